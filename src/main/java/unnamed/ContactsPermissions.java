/*
 * Static checks of the READ_CONTACTS permission. isEnabled gives the same answer as isGranted,
 * which is true only when the permission state equals PERMISSION_GRANTED.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app may read the device contacts. */
public final class ContactsPermissions {
    private ContactsPermissions() {}

    public static boolean isGranted(Context context) {
        return CompatHelper.permissionState(context, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isEnabled(Context context) {
        return isGranted(context);
    }
}
