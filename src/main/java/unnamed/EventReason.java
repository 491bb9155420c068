/*
 * Failure reasons keyed by proto numbers 0 to 2; forNumber scans values() and returns null for any
 * other number, such as 3.
 */
package unnamed;

/** Why a notification event failed, with its proto number. */
public enum EventReason {
    REASON_UNSPECIFIED(0),
    DROPPED_BY_CLIENT(1),
    DATABASE_ERROR(2);

    private final int number;

    EventReason(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The reason of the number, or null when it is unknown. */
    public static EventReason forNumber(int number) {
        for (EventReason reason : values()) {
            if (reason.number == number) {
                return reason;
            }
        }
        return null;
    }
}
