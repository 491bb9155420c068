package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Calls a client service through its binder with one-way calls. */
public final class ClientProxy extends InterfaceProxy implements IInterface {
    public ClientProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IClientService");
    }
}
