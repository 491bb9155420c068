/*
 * Bridges service callbacks to a task: both overrides hand the status, with a boolean result or
 * null, to Checks.completeWith on the same completer.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Completes a status check task with the service status. */
public final class StatusCheckCallback extends ResultCallbackBase {
    private final TaskCompletionSource completer;

    public StatusCheckCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public void onStatus(Status status) {
        Checks.completeWith(status, null, completer);
    }

    @Override
    public void onBooleanResult(Status status, boolean result) {
        Checks.completeWith(status, result, completer);
    }
}
