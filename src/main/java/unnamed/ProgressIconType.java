/*
 * Enum that keeps its wire numbers 0 to 4 in a field instead of relying on the ordinal.
 */
package unnamed;

/** The indicator of a progress item: done (check), working (spinner), timed, or failed. */
public enum ProgressIconType {
    UNKNOWN(0),
    FULL_CHECK(1),
    SPINNER(2),
    TIMER(3),
    ERROR(4);

    private final int number;

    ProgressIconType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The type with this wire number, or null for a number no type has. */
    public static ProgressIconType forNumber(int number) {
        // Linear scan over all constants: 3 gives TIMER and 7 gives null.
        for (ProgressIconType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
