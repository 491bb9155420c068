/*
 * Collects the optional parts of one log record in fields, and every terminal method passes them
 * to write. The level is checked first there, so a disabled statement skips formatting. Nothing
 * resets the fields, so a second terminal call writes again with the same cause, metadata and call
 * site.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * One log statement being built: optional cause ({@link #h}), metadata ({@link #g}) and call site
 * ({@link #i}), then a terminal call such as {@link #r} or {@link #u} that formats the message
 * ({@code %s}, {@code %d}, {@code %b} placeholders) and writes it if the level is enabled.
 */
public class nnl {
    private final Logger logger;
    private final Level level;
    private Throwable cause;
    private String sourceClass;
    private String sourceMethod;
    private Map metadata;

    protected nnl(Logger logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    /** Sets the cause logged with the message. */
    public nnl h(Throwable throwable) {
        this.cause = throwable;
        return this;
    }

    /** Attaches a metadata value under a key. */
    public nnl g(Object key, Object value) {
        if (metadata == null) {
            // The map is created on first use, so statements without metadata allocate none. A
            // repeated key keeps its first position but takes the new value.
            metadata = new LinkedHashMap();
        }
        metadata.put(key, value);
        return this;
    }

    /** Sets the call site: internal class name, method, line and file. */
    public nnl i(String className, String methodName, int lineNumber, String sourceFile) {
        // Internal names use slashes, so a/b/C becomes a.b.C. The method name carries the file and
        // line: run, C.java and 42 give run(C.java:42).
        this.sourceClass = className == null ? null : className.replace('/', '.');
        this.sourceMethod = methodName + "(" + sourceFile + ":" + lineNumber + ")";
        return this;
    }

    /** Logs a literal message. */
    public void r(String message) {
        write(message);
    }

    /** Logs a message with one int argument. */
    public void s(String format, int arg) {
        // The int is boxed into the varargs array, so a %d placeholder formats it.
        write(format, arg);
    }

    /** Logs a message with one long argument. */
    public void t(String format, long arg) {
        write(format, arg);
    }

    /** Logs a message with one argument. */
    public void u(String format, Object arg) {
        write(format, arg);
    }

    /** Logs a message with two arguments. */
    public void w(String format, Object arg1, Object arg2) {
        write(format, arg1, arg2);
    }

    /** Logs a message with three arguments. */
    public void x(String format, Object arg1, Object arg2, Object arg3) {
        write(format, arg1, arg2, arg3);
    }

    /** Logs a message with four arguments. */
    public void y(String format, Object arg1, Object arg2, Object arg3, Object arg4) {
        write(format, arg1, arg2, arg3, arg4);
    }

    /** Logs the two values of a render-process exit (crash flag and renderer priority). */
    public void F(boolean didCrash, int rendererPriority) {
        // The boolean and int are boxed for %b and %d: true and 3 give "didCrash: true,
        // rendererPriorityAtExit: 3".
        write("Render process gone. didCrash: %b, rendererPriorityAtExit: %d", didCrash, rendererPriority);
    }

    /** Whether this statement's level is enabled. */
    public boolean isEnabled() {
        return logger.isLoggable(level);
    }

    protected final void write(String format, Object... args) {
        if (!logger.isLoggable(level)) {
            return;
        }
        String message;
        try {
            // With no arguments the text is used as is, so a literal such as 100% is not read as a
            // format.
            message = args.length == 0 ? String.valueOf(format) : String.format(format, args);
        } catch (RuntimeException e) {
            // A bad pattern or mismatched argument still logs, because IllegalFormatException is a
            // RuntimeException. The raw pattern is followed by the arguments: "count %d" with "x"
            // gives "count %d [x]".
            message = format + " " + java.util.Arrays.toString(args);
        }
        if (metadata != null) {
            // Metadata is appended as the map's text, with nof keys printing their names, for
            // example "done {k=v}".
            message = message + " " + metadata;
        }
        LogRecord record = new LogRecord(level, message);
        // Building the LogRecord directly lets the cause and the call site from i travel with the
        // message; any field never set stays null.
        record.setLoggerName(logger.getName());
        record.setThrown(cause);
        record.setSourceClassName(sourceClass);
        record.setSourceMethodName(sourceMethod);
        logger.log(record);
    }
}
