/*
 * Fetches credentials through the platform CredentialManager system service. isAvailableOnDevice
 * requires API level 34 or higher and a non-null service. onGetCredential turns each
 * CredentialOption2 in the request into a platform CredentialOption and builds one
 * GetCredentialRequest from them. The platform outcome then goes through
 * GetCredentialCallbackAdapter, which converts it for the caller's callback.
 */
package unnamed;

import android.content.Context;
import android.credentials.CredentialManager;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Build;
import android.os.CancellationSignal;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class CredentialManagerProvider implements CredentialProvider {
    private final CredentialManager credentialManager;

    public CredentialManagerProvider(Context context) {
        // getSystemService returns null when the service is absent, which is why both methods
        // check the field before using it.
        this.credentialManager = (CredentialManager) context.getSystemService("credential");
    }

    @Override
    public final boolean isAvailableOnDevice() {
        if (Build.VERSION.SDK_INT < 34 || this.credentialManager == null) {
            return false;
        }
        return true;
    }

    @Override
    public final void onGetCredential(Context context, CredentialRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialCallback<CredentialRequest, CredentialError> callback) {
        // The fallback is built with the callback and selector 5. When there is no service it is
        // invoked directly on the calling thread, not through the executor.
        NoArgFunction block = new CallbackLambda(callback, 5);

        CredentialManager mCredentialManager = credentialManager;
        if (mCredentialManager == null) {
            block.invoke();
            return;
        }
        GetCredentialCallbackAdapter adapter = new GetCredentialCallbackAdapter(callback);
        GetCredentialRequest.Builder requestBuilder = new GetCredentialRequest.Builder(CredentialRequestUtils.createDefaultBundle());

        Object item;
        // request.payload must be an Iterable of CredentialOption2. Any other element type fails
        // with ClassCastException.
        Iterator iterator = ((Iterable) request.payload).iterator();
        while (iterator.hasNext()) {
            item = iterator.next();
            CredentialOption2 credentialOption = (CredentialOption2) item;
            // Each option keeps its own type, bundles and allowed-provider set. System providers
            // are never marked as required.
            CredentialOption mOption = new CredentialOption.Builder(credentialOption.type, credentialOption.credentialData, credentialOption.candidateData)
                    .setIsSystemProviderRequired(false)
                    .setAllowedProviders(credentialOption.allowedProviders).build();
            requestBuilder.addCredentialOption(mOption);
        }

        GetCredentialRequest build = requestBuilder.build();
        // The platform reports the outcome to the adapter on the given executor, and the
        // cancellation signal is passed through unchanged.
        mCredentialManager.getCredential(context, build, cancellationSignal, executor, adapter);

    }
}
