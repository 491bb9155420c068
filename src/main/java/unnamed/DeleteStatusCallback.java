/*
 * Completes the held task from the status of a delete reply, with null as the result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class DeleteStatusCallback extends StatusCallbackBase {
    final TaskCompletionSource completer;

    public DeleteStatusCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public final void onDeleteStatus(Status status) {
        ParcelHelper.completeTask(status, null, this.completer);
    }
}
