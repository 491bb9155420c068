/*
 * Passes a service's boolean reply to a pending task: onBooleanResult hands the status, the answer
 * and the completion source to Checks.completeWith. The context and the completion source are both
 * fixed at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Completes an is-ready task with the service's boolean answer for the calling context. */
public final class IsReadyCallback extends ResultCallbackBase {
    private final android.content.Context context;
    private final TaskCompletionSource completer;

    public IsReadyCallback(android.content.Context context, TaskCompletionSource completer) {
        this.context = context;
        this.completer = completer;
    }

    @Override
    public void onBooleanResult(Status status, boolean result) {
        Checks.completeWith(status, result, completer);
    }
}
