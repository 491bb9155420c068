/*
 * Static check of whether the current user is still locked after boot.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

/** Whether the device is still locked after boot, so credential-protected storage is closed. */
public final class DeviceStates {
    private DeviceStates() {}

    public static boolean isRestricted(Context context) {
        UserManager userManager = context.getSystemService(UserManager.class);
        // A missing UserManager counts as unlocked and gives false. isUserUnlocked needs API level
        // 24 or higher.
        return userManager != null && !userManager.isUserUnlocked();
    }
}
