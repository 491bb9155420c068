/*
 * A checked exception with a fixed message, raised when READ_PHONE_STATE is not granted.
 */
package unnamed;

final class PermissionNotGrantedException extends Exception {
    public PermissionNotGrantedException() {
        super("PhoneState permission is not granted");
    }
}
