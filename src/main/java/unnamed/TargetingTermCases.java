/*
 * Maps a stored termCase number to its code: 1 and 2 stay the same, and 0 becomes 3.
 */
package unnamed;

/**
 * Code of a targeting term's oneof case: clearcut event (1), visual element event (2), none
 * set (0 gives 3).
 */
public final class TargetingTermCases {
    private TargetingTermCases() {}

    public static int forNumber(int termCase) {
        switch (termCase) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 0:
                return 3;
            default:
                // Any other number, for example 5, falls through to 0.
                return 0;
        }
    }
}
