/*
 * An immutable event carrying one failure reason, which the peer copies into the result extra.
 */
package unnamed;

/** The Google PIN reset flow failed. */
public final class ResetPinFailedEvent {
    /** Why the reset failed, as the flow reports it. */
    public final String reason;

    public ResetPinFailedEvent(String reason) {
        this.reason = reason;
    }
}
