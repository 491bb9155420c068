package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Calls the account service through its binder. */
public final class AccountServiceProxy extends InterfaceProxy implements IInterface {
    public AccountServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.account.IAccountService");
    }
}
