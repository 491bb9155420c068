package unnamed;

import android.util.Log;

/**
 * One pending log statement of a {@link Logger}: collects the call site and an optional cause,
 * then writes the message to the Android log at the level it was created for.
 */
public class LogBuilder2 implements LogEvent {
    private final String tag;
    private final int priority;
    private Throwable cause;
    private String site;

    public LogBuilder2(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    /** Attaches the exception that caused this statement. */
    public LogBuilder2 withCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    /** Records the source location (class, method, line, file) of the statement. */
    public LogBuilder2 withLogSite(String className, String methodName, int line, String fileName) {
        this.site = className.replace('/', '.') + "." + methodName + "(" + fileName + ":" + line + ")";
        return this;
    }

    /** Same as {@link #withLogSite}. */
    public LogBuilder2 withInjectedLogSite(String className, String methodName, int line, String fileName) {
        return withLogSite(className, methodName, line, fileName);
    }

    /** Same as {@link #withLogSite}. */
    public LogBuilder2 atSite(String className, String methodName, int line, String fileName) {
        return withLogSite(className, methodName, line, fileName);
    }

    /** Writes {@code message}. */
    public void log(String message) {
        write(message);
    }

    /** Writes {@code format} with each {@code %s} replaced by the next argument. */
    public void log(String format, Object... args) {
        write(format(format, args));
    }

    private void write(String message) {
        if (!Log.isLoggable(tag, priority)) {
            return;
        }
        String text = site == null ? message : message + " [" + site + "]";
        if (cause != null) {
            text = text + "\n" + Log.getStackTraceString(cause);
        }
        Log.println(priority, tag, text);
    }

    private static String format(String format, Object[] args) {
        if (args == null || args.length == 0) {
            return format;
        }
        StringBuilder out = new StringBuilder();
        int start = 0;
        int argIndex = 0;
        while (argIndex < args.length) {
            int at = format.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(format, start, at).append(args[argIndex++]);
            start = at + 2;
        }
        out.append(format.substring(start));
        for (; argIndex < args.length; argIndex++) {
            out.append(argIndex == 0 ? " [" : ", ").append(args[argIndex]);
        }
        return out.toString();
    }
}
