/*
 * Binds to the auth service through the ServiceClient base and turns its binder into a
 * GoogleAuthServiceProxy. fetchToken builds a request parcel holding a callback, the account name
 * and the scopes, then sends it as transaction 4. The callback completes an AsyncRunner, which the
 * caller then waits on. getService is used, so the client must already be connected.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** The client of the Google auth service: gets accounts and tokens. */
public class AuthClient extends ServiceClient {
    public AuthClient(Context context, Looper looper, int apiId, ClientSettings settings, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener failedListener) {
        super(context, looper, apiId, settings, connectionCallbacks, failedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // A same-process binder returns its local object, which is reused when it is already a
        // proxy; otherwise the binder is wrapped in a new proxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.account.data.IGoogleAuthService");
        return local instanceof GoogleAuthServiceProxy ? local : new GoogleAuthServiceProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.auth.account.data.IGoogleAuthService";
    }

    /** Fetches an OAuth token for the account and scopes; null when none can be had. */
    public TokenResult fetchToken(AuthAccount account, java.util.Set<String> scopes) {
        AsyncRunner runner = new AsyncRunner();
        GoogleAuthServiceProxy proxy = (GoogleAuthServiceProxy) getService();
        android.os.Parcel parcel = proxy.obtainRequestParcel();
        // Write order (callback binder, account name, scope list) forms the request layout;
        // reordering these writes changes what the service reads.
        ParcelHelper.writeStrongInterface(parcel, new AuthResultCallback(runner));
        parcel.writeString(account.name);
        // writeStringList needs a List, so the set is copied; the element order is whatever the
        // set's iteration gives.
        parcel.writeStringList(new java.util.ArrayList<>(scopes));
        try {
            proxy.transactVoid(4, parcel);
            // Waits at most 30 seconds for the callback to complete the runner.
            return (TokenResult) runner.get(30, java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception e) {
            return null;
        }
    }
}
