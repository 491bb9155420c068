/*
 * Wraps the telephony and subscription system services for the cellular plugin. Subscription
 * listing is gated on READ_PHONE_STATE, checked for this process's own pid and uid.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;

final class CellularApi {

    public static final nno logger = nno.h(
            "com/google/android/flutter/plugins/cellular/CellularApi");
    public final TelephonyManager telephonyManager;
    private final Context context;

    public CellularApi(Context context) {
        this.context = context;
        this.telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
    }

    public final SubscriptionManager getSubscriptionManager() {
        return (SubscriptionManager) this.context.getSystemService(
                Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    }

    public final List getActiveSubscriptions() throws PermissionNotGrantedException {
        if (!hasPhoneStatePermission()) {
            throw new PermissionNotGrantedException();
        }
        List<SubscriptionInfo> activeSubscriptionInfoList = getSubscriptionManager().getActiveSubscriptionInfoList();
        // Without the permission, PermissionNotGrantedException is thrown before the subscription
        // manager is touched. A null list from the system is replaced by nly.a.
        return activeSubscriptionInfoList == null ? nly.a : activeSubscriptionInfoList;
    }

    public final boolean hasPhoneStatePermission() {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        // Any result other than 0 (PackageManager.PERMISSION_GRANTED) counts as not granted.
        return this.context.checkPermission(Manifest.permission.READ_PHONE_STATE, myPid, myUid) == 0;
    }
}
