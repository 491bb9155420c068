/*
 * Each reason carries a fixed wire number from 0 to 4 in the field number; the unspecified reason
 * is 0.
 */
package unnamed;

/** Why a microapp's identity request failed. */
public enum FailureReason {
    FAILURE_REASON_UNSPECIFIED(0),
    UNKNOWN(1),
    NETWORK_TIMEOUT(2),
    INTERNAL_ERROR(3),
    USER_DENIED(4);

    public final int number;

    FailureReason(int number) {
        this.number = number;
    }
}
