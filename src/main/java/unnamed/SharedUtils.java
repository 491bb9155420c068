/*
 * Thin static wrappers over ObjectUtils: one logs a failure together with its call site, the other
 * turns a number into an enum code.
 */
package unnamed;

/** Failure logging and enum codes of the Populous listener. */
public final class SharedUtils {
    private SharedUtils() {}

    public static void logWithSite(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        // Forwards every argument unchanged, including the line number, which is passed as a char.
        ObjectUtils.logWithCause(log, message, className, method, line, file, cause);
    }

    /** Code of a person id type (numbers 0 to 7); see {@link ObjectUtils#forNumber(int, int)}. */
    public static int typeNumber(int number) {
        return ObjectUtils.forNumber(number, 8);
    }
}
