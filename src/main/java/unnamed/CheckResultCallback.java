/*
 * Turns the service's boolean reply into task completion: Checks.completeWith sets the result on
 * success or fails the task with an ApiException carrying the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Completes a readiness-check task with the service's boolean answer. */
public final class CheckResultCallback extends ResultCallbackBase {
    private final TaskCompletionSource completer;

    public CheckResultCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public void onBooleanResult(Status status, boolean result) {
        Checks.completeWith(status, result, completer);
    }
}
