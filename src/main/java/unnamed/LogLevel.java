/*
 * DEFAULT is the same string as LogMetadata.TAG; it is not a log priority.
 */
package unnamed;

/** The default tag key of log statements; see {@link LogMetadata}. */
public final class LogLevel {
    public static final String DEFAULT = LogMetadata.TAG;

    private LogLevel() {}
}
