/*
 * Passes a future's result or failure to the destination chosen by the constructor: a camera
 * listener, a pin result handler when kind is not zero, or a Flutter result whose value can go
 * through a Function2 first.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class ResultCallback3 implements FutureResultCallback {
    final Object result;
    /**
     * Holds the Function2 for kind 0, or the failure handler for the pin path.
     */
    final Object mapper;
    /**
     * 0 selects the plain Flutter result path, and any other value selects the pin handler path.
     */
    private final int kind;
    /** Set by the camera-listing constructor: told the cameras of the provider, or the failure. */
    private final ResultListener cameraListener;

    @Override
    public final void onFailure(Throwable t) {
        // The camera listener takes priority over kind.
        if (this.cameraListener != null) {
            this.cameraListener.onError(t);
            return;
        }
        if (this.kind != 0) {
            MethodChannel.Result result;
            // The failure's exception class picks the error code: IllegalArgumentException,
            // IllegalStateException, or anything else.
            if (t instanceof IllegalArgumentException) {
                result = ((PinResultHandler)this.mapper).result;
                result.error("pinErrorShortcutDisabled", t.getMessage(), t);
            } else if (t instanceof IllegalStateException) {
                result = ((PinResultHandler)this.mapper).result;
                result.error("pinErrorNoForeground", t.getMessage(), t);
            } else {
                result = ((PinResultHandler)this.mapper).result;
                result.error("pinErrorUnspecified", t.getMessage(), t);
            }
        } else {
            ((MethodChannel.Result)this.result).error(t.getClass().getName(), t.getMessage(), t);
        }

    }

    @Override
    public final void onSuccess(Object obj) {
        if (this.cameraListener != null) {
            // The value is the camera provider; its cameras are listed as maps.
            this.cameraListener.onSuccess(((ajl) obj).getAvailableCameraInfos());
            return;
        }
        if (this.kind != 0) {
            PinResultHandler handler;
            Boolean shown = (Boolean)obj;
            handler = (PinResultHandler)this.result;
            MethodChannel.Result pinResult = handler.result;
            // The pin path always answers null, whatever boolean the future produced.
            pinResult.success(null);
        } else {
            MethodChannel.Result target;
            Object value;
            // Without a mapper, the value is passed on unchanged.
            if (this.mapper == null) {
                target = (MethodChannel.Result)this.result;
                value = obj;
            } else {
                target = (MethodChannel.Result)this.result;
                value = ((Function2)this.mapper).apply(obj);
            }

            target.success(value);
        }

    }

    public ResultCallback3(Function2 mapper, MethodChannel.Result result, int kind) {
        this.cameraListener = null;
        this.kind = kind;
        this.mapper = mapper;
        this.result = result;
    }

    /** Forwards the outcome to {@code result} unchanged; the kind argument only marks the caller. */
    public ResultCallback3(MethodChannel.Result result, int callerKind) {
        // Forces kind 0 with no mapper.
        this((Function2) null, result, 0);
    }

    /** Lists the cameras of the camera provider the future gives to the listener. */
    public ResultCallback3(ResultListener listener, int kind) {
        this.cameraListener = listener;
        this.kind = kind;
        this.result = null;
        this.mapper = null;
    }

    /**
     * The success handler goes into result and the failure handler into mapper, so onSuccess and
     * onFailure read different fields on the pin path.
     */
    public ResultCallback3(ResultSink successHandler, ResultSink failureHandler, int kind) {
        this.cameraListener = null;
        this.kind = kind;
        this.result = successHandler;
        this.mapper = failureHandler;
    }
}
