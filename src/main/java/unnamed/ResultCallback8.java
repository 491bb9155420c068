/*
 * Base FutureCallback that forwards a future's outcome to a MethodChannel.Result. Success passes
 * the value through unchanged. Failure logs the cause and replies with a monetApiError naming the
 * method. Subclasses override one of the two sides.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

class ResultCallback8 implements FutureCallback {
    protected final MethodChannel.Result result;
    protected final String methodName;

    public ResultCallback8(MethodChannel.Result result, String methodName) {
        this.result = result;
        this.methodName = methodName;
    }

    @Override
    public void onFailure(Throwable exception) {
        ((LogBuilder2) ((LogBuilder2) ((LogBuilder2) MonetPlugin.LOG.atSevere()).withCause(exception))
                .withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin$GenericResultCallback", "onFailure", 587,
                "MonetPlugin.java")).log("Failed to run %s.", methodName);
        // The details argument is null, so only the code and message reach the caller.
        result.error("monetApiError", "Failed to run ".concat(String.valueOf(methodName)), null);
    }

    @Override
    public void onSuccess(Object result) {
        this.result.success(result);
    }
}
