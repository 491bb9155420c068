/*
 * Each constant carries its wire number, and forNumber scans the constants in declaration order
 * for a match.
 */
package unnamed;

/** The kinds of a scratch card's helper banner. */
public enum HelperBannerType {
    UNKNOWN(0), SCRATCH_HINT(1);

    public final int number;

    HelperBannerType(int number) {
        this.number = number;
    }

    /** The type of this number, or null for an unknown number. */
    public static HelperBannerType forNumber(int number) {
        for (HelperBannerType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        // Null rather than UNKNOWN, so callers can tell a number outside 0 and 1 from an explicit
        // 0.
        return null;
    }
}
