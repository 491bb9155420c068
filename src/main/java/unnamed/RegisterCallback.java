/*
 * A completion listener that passes a successful task's result, cast to ConfigSnapshot, to the
 * consumer, or reports the failure as an error on the Flutter result.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Hands the snapshot of a registerSync call to its consumer, or answers the call with an error. */
public final class RegisterCallback implements CompleteListener {
    private final SnapshotConsumer consumer;
    private final MethodChannel.Result result;
    private final int kind;

    public RegisterCallback(SnapshotConsumer consumer, MethodChannel.Result result, int kind) {
        this.consumer = consumer;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // On success this class does not answer the result; only the failure path does.
            consumer.accept((ConfigSnapshot) task.getResult());
        } else {
            Exception e = task.getException();
            // The error code is fixed, and a failure that carries no exception gets an empty
            // message.
            result.error("registerSyncError", e != null ? e.getMessage() : "", null);
        }
    }
}
