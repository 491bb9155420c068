package unnamed;

/** Context of a logged event: the log site it comes from. {@link #DEFAULT} has none. */
public final class LogContext {
    public static final LogContext DEFAULT = new LogContext(null, null, 0, null);

    public final String className;
    public final String methodName;
    public final int line;
    public final String fileName;

    public LogContext(String className, String methodName, int line, String fileName) {
        this.className = className;
        this.methodName = methodName;
        this.line = line;
        this.fileName = fileName;
    }

    /** This context at another log site. */
    public LogContext withLogSite(String className, String methodName, int line, String fileName) {
        // Builds a fresh context from the arguments alone; the receiver's fields are not read, and
        // the receiver stays unchanged.
        return new LogContext(className, methodName, line, fileName);
    }
}
