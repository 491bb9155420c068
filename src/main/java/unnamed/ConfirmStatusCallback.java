/*
 * Completes the held TaskCompletionSource from a reply that carries only a status, with null as
 * the result, through the shared ParcelHelper.completeTask.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ConfirmStatusCallback extends StatusCallbackBase {
    final TaskCompletionSource completer;

    public ConfirmStatusCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public final void onStatusOnly(Status status) {
        ParcelHelper.completeTask(status, null, this.completer);
    }
}
