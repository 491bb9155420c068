/*
 * When the service reports a status, passes it with a null result to Checks.completeWith, which
 * settles the stored completion source.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Completes a tap-and-pay task with the service status. */
public final class TapCallback extends ResultCallbackBase {
    private final TaskCompletionSource completer;

    public TapCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public void onStatus(Status status) {
        Checks.completeWith(status, null, completer);
    }
}
