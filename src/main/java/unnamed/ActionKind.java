/*
 * Enum of read-state change sources, each keyed by a proto number that forNumber maps back to a
 * constant.
 */
package unnamed;

/** Where a notification read-state change came from, with its proto number. */
public enum ActionKind {
    ACTION_KIND_UNSPECIFIED(0),
    INBOX(1);

    private final int number;

    ActionKind(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The kind of the number, or null when it is unknown. */
    public static ActionKind forNumber(int number) {
        // Linear scan of values(): forNumber(1) gives INBOX, while forNumber(2) matches nothing
        // and gives null, so callers must handle unknown numbers.
        for (ActionKind kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
