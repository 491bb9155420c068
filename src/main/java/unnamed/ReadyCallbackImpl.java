/*
 * Holds the TaskCompletionSource of one request and hands it to Checks.completeWith, together with
 * the Status and the answer, when the service replies.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Completes an is-ready-to-pay task with the answer. */
public final class ReadyCallbackImpl extends ResultCallbackBase implements ReadyCallback {
    private final TaskCompletionSource completer;

    public ReadyCallbackImpl(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public void onIsReadyToPayResult(Status status, boolean ready) {
        Checks.completeWith(status, ready, completer);
    }
}
