/*
 * Enum that maps dismiss reasons to and from their wire numbers.
 */
package unnamed;

/** Why a notification thread was dismissed; the proto enum's values by number. */
public enum DismissReason {
    DISMISSED_REASON_UNKNOWN(0),
    DISMISSED_BY_API(1),
    DISMISSED_REMOTE(2),
    EXPIRED(3),
    ACCOUNT_DATA_CLEANED(4);

    private final int number;

    DismissReason(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** Returns the reason with this number, or null when no reason has it. */
    public static DismissReason forNumber(int value) {
        // Linear scan over the five constants: forNumber(3) gives EXPIRED, while forNumber(5) or
        // any negative number gives null.
        for (DismissReason reason : values()) {
            if (reason.number == value) {
                return reason;
            }
        }
        return null;
    }
}
