/*
 * Each state carries an explicit proto number returned by getNumber(), so reordering the constants
 * changes their ordinals but not their numbers.
 */
package unnamed;

/** The state of a promotion for an account, by proto number. */
public enum PromotionState {
    UNKNOWN(0),
    NOT_SEEN(1),
    SEEN(2),
    CONTROL_NOT_SEEN(3),
    CONTROL_SEEN(4);

    private final int number;

    PromotionState(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
