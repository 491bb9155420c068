/*
 * Converts the platform OutcomeReceiver outcome of a credential fetch into the library's types. A
 * platform exception becomes a CredentialError built from its type and message. A response's
 * credential becomes a CredentialData wrapped in a one-element CredentialRequest. Each is passed
 * to the wrapped callback on whatever thread delivers the outcome.
 */
package unnamed;

import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.OutcomeReceiver;

public final class GetCredentialCallbackAdapter implements OutcomeReceiver {
    final CredentialCallback callback;

    public GetCredentialCallbackAdapter(CredentialCallback callback) {
        this.callback = callback;
    }

    public final void onError(Throwable throwable) {
        // Only GetCredentialException is expected here; any other Throwable fails the cast.
        GetCredentialException e = (GetCredentialException) throwable;
        String type = e.getType();
        CredentialError error = JsonValidator.createError(type, e.getMessage());
        callback.onError(error);
    }

    public final void onResult(Object o) {
        GetCredentialResponse result = (GetCredentialResponse) o;
        Credential credential = result.getCredential();
        String type = credential.getType();
        Bundle data = credential.getData();
        CredentialData response = CredentialFactory.create(type, data);
        CredentialRequest responses = new CredentialRequest(response);
        callback.onResult(responses);
    }
}
