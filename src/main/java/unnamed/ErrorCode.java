/*
 * Maps status numbers to constants by scanning values(), and maps them to int codes taken from
 * each constant's position.
 */
package unnamed;

/**
 * Error codes reported to micro-apps and payment callers, numbered like the canonical status
 * codes; 0 is unspecified.
 */
public enum ErrorCode {
    ERROR_TYPE_UNSPECIFIED(0),
    CANCELLED(1),
    INVALID_ARGUMENT(3),
    PERMISSION_DENIED(7),
    FAILED_PRECONDITION(9),
    UNIMPLEMENTED(12),
    INTERNAL(13);

    private final int number;

    ErrorCode(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The code of the number, or null when it is unknown. */
    public static ErrorCode forNumber(int number) {
        // A linear scan, so numbers between the defined ones, like 2, give null.
        for (ErrorCode code : values()) {
            if (code.number == number) {
                return code;
            }
        }
        return null;
    }

    /** The int code of the number (its position plus one), or 0 when it is unknown. */
    public static int codeFor(int number) {
        ErrorCode code = forNumber(number);
        // Codes follow declaration order, not number. ERROR_TYPE_UNSPECIFIED gives 1,
        // INVALID_ARGUMENT (3) gives 3 and PERMISSION_DENIED (7) gives 4. Reordering the constants
        // changes the codes.
        return code == null ? 0 : code.ordinal() + 1;
    }
}
