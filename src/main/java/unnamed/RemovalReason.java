/*
 * Each constant carries a fixed proto number, 0 for unknown and 1 for dismissal by the API, read
 * through getNumber.
 */
package unnamed;

/** Why notification threads were removed, with its proto number. */
public enum RemovalReason {
    REMOVAL_REASON_UNKNOWN(0),
    DISMISSED_BY_API(1);

    private final int number;

    RemovalReason(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
