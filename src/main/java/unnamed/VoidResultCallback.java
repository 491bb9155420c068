/*
 * Base for callbacks that report to a CompletionCallback. Subclasses supply onSuccess. The final
 * onFailure logs at severe level with the method name and sends a monetApiError MonetError naming
 * that method.
 */
package unnamed;

public abstract class VoidResultCallback implements FutureCallback {
    final CompletionCallback result;
    final String methodName;

    public VoidResultCallback(CompletionCallback result, String methodName) {
        this.result = result;
        this.methodName = methodName;
    }

    @Override
    public final void onFailure(Throwable e) {
        ((LogApi) ((LogApi) ((LogApi) MonetPlugin.LOG.atSevere()).withCause(e))
                .withInjectedLogSite(
                        "com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin$GenericVoidResultCallback",
                        "onFailure",
                        1131,
                        "MonetPlugin.java")).log("Failed to run %s.", this.methodName);
        MonetError error = new MonetError("monetApiError", "Failed to run ".concat(this.methodName));
        this.result.onFailure(error);
    }
}
