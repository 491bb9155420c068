/*
 * An implementation needs only withCause, withMetadata, withSourceLocation and log. Every other
 * member is a default that forwards its arguments unchanged to one of those four. Overriding one
 * of the four therefore changes all its synonyms together.
 */
package unnamed;

/**
 * Fluent log statement: attach a cause, metadata and the source site, then log a message. The
 * site setters are synonyms of {@link #withSourceLocation} and the log variants of
 * {@link #log(String, Object...)}.
 */
public interface LogBuilder {

    LogBuilder withCause(Throwable cause);

    LogBuilder withMetadata(Object key, Object value);

    /**
     * with is a synonym of withMetadata, the only metadata setter an implementation supplies.
     */
    default LogBuilder with(Object key, Object value) {
        return withMetadata(key, value);
    }

    LogBuilder withSourceLocation(String className, String methodName, int line, String fileName);

    void log(String message, Object... args);

    default LogBuilder atSite(String className, String methodName, int line, String fileName) {
        return withSourceLocation(className, methodName, line, fileName);
    }

    default LogBuilder withCallSite(String className, String methodName, int line, String fileName) {
        return withSourceLocation(className, methodName, line, fileName);
    }

    default LogBuilder withInjectedLogSite(String className, String methodName, int line,
            String fileName) {
        return withSourceLocation(className, methodName, line, fileName);
    }

    default LogBuilder withLocation(String className, String methodName, int line, String fileName) {
        return withSourceLocation(className, methodName, line, fileName);
    }

    default LogBuilder withLogSite(String className, String methodName, int line, String fileName) {
        return withSourceLocation(className, methodName, line, fileName);
    }

    default LogBuilder withSite(String className, String methodName, int line, String fileName) {
        return withSourceLocation(className, methodName, line, fileName);
    }

    default LogBuilder withSource(String className, String methodName, int line, String fileName) {
        return withSourceLocation(className, methodName, line, fileName);
    }

    default void logFormat(String format, Object... args) {
        // An Object[] passed as args is handed on as the varargs array itself, not wrapped, so log
        // sees the same elements.
        log(format, args);
    }

    default void logFormatted(String format, Object... args) {
        log(format, args);
    }

    default void logWithInt(String format, int value) {
        // The int is boxed into a one-element array; for example, logWithInt("n=%d", 5) calls
        // log("n=%d", 5).
        log(format, value);
    }

    default void logWithThread(String format, Object thread) {
        // The parameter is typed Object, so even an array passed here is wrapped as a single
        // argument in a new one-element array.
        log(format, thread);
    }

    default void logWithArgument(String format, Object arg) {
        // Wrapped the same way as in logWithThread, so exactly one argument reaches log.
        log(format, arg);
    }
}
