/*
 * Protocol enum of a permission's stored state, with wire numbers 0 to 2.
 */
package unnamed;

/** Whether the user allowed a microapp a permission: not asked yet, granted or denied. */
public enum PermissionState implements ProtoEnum {
    PERMISSION_STATE_UNSPECIFIED(0),
    GRANTED(1),
    DENIED(2);

    private final int number;

    PermissionState(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /**
     * Linear scan of the constants; an unknown number such as 5 yields
     * PERMISSION_STATE_UNSPECIFIED rather than null, so callers always get a state.
     */
    public static PermissionState forNumber(int number) {
        for (PermissionState state : values()) {
            if (state.number == number) {
                return state;
            }
        }
        return PERMISSION_STATE_UNSPECIFIED;
    }
}
