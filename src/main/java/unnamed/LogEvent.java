/*
 * Contract for one log statement: set the cause and call site, each returning the LogBuilder2
 * being built, then log. The default methods route the alias setters to withCause and withLogSite,
 * and build the formatted text before calling log(String).
 */
package unnamed;

/** One log statement being built: its cause, its source location, then its message. */
public interface LogEvent {
    LogBuilder2 withCause(Throwable cause);

    LogBuilder2 withLogSite(String className, String methodName, int line, String fileName);

    void log(String message);

    /** Logs {@code format} with {@code args} put in its {@code %s} places. */
    default void log(String format, Object... args) {
        // Formats with java.util.Formatter under Locale.ROOT, so numbers do not follow the device
        // locale. A format that does not match args throws IllegalFormatException. LogBuilder2
        // overrides this method with its own %s-only substitution.
        log(String.format(java.util.Locale.ROOT, format, args));
    }

    /** Same as {@link #withLogSite}. */
    default LogBuilder2 setLocation(String className, String methodName, int line, String fileName) {
        return withLogSite(className, methodName, line, fileName);
    }

    /** Same as {@link #withLogSite}. */
    default LogBuilder2 withSourceLocation(String className, String methodName, int line, String fileName) {
        return withLogSite(className, methodName, line, fileName);
    }

    /** Same as {@link #withLogSite}. */
    default LogBuilder2 withInjectedLogSite(String className, String methodName, int line, String fileName) {
        return withLogSite(className, methodName, line, fileName);
    }

    /** Same as {@link #withCause}. */
    default LogBuilder2 setCause(Throwable cause) {
        return withCause(cause);
    }
}
