/*
 * Maps the integrity verdict kinds to proto numbers 0 to 3.
 */
package unnamed;

/** The kind of a device integrity verdict, by proto number. */
public enum VerdictKind {
    UNKNOWN(0),
    BASIC_INTEGRITY(1),
    DEVICE_INTEGRITY(2),
    STRONG_INTEGRITY(3);

    public final int number;

    VerdictKind(int number) {
        this.number = number;
    }

    /** The kind with this number, or null when none has it. */
    public static VerdictKind fromNumber(int number) {
        // A linear scan of values(): 2 gives DEVICE_INTEGRITY, while 4 or -1 gives null, not
        // UNKNOWN.
        for (VerdictKind kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
