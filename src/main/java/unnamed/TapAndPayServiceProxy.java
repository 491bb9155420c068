/*
 * Binds an IBinder to the ITapAndPayService descriptor through InterfaceProxy, and adds no calls
 * of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class TapAndPayServiceProxy extends InterfaceProxy implements IInterface  {
    public TapAndPayServiceProxy(IBinder binder0) {
        super(binder0, "com.google.android.gms.tapandpay.internal.ITapAndPayService");
    }
}
