/*
 * Static wrapper so callers check a permission in one place; the int result comes straight from
 * CompatHelper.
 */
package unnamed;

import android.content.Context;

/** Permission state of this process; see {@link CompatHelper#permissionState}. */
public final class PermissionUtils {
    private PermissionUtils() {}

    public static int checkSelfPermission(Context context, String permission) {
        return CompatHelper.permissionState(context, permission);
    }
}
