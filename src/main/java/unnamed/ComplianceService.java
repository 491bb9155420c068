/*
 * A ServiceProxy bound to the given binder under a fixed interface descriptor string.
 */
package unnamed;

import android.os.IBinder;

/** Client proxy of the Play services device compliance service. */
public final class ComplianceService extends ServiceProxy {

    public ComplianceService(IBinder binder) {
        super(binder, "com.google.android.gms.gmscompliance.IGmsDeviceComplianceService");
    }
}
