/*
 * Pairs each action with its proto number; forNumber scans the constants in order and returns the
 * first match.
 */
package unnamed;

/** Action the enforcement server asks for; {@link #value} is the proto enum number. */
public enum EnforcementAction {
    UNKNOWN(0),
    ENFORCE(1),
    DO_NOT_ENFORCE(2);

    public final int value;

    EnforcementAction(int value) {
        this.value = value;
    }

    /** The action with proto number {@code value}, or null if unknown. */
    public static EnforcementAction forNumber(int value) {
        for (EnforcementAction action : values()) {
            // Zero maps to UNKNOWN, and any number other than 0 to 2 gives null, so callers must
            // handle both.
            if (action.value == value) {
                return action;
            }
        }
        return null;
    }
}
