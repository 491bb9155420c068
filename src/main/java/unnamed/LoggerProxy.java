/*
 * Binder proxy for the logger service, tagged with this class's name as its interface descriptor.
 */
package unnamed;

import android.os.IBinder;

/** Binder proxy of the Clearcut logger service of Play services. */
public final class LoggerProxy extends InterfaceProxy {
    /** Interface descriptor of the logger service's binder (this project's own name). */
    public static final String DESCRIPTOR = LoggerProxy.class.getName();

    public LoggerProxy(IBinder binder) {
        // The same DESCRIPTOR is passed here, and LoggerClient uses it for queryLocalInterface and
        // getServiceDescriptor.
        super(binder, DESCRIPTOR);
    }
}
