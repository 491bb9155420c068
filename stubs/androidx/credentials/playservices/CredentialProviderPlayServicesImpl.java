// Stand-in for AndroidX Credentials (not its code): the Play services credential provider; when clearing fails it reports success.
package androidx.credentials.playservices;

import android.os.CancellationSignal;
import java.util.concurrent.Executor;
import unnamed.CredentialCallback;

public final class CredentialProviderPlayServicesImpl {
    /**
     * The fallback after Play services could not clear the credential state: nothing is left to
     * clear here, so the callback gets a null result on executor unless the call was canceled.
     */
    public static void runFallbackClearCredFlow$lambda$2(CredentialProviderPlayServicesImpl provider, CancellationSignal cancellationSignal,
            Executor executor, CredentialCallback callback, Exception error) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            return;
        }
        executor.execute(() -> callback.onResult(null));
    }
}
