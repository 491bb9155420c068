package unnamed;

import android.os.IBinder;

/** The client side of the Play-services Tap and Pay service. */
public class TapAndPayService extends ServiceProxy {
    public TapAndPayService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
