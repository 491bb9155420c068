/*
 * Completes the held task with the status and the ResultInfo of a reply that carries both.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class TokenResultCallback2 extends StatusCallbackBase {
    final TaskCompletionSource completer;

    public TokenResultCallback2(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public final void onStatusWithResult(Status status, ResultInfo resultInfo) {
        ParcelHelper.completeTask(status, resultInfo, this.completer);
    }
}
