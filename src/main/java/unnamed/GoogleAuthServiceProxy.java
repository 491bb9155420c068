/*
 * Client-side proxy for the auth service binder; ServiceCall kinds 0, 2 and 3 send their requests
 * through it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class GoogleAuthServiceProxy extends InterfaceProxy implements IInterface {
    public GoogleAuthServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.account.data.IGoogleAuthService");
    }
}
