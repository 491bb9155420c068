/*
 * Wraps a binder for the location settings service. Its descriptor, built from this class's own
 * name, goes to the base, and SettingsClient uses the same constant for its local-interface
 * lookup.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Calls the location manager service that checks location settings. */
public final class SettingsProxy extends InterfaceProxy implements IInterface {
    /** Interface descriptor of the location settings service's binder (this project's own name). */
    public static final String DESCRIPTOR = SettingsProxy.class.getName();

    public SettingsProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
