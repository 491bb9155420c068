/*
 * Signals completion without a value and discards whatever the future produced; failures use the
 * inherited handler.
 */
package unnamed;

public final class VoidCompletionCallback extends VoidResultCallback {
    public VoidCompletionCallback(CompletionCallback result, String methodName) {
        super(result, methodName);
    }

    @Override
    public final void onSuccess(Object value) {
        this.result.onSuccess();
    }
}
