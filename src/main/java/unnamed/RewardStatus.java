/*
 * A mutable status record whose state number defaults to 0, the number of UNKNOWN.
 */
package unnamed;

/** A reward's status: its {@link RewardState} number. */
public final class RewardStatus {
    public static final RewardStatus DEFAULT_INSTANCE = new RewardStatus();
    public int state;
}
