/*
 * Thin static wrapper over Activity.requestPermissions; the same request code comes back to
 * onRequestPermissionsResult, so the answer can be matched to its request.
 */
package unnamed;

import android.app.Activity;

/** Asks the user for runtime permissions; the answer comes to the activity's result callback. */
public final class PermissionRequester {
    private PermissionRequester() {}

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
