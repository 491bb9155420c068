/*
 * Bridges a status callback to a task completion source that the connection task waits on.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Completes a connection task of a context holder with the service status. */
public final class ContextCallback extends ResultCallbackBase {
    private final ContextHolder holder;
    private final TaskCompletionSource completer;

    public ContextCallback(ContextHolder holder, TaskCompletionSource completer) {
        this.holder = holder;
        this.completer = completer;
    }

    @Override
    public void onStatus(Status status) {
        // Every status, successful or not, goes to Checks.completeWith together with a null result
        // value and the pending completer.
        Checks.completeWith(status, null, completer);
    }
}
