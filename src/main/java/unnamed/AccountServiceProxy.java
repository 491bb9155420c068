/*
 * Binder client for the account service. The descriptor it passes to InterfaceProxy is this
 * class's fully qualified name, so renaming or moving the class changes the descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Calls the account service through its binder. */
public final class AccountServiceProxy extends InterfaceProxy implements IInterface {
    /** Interface descriptor of the account service's binder (this project's own name). */
    public static final String DESCRIPTOR = AccountServiceProxy.class.getName();

    public AccountServiceProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
