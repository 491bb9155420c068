/*
 * Maps promotion permission types to Android manifest permission strings; only post-notifications
 * has one, so callers must handle null for every other type.
 */
package unnamed;

/** Android permission strings of the permission types that promotions target. */
public final class PermissionNames {
    private PermissionNames() {}

    /** The permission string, or null for a type with no permission. */
    public static String toPermissionString(AndroidPermissionType type) {
        switch (type) {
            case ANDROID_POST_NOTIFICATIONS:
                return "android.permission.POST_NOTIFICATIONS";
            default:
                return null;
        }
    }
}
