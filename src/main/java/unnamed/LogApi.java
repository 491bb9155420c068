/*
 * A chainable log statement. Setters for the cause, key-value metadata and many synonymous
 * source-site forms each return a LogApi, and one of the terminal calls ends the statement. Only a
 * few members have defaults here, each delegating to another member, so an implementation supplies
 * everything else.
 */
package unnamed;

/** Fluent log statement: optional cause, metadata and call site, finished by a {@code log} call. */
public interface LogApi {
    LogApi withCause(Throwable cause);

    LogApi with(Object key, Object value);

    LogApi withTag(Object key, Object value);

    LogApi withInjectedLogSite(String className, String methodName, int line, String fileName);

    LogApi withLogSite(String className, String methodName, int line, String fileName);

    LogApi withSource(String className, String methodName, int line, String fileName);

    /** Same as {@link #withSource}. */
    default LogApi withCallSite(String className, String methodName, int line, String fileName) {
        return withSource(className, methodName, line, fileName);
    }

    LogApi withSite(String className, String methodName, int line, String fileName);

    LogApi withSourceLocation(String className, String methodName, int line, String fileName);

    LogApi at(String className, String methodName, int line, String fileName);

    /** Emits the statement; {@code args} fill {@code %s}/{@code %d} placeholders of {@code message}. */
    void log(String message, Object... args);

    /** Same as {@link #log(String, Object...)}. */
    void logFormat(String format, Object... args);

    void logFormatted(String format, Object... args);

    /** Same as {@link #log(String, Object...)} with an int and a text argument. */
    default void logIndexed(String format, int index, String text) {
        // The int is boxed and, together with the text, becomes a two-element argument array. For
        // example, logIndexed("%d: %s", 2, "x") calls log("%d: %s", 2, "x").
        log(format, index, text);
    }

    /** Same as {@link #log(String, Object...)} with one int argument. */
    default void logFormatInt(String format, int value) {
        // One boxed int fills a single placeholder; for example, "count %d" with 4.
        log(format, value);
    }

    void logMessage(String message);

    void logWithArg(String format, Object arg);

    void logWithArgs(String format, Object... args);

    /** Logs the given values without a message. */
    void logValues(Object... values);

    /** Whether statements at this level are emitted. */
    boolean isEnabled();

    LogApi withLocation(String className, String methodName, int line, String fileName);

    /** Short form of {@link #withInjectedLogSite}. */
    LogApi i(String className, String methodName, int line, String fileName);

    /** Short form of {@link #log(String, Object...)} with a plain message. */
    void r(String message);

    /** Short form of {@link #with}. */
    LogApi g(Object key, Object value);

    /** Same as {@link #log(String, Object...)} with a plain message. */
    default void emit(String message) {
        // This goes to logMessage, not to log, so the message is handed over without an argument
        // array.
        logMessage(message);
    }
}
