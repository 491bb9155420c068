/*
 * Maps proto enum numbers to event codes. UNKNOWN, numbered 0, is the only constant, so fromNumber
 * gives UNKNOWN for 0 and null for any other number.
 */
package unnamed;

/** Code of a recorded event, by proto enum number. */
public enum EventCode {
    UNKNOWN(0);

    public final int number;

    EventCode(int number) {
        this.number = number;
    }

    /** The code with the given number, or null if unknown. */
    public static EventCode fromNumber(int number) {
        // A linear scan over values(), which builds a fresh array on every call.
        for (EventCode code : values()) {
            if (code.number == number) {
                return code;
            }
        }
        return null;
    }
}
