/*
 * Carries the sampling service binder and its interface descriptor for remote transactions.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class SamplingServiceProxy extends RemoteTransactor implements IInterface {
    public SamplingServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.clearcut.sampler.IClearcutLoggerSamplingService");
    }
}
