/*
 * A static pass-through: logError forwards all seven arguments unchanged to
 * ObjectUtils.logWithCause and adds no behaviour of its own.
 */
package unnamed;

/**
 * Logs a failed Tap and Pay call with its cause and source site; see {@link
 * ObjectUtils#logWithCause}.
 */
public final class CircularNumber {
    private CircularNumber() {}

    public static void logError(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        ObjectUtils.logWithCause(log, message, className, method, line, file, cause);
    }
}
