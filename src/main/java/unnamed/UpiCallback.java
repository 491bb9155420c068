/*
 * Wraps one object, exposes it under several field names, and casts it to the type each callback
 * method needs. target, value and delegate always hold the same reference, and executor is set
 * only when that object is an Executor. Each method assumes one wrapped type: onThreadsRemoved
 * needs a ChannelInvoker, and onImageSaved and onError need a Flutter MethodChannel.Result, so
 * another type throws ClassCastException. send checks the type first.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * A callback that wraps the one object it reports to (a method call, a result, a view, a
 * channel invoker...). The wrapped object is reachable under the names the callers use.
 */
public final class UpiCallback {
    public final Object target;
    /** The wrapped object, as seen by callers that read it as a value. */
    public final Object value;
    /** The wrapped object, as seen by callers that forward to it. */
    public final Object delegate;
    /** The wrapped object when it is an executor, else null. */
    public final Executor executor;
    /** Second value given by the two-argument constructor, or null. */
    public final Object extra;

    public UpiCallback(Object target) {
        this(target, null);
    }

    public UpiCallback(Object target, Object extra) {
        this.target = target;
        this.value = target;
        this.delegate = target;
        // instanceof is false for null, so wrapping null leaves executor null.
        this.executor = target instanceof Executor ? (Executor) target : null;
        this.extra = extra;
    }

    /** Tells the Flutter side (through the wrapped channel invoker) that inbox threads were removed. */
    public void onThreadsRemoved(Object account, java.util.List threadIds, int source) {
        ((ChannelInvoker) delegate).invoke("onInboxNotificationsRemoved", account, threadIds, source);
    }

    /** A picture was saved: the wrapped Flutter result gets null. */
    public void onImageSaved(Object output) {
        ((io.flutter.plugin.common.MethodChannel.Result) target).success(null);
    }

    /** Taking a picture failed: the wrapped Flutter result gets the error. */
    public void onError(Throwable error) {
        ((io.flutter.plugin.common.MethodChannel.Result) target).error("captureFailure", error.getMessage(), null);
    }

    /** Hands a payload to the wrapped object when it accepts payloads. */
    @SuppressWarnings("unchecked")
    public void send(Payload payload) {
        // An object that is not a Consumer is skipped silently here, so send never throws on a
        // wrong type.
        if (target instanceof Consumer) {
            ((Consumer<Object>) target).accept(payload);
        }
    }
}
