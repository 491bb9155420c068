/*
 * Gives each drop reason a fixed wire number, returned by a(). The numbers are not contiguous, so
 * lookups must compare numbers, not ordinals.
 */
package unnamed;

/** Why a notification was dropped instead of shown, as a proto enum. */
public enum DropReason implements kvy {
    DROP_REASON_UNKNOWN(0),
    INVALID_PAYLOAD(1),
    SILENT_NOTIFICATION(2),
    USER_SUPPRESSED(3),
    INVALID_TARGET_STATE(4),
    WORK_PROFILE(5),
    HANDLED_BY_APP(6),
    UNICORN_OR_GRIFFIN_ACCOUNT(7),
    CLIENT_COUNTERFACTUAL(8),
    OUT_OF_ORDER_UPDATE(9),
    SEARCH_DISCOVER_DISABLED(1000),
    SEARCH_OUTSIDE_CONTEXT_FENCE(10001),
    SEARCH_ACCOUNT_MISSING_OR_MISMATCH(10002);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    @Override
    public final String toString() {
        // Prints the number rather than the name; for example, USER_SUPPRESSED prints as 3.
        return Integer.toString(number);
    }
}
