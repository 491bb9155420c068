package unnamed;

/** A log statement being built (see {@link LogApi}) that can also attach the current stack trace. */
public interface LogEntry extends LogApi {

    /** Attaches the caller's stack trace, cut to {@code depth}. */
    LogApi withStackTrace(StackDepth depth);
}
