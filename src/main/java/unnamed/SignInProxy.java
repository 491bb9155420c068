package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Calls the sign-in service (sign-in intent and sign-out requests). */
public final class SignInProxy extends InterfaceProxy implements IInterface {
    public SignInProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.identity.internal.ISignInService");
    }
}
