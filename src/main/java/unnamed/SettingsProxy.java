package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Calls the location manager service that checks location settings. */
public final class SettingsProxy extends InterfaceProxy implements IInterface {
    public SettingsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
