/*
 * Wraps a credential reply in a StatusResult and hands it to a Completer rather than to a task.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;

public final class CredentialResponseHandler extends StatusCallbackBase {
    private final Completer callback;

    public CredentialResponseHandler(Completer callback) {
        this.callback = callback;
    }

    @Override
    public final void onCredentialResponse(Status status, RetrieveInAppPaymentCredentialResponse response) {
        // Variant 0 makes getStatus return the status argument, and the response is carried in the
        // response field.
        StatusResult statusResult = new StatusResult(status, response, 0);
        this.callback.complete(statusResult);
    }
}
