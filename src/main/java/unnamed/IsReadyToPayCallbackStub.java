/*
 * Wraps a remote binder as the ready-to-pay callback, giving RemoteTransactor that interface's
 * descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class IsReadyToPayCallbackStub extends RemoteTransactor implements IInterface {

    public IsReadyToPayCallbackStub(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.nbu.paisa.inapp.aidl.IIsReadyToPayServiceCallback");
    }
}
