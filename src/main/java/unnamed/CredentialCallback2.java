/*
 * Completes the held TaskCompletionSource when a credential reply arrives, passing the status and
 * the response on to ParcelHelper.completeTask.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;

public final class CredentialCallback2 extends StatusCallbackBase {
    final TaskCompletionSource completer;

    public CredentialCallback2(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public final void onCredentialResponse(Status status, RetrieveInAppPaymentCredentialResponse response) {
        // The response becomes the task result, and what happens on a failing status is up to
        // completeTask.
        ParcelHelper.completeTask(status, response, this.completer);
    }
}
