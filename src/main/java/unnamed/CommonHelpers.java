/*
 * Static pass-through that hands all seven arguments unchanged to ObjectUtils.logWithCause and
 * adds no behaviour.
 */
package unnamed;

/** Logs a failure with its cause and source site; see {@link ObjectUtils#logWithCause}. */
public final class CommonHelpers {
    private CommonHelpers() {}

    public static void logWithCause(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        ObjectUtils.logWithCause(log, message, className, method, line, file, cause);
    }
}
