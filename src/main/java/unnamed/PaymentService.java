package unnamed;

import android.os.IBinder;

/** The client side of the Play-services payment service. */
public class PaymentService extends ServiceProxy {
    public PaymentService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
