/*
 * Holds one target, either a TaskCompletionSource or an AsyncRunner, depending on the constructor
 * used. onStatus sends the status to that target.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Completes a task, or a runner, from a bare status: its result is null. */
public final class StatusCallback extends StatusCallbackBase {
    final TaskCompletionSource completer;
    final AsyncRunner runner;

    public StatusCallback(TaskCompletionSource completer) {
        this.completer = completer;
        this.runner = null;
    }

    public StatusCallback(AsyncRunner runner) {
        this.completer = null;
        this.runner = runner;
    }

    @Override
    public final void onStatus(Status status) {
        // Each constructor sets one field and nulls the other, so this test picks the target. A
        // runner is served through ParcelWriter.deliverResult instead of completeTask.
        if (this.runner != null) {
            ParcelWriter.deliverResult(status, null, this.runner);
        } else {
            ParcelHelper.completeTask(status, null, this.completer);
        }
    }
}
