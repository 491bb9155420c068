/*
 * Reward states, each with a fixed number; forNumber maps a number back to its state.
 */
package unnamed;

/** The states of a reward. */
public enum RewardState {
    UNKNOWN(0), ACTIVE(1), REDEEMABLE(2), REDEEMED(3), CLAIMED(4);

    public final int number;

    RewardState(int number) {
        this.number = number;
    }

    /** The state of this number, or null for an unknown number. */
    public static RewardState forNumber(int number) {
        // Scans the five values in turn: 3 gives REDEEMED, while 9 gives null, which RewardUtils
        // turns into UNKNOWN.
        for (RewardState state : values()) {
            if (state.number == number) {
                return state;
            }
        }
        return null;
    }
}
