/*
 * Relays a future's outcome to a ResultCallback5. Success passes the value through unchanged.
 * Failure is logged at severe level with the method name and reported as a monetApiError
 * MonetError.
 */
package unnamed;

public class MethodResultCallback2 implements FutureCallback {
    final ResultCallback5 result;
    final String methodName;

    public MethodResultCallback2(ResultCallback5 result, String methodName) {
        this.result = result;
        this.methodName = methodName;
    }

    @Override
    public void onFailure(Throwable e) {
        ((LogApi) ((LogApi) ((LogApi) MonetPlugin.LOG.atSevere()).withCause(e))
                .withInjectedLogSite(
                        "com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin$GenericResultCallback",
                        "onFailure",
                        1163,
                        "MonetPlugin.java")).log("Failed to run %s.", this.methodName);
        // For methodName payCapabilities, the message is "Failed to run payCapabilities".
        MonetError error = new MonetError("monetApiError", "Failed to run ".concat(this.methodName));
        this.result.onFailure(error);
    }

    @Override
    public final void onSuccess(Object value) {
        this.result.onSuccess(value);
    }
}
