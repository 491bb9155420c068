/*
 * Enum of action types keyed by wire number, with UNKNOWN as an alias of its one constant.
 */
package unnamed;

/** Type of a user action, as numbered on the wire; only the unknown type is named here. */
public enum ActionType {
    ACTION_UNKNOWN(0);

    /** Same as {@link #ACTION_UNKNOWN}. */
    public static final ActionType UNKNOWN = ACTION_UNKNOWN;

    public final int number;

    ActionType(int number) {
        this.number = number;
    }

    /** Returns the type with the given number, or null if there is none. */
    public static ActionType forNumber(int number) {
        // Scans values() in order: forNumber(0) returns ACTION_UNKNOWN, and any other number
        // returns null.
        for (ActionType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
