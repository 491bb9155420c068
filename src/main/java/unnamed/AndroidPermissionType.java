/*
 * Maps permission types to fixed numbers, and back again through forNumber.
 */
package unnamed;

/** Android permission a targeting condition asks about, by number. */
public enum AndroidPermissionType {
    ANDROID_PERMISSION_TYPE_UNSPECIFIED(0),
    ANDROID_POST_NOTIFICATIONS(1);

    public final int number;

    AndroidPermissionType(int number) {
        this.number = number;
    }

    /** Returns the permission type with the number, or null if there is none. */
    public static AndroidPermissionType forNumber(int number) {
        // A linear scan over both constants. For example, forNumber(1) gives
        // ANDROID_POST_NOTIFICATIONS, while 2 or -1 match nothing and give null.
        for (AndroidPermissionType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
