/*
 * Bridges a status callback to a task. onStatus passes the status, a null result and the stored
 * completer to Checks.completeWith.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Completes a string request task with the service status. */
public final class StringRequestCallback extends ResultCallbackBase {
    private final TaskCompletionSource completer;

    public StringRequestCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public void onStatus(Status status) {
        Checks.completeWith(status, null, completer);
    }
}
