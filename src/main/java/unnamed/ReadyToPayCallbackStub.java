package unnamed;

import android.os.IBinder;

/** The ready to pay callback stub type. */
public class ReadyToPayCallbackStub {
    public void sendResult(boolean flag) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    private final IBinder iBinder;
    public ReadyToPayCallbackStub(IBinder iBinder) {
        this.iBinder = iBinder;
    }
}
