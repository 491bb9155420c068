/*
 * Binds a binder to a fixed interface descriptor through the superclass.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Calls a client service through its binder with one-way calls. */
public final class ClientProxy extends InterfaceProxy implements IInterface {
    /** Interface descriptor of the client service's binder (this project's own name). */
    public static final String DESCRIPTOR = ClientProxy.class.getName();

    public ClientProxy(IBinder binder) {
        // The descriptor is the fully qualified class name, so renaming or moving the class
        // changes it.
        super(binder, DESCRIPTOR);
    }
}
