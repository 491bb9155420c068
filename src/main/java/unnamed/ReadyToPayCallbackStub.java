package unnamed;

import android.os.IBinder;

/** The proxy that sends an "is ready to pay" result back over a binder. */
public class ReadyToPayCallbackStub {
    public void sendResult(boolean flag) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    private final IBinder iBinder;
    public ReadyToPayCallbackStub(IBinder iBinder) {
        this.iBinder = iBinder;
    }
}
