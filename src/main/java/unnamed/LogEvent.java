package unnamed;

/** One log statement being built: its cause, its source location, then its message. */
public interface LogEvent {
    LogBuilder2 withCause(Throwable cause);

    LogBuilder2 withLogSite(String className, String methodName, int line, String fileName);

    void log(String message);
}
