/*
 * Wraps a binder under the is-ready-to-pay callback descriptor and declares no calls of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class IsReadyToPayCallbackProxy extends InterfaceProxy implements IInterface {
    public IsReadyToPayCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.apps.nbu.paisa.inapp.aidl.IIsReadyToPayServiceCallback");
    }
}
