package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

// A credential provider used to retrieve saved credentials.
public interface CredentialProvider {
    // Checks if an implementation is available on the device.
    boolean isAvailableOnDevice();

    // Retrieves credentials for the request and reports the outcome to the callback on the executor.
    void onGetCredential(Context context, CredentialRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialCallback<CredentialRequest, CredentialError> callback);
}
