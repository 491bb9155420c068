/*
 * Maps the three reachability states to their numbers and back.
 */
package unnamed;

/** How a person can be reached, by proto number. */
public enum ReachabilityStatus {
    UNKNOWN(0),
    APP_REACHABLE(1),
    NOT_APP_REACHABLE(2);

    public final int number;

    ReachabilityStatus(int number) {
        this.number = number;
    }

    /** The status with the number, or null. */
    public static ReachabilityStatus forNumber(int number) {
        // Linear scan over values(); an unknown number such as 5 yields null rather than UNKNOWN,
        // so callers must handle null.
        for (ReachabilityStatus status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return null;
    }
}
