/*
 * Accumulates one log statement's call site, optional cause and optional tag label in mutable
 * fields, then formats the message and writes it to the Android log. The at* methods of Logger and
 * LogFactory create it with a fixed tag and priority. Callers chain withCause, with and the site
 * setters, each of which returns this, and end with a log call. Every write path goes through
 * write, which checks Log.isLoggable first. The short and alias names (h, i, u, withSource, atSite
 * and others) forward to the main setters, so callers typed against LogEvent, LogSiteBuilder or
 * LogBuilder all reach the same state.
 */
package unnamed;

import android.util.Log;

/**
 * One pending log statement of a {@link Logger}: collects the call site and an optional cause,
 * then writes the message to the Android log at the level it was created for.
 */
public class LogBuilder2 implements LogSiteBuilder, LogEvent, LogBuilder {
    private final String tag;
    private final int priority;
    /**
     * Cause, site and label stay null until set and are never reset after writing, so a second log
     * call on the same instance repeats them.
     */
    private Throwable cause;
    private String site;
    private String label;

    public LogBuilder2(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    /** Attaches the exception that caused this statement. */
    public LogBuilder2 withCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    /** Adds a metadata value; the tag metadata ({@link LogMetadata#TAG}) prefixes the message. */
    /** Same as {@link #withCause}. */
    public LogBuilder2 h(Throwable cause) {
        return withCause(cause);
    }

    /** Same as {@link #withInjectedLogSite}. */
    public LogBuilder2 i(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    /** Same as {@link #logWithArgument}. */
    public void u(String format, Object argument) {
        logWithArgument(format, argument);
    }

    /**
     * Only the LogMetadata.TAG key is kept; any other key, and any null value, is ignored. A later
     * tag replaces the earlier label. The value goes through String.valueOf, so with(TAG, 7) sets
     * the label "7".
     */
    public LogBuilder2 with(Object key, Object value) {
        if (LogMetadata.TAG.equals(key) && value != null) {
            this.label = String.valueOf(value);
        }
        return this;
    }

    /** Same as {@link #with}: callers that take the statement as a {@link LogBuilder} use this name. */
    @Override
    public LogBuilder2 withMetadata(Object key, Object value) {
        return with(key, value);
    }

    /** Records the source location (class, method, line, file) of the statement. */
    public LogBuilder2 withLogSite(String className, String methodName, int line, String fileName) {
        // Slashes in an internal class name become dots, so ("com/x/Foo", "run", 12, "Foo.java")
        // gives "com.x.Foo.run(Foo.java:12)". A null className throws NullPointerException, and a
        // later site replaces the earlier one.
        this.site = className.replace('/', '.') + "." + methodName + "(" + fileName + ":" + line + ")";
        return this;
    }

    /** Same as {@link #withLogSite}. */
    public LogBuilder2 withInjectedLogSite(String className, String methodName, int line, String fileName) {
        return withLogSite(className, methodName, line, fileName);
    }

    /** Same as {@link #withLogSite}. */
    public LogBuilder2 withSourceLocation(String className, String methodName, int line, String fileName) {
        return withLogSite(className, methodName, line, fileName);
    }

    /** Same as {@link #withLogSite}. */
    public LogBuilder2 withSource(String className, String methodName, int line, String fileName) {
        return withLogSite(className, methodName, line, fileName);
    }

    /** Same as {@link #withLogSite}. */
    public LogBuilder2 atSite(String className, String methodName, int line, String fileName) {
        return withLogSite(className, methodName, line, fileName);
    }

    @Override
    public LogBuilder2 withLocation(String className, String methodName, int line, String fileName) {
        return withLogSite(className, methodName, line, fileName);
    }

    @Override
    public void logWith(String format, Object... args) {
        log(format, args);
    }

    /** Writes {@code message}. */
    public void log(String message) {
        write(message);
    }

    /** Writes that the wait for {@code messageId} timed out after {@code timeoutMillis}. */
    public void logTimeout(long timeoutMillis, String messageId) {
        // The long timeout is boxed and fills the first %s in format, so (500, "m1") gives "Timed
        // out after 500 ms waiting for message m1".
        log("Timed out after %s ms waiting for message %s", timeoutMillis, messageId);
    }

    /** Writes {@code format} with its {@code %s} replaced by {@code argument}. */
    public void logWithArgument(String format, Object argument) {
        // The single argument becomes a one-element array, so a null argument is written as "null"
        // rather than skipping formatting.
        log(format, argument);
    }

    /** Writes {@code format} with each {@code %s} replaced by the next argument. */
    public void log(String format, Object... args) {
        write(format(format, args));
    }

    /**
     * The text is laid out as an optional "label: " prefix, the message, the site in brackets,
     * then the cause's stack trace on the following lines. For example, label "flutter", message
     * "m" and site "a.B.c(B.java:3)" give "flutter: m [a.B.c(B.java:3)]".
     */
    private void write(String message) {
        // Checked before any concatenation, so no text is built for a tag and priority the log
        // would drop.
        if (!Log.isLoggable(tag, priority)) {
            return;
        }
        String text = site == null ? message : message + " [" + site + "]";
        if (label != null) {
            text = label + ": " + text;
        }
        if (cause != null) {
            text = text + "\n" + Log.getStackTraceString(cause);
        }
        Log.println(priority, tag, text);
    }

    /**
     * Only the literal %s is replaced, left to right; other % sequences are copied as is, unlike
     * the String.format in LogEvent's default. Null or empty args return the format untouched.
     */
    private static String format(String format, Object[] args) {
        if (args == null || args.length == 0) {
            return format;
        }
        StringBuilder out = new StringBuilder();
        int start = 0;
        int argIndex = 0;
        // The loop stops when the arguments run out or no %s is left, so "a %s b %s" with one
        // argument keeps its second %s.
        while (argIndex < args.length) {
            int at = format.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(format, start, at).append(args[argIndex++]);
            start = at + 2;
        }
        out.append(format.substring(start));
        // Arguments left over after the placeholders are appended, so "x=%s" with 1, 2, 3 gives
        // "x=1, 2, 3".
        for (; argIndex < args.length; argIndex++) {
            out.append(argIndex == 0 ? " [" : ", ").append(args[argIndex]);
        }
        return out.toString();
    }
}
