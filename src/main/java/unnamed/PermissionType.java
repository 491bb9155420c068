/*
 * Protocol enum of the permission kinds a microapp can hold; the number is what PermissionStore
 * keys permissions by.
 */
package unnamed;

/** What a microapp may be allowed to have. */
public enum PermissionType implements ProtoEnum {
    PERMISSION_TYPE_UNSPECIFIED(0),
    IDENTITY(1);

    private final int number;

    PermissionType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
