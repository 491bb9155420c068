/*
 * Maps each preference state to its proto number and looks a state up by number.
 */
package unnamed;

/** Notification preference of a preference key, by proto number. */
public enum PreferenceState {
    UNKNOWN_PREFERENCE(0),
    NOTIFY(1),
    DROP(2);

    public final int number;

    PreferenceState(int number) {
        this.number = number;
    }

    /** The state with the given number, or null if unknown. */
    public static PreferenceState fromNumber(int number) {
        for (PreferenceState state : values()) {
            if (state.number == number) {
                return state;
            }
        }
        return null;
    }
}
