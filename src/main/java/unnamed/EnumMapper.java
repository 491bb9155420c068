/*
 * Converts enum numbers to codes through ObjectUtils.forNumber, passing each enum's count of
 * numbers, and wraps a throwable as a channel error reply.
 */
package unnamed;

import java.util.ArrayList;

/** Enum codes (see {@link ObjectUtils#forNumber(int, int)}) and error replies of the plugins. */
public final class EnumMapper {
    private EnumMapper() {}

    /** Code of an identity spec kind: email (0), phone (1), gaia (2). */
    public static int toIndex(int kind) {
        // Count 3 covers numbers 0 to 2.
        return ObjectUtils.forNumber(kind, 3);
    }

    /** Code of a log source limit type (numbers 0 to 15). */
    public static int toEnumValue(int number) {
        return ObjectUtils.forNumber(number, 16);
    }

    /** Code of a payment response status: UNKNOWN (0), OK (1), ... (numbers 0 to 16). */
    public static int statusOf(int status) {
        // Count 17 covers statuses 0 through 16.
        return ObjectUtils.forNumber(status, 17);
    }

    /** The error reply of a channel call for the exception. */
    public static ArrayList toList(Throwable error) {
        // Delegates entirely to MessageUtils.wrapError.
        return MessageUtils.wrapError(error);
    }
}
