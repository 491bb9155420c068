/*
 * Completes a task through its TaskCompletionSource when a service status arrives.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Completes a list request task with the service status. */
public final class ListCallback extends ResultCallbackBase {
    private final TaskCompletionSource completer;

    public ListCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public void onStatus(Status status) {
        // Passes the status with no result value; the handling of success and failure is left to
        // Checks.completeWith.
        Checks.completeWith(status, null, completer);
    }
}
