/*
 * A binder proxy for the sign-in service. Its descriptor is its own class name, which SignInClient
 * also uses to find and describe the service.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Calls the sign-in service (sign-in intent and sign-out requests). */
public final class SignInProxy extends InterfaceProxy implements IInterface {
    /** Interface descriptor of the sign-in service's binder (this project's own name). */
    public static final String DESCRIPTOR = SignInProxy.class.getName();

    public SignInProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
