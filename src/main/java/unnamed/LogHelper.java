/*
 * Static entry points that log a failure with its cause and source site. Every public method
 * passes its seven arguments through log to ObjectUtils.logWithCause, unchanged and in order, so
 * the methods differ only in their names.
 */
package unnamed;

/** Logs a failure with its cause and source site on the caller's log statement. */
public final class LogHelper {
    private LogHelper() {}

    /**
     * The line number is typed char, so an int line must be cast explicitly and fit in 0 to 65535.
     * The log object is typed Object and passed on without a check.
     */
    public static void log(Object log, String message, String className, String method, char line,
            String file, Throwable cause) {
        ObjectUtils.logWithCause(log, message, className, method, line, file, cause);
    }

    public static void logError(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        log(log, message, className, method, line, file, cause);
    }

    public static void logWithSite(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        log(log, message, className, method, line, file, cause);
    }

    public static void logWithCause(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        log(log, message, className, method, line, file, cause);
    }

    public static void logWarningWithCause(Object log, String message, String className,
            String method, char line, String file, Throwable cause) {
        log(log, message, className, method, line, file, cause);
    }

    public static void logFailure(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        log(log, message, className, method, line, file, cause);
    }
}
