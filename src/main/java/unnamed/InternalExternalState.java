/*
 * Maps each state to a stored integer and back.
 */
package unnamed;

/** Whether an account state is internal or external, with its proto number. */
public enum InternalExternalState {
    INTERNAL_EXTERNAL_STATE_UNSPECIFIED(0),
    INTERNAL(1),
    EXTERNAL(2);

    private final int number;

    InternalExternalState(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The state of the number, or null when it is unknown. */
    public static InternalExternalState forNumber(int number) {
        // Linear search over values(). An unknown number such as 7 returns null, so callers must
        // handle null.
        for (InternalExternalState state : values()) {
            if (state.number == number) {
                return state;
            }
        }
        return null;
    }
}
