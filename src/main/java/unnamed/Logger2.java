/*
 * A per-class logger that derives its tag once and hands out a fresh inner Entry for each
 * statement; every level and alias method only picks the Android priority. Entry collects the
 * cause, the call site and key-value metadata. It formats the message with String.format when
 * arguments are given and writes one line with Log.println. Entry also extends nnl, which is built
 * with a java.util.logging logger for the same tag and a level mapped from the priority. logError
 * skips Entry and writes an error line directly.
 */
package unnamed;

import android.util.Log;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Fluent logger for one class (named by its slash-separated path). Statements are written to
 * logcat under the simple class name.
 */
public class Logger2 extends PluginLogger implements ApiLogger {
    private final String tag;

    protected Logger2(String classPath) {
        // Only '/' counts as a separator here, unlike in Logger. So "com/example/app/Foo" gives
        // "Foo", but a dotted name such as "com.example.Foo" is kept whole and only then cut to 23
        // characters.
        int slash = classPath.lastIndexOf('/');
        String simple = slash >= 0 ? classPath.substring(slash + 1) : classPath;
        this.tag = simple.length() > 23 ? simple.substring(0, 23) : simple;
    }

    public static Logger2 getLogger(String classPath) {
        return new Logger2(classPath);
    }

    public static Logger2 forClassName(String classPath) {
        return new Logger2(classPath);
    }

    public static Logger2 forClass(String classPath) {
        return new Logger2(classPath);
    }

    public static Logger2 forName(String classPath) {
        return new Logger2(classPath);
    }

    public static Logger2 forClassPath(String classPath) {
        return new Logger2(classPath);
    }

    public static Logger2 create(String classPath) {
        return new Logger2(classPath);
    }

    /**
     * Each call returns a new Entry. atSevere, atError and the other error-level methods have the
     * same effect, since they all use Log.ERROR.
     */
    public LogCall atSevere() {
        return new Entry(Log.ERROR);
    }

    public LogCall atError() {
        return new Entry(Log.ERROR);
    }

    public LogCall atWarning() {
        return new Entry(Log.WARN);
    }

    public LogCall atInfo() {
        return new Entry(Log.INFO);
    }

    public LogCall atDebug() {
        return new Entry(Log.DEBUG);
    }

    /** Statement at the default (severe) level. */
    public LogCall atLevel() {
        return new Entry(Log.ERROR);
    }

    public LogCall atDefault() {
        return new Entry(Log.ERROR);
    }

    public LogCall atVerbose() {
        return new Entry(Log.VERBOSE);
    }

    /**
     * The one-letter methods forward by level: b and h give error, c gives severe (also
     * Log.ERROR), and f and g give warning.
     */
    public LogCall b() {
        return atError();
    }

    public LogCall c() {
        return atSevere();
    }

    public LogCall f() {
        return atWarning();
    }

    public LogCall g() {
        return atWarning();
    }

    public LogCall h() {
        return atError();
    }

    public LogCall getBackend() {
        return new Entry(Log.ERROR);
    }

    public LogCall withCaller() {
        return new Entry(Log.ERROR);
    }

    public LogCall newEntry() {
        return new Entry(Log.ERROR);
    }

    public LogCall newLogEntry() {
        return new Entry(Log.ERROR);
    }

    public LogCall getTag() {
        return new Entry(Log.ERROR);
    }

    /**
     * The LogVerifier and LogRecord return types change only the interface the caller sees; the
     * object is still an Entry.
     */
    public LogVerifier begin() {
        return new Entry(Log.ERROR);
    }

    public LogRecord warning() {
        return new Entry(Log.WARN);
    }

    public LogRecord severe() {
        return new Entry(Log.ERROR);
    }

    public LogRecord error() {
        return new Entry(Log.ERROR);
    }

    /** Logs {@code cause} with a numeric error code. */
    public void logError(int code, Throwable cause) {
        // Writes at once at error level, with the code in the text and the stack trace attached,
        // without creating an Entry.
        Log.e(tag, "error " + code, cause);
    }

    /**
     * One log statement; also an {@link nnl}, the statement type that code written against the
     * other logging API casts it to, which writes through java.util.logging under the same tag.
     */
    private final class Entry extends nnl implements LogEntryBuilder, LogVerifier, LogRecord {
        /**
         * The priority is fixed for each entry. Cause, site and metadata are mutable and kept
         * across calls, so logging the same entry twice repeats them.
         */
        private final int priority;
        private Throwable cause;
        /**
         * Starts empty, so an entry without a site appends nothing.
         */
        private String site = "";
        private final StringBuilder metadata = new StringBuilder();

        Entry(int priority) {
            // Maps the Android priority to a java.util.logging level for the nnl base: ERROR to
            // SEVERE, WARN to WARNING, INFO to INFO, and DEBUG or VERBOSE to FINE. As an inner
            // class, Entry reads the enclosing Logger2's tag here.
            super(java.util.logging.Logger.getLogger(tag),
                    priority >= android.util.Log.ERROR ? java.util.logging.Level.SEVERE
                            : priority >= android.util.Log.WARN ? java.util.logging.Level.WARNING
                            : priority >= android.util.Log.INFO ? java.util.logging.Level.INFO
                            : java.util.logging.Level.FINE);
            this.priority = priority;
        }

        @Override
        public Entry withCause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        @Override
        public Entry with(Object key, Object value) {
            // Every pair is appended, so repeated and duplicate keys all appear; ("tag", "x") adds
            // " [tag=x]".
            metadata.append(" [").append(key).append('=').append(value).append(']');
            return this;
        }

        @Override
        public Entry withTag(Object key, Object value) {
            return with(key, value);
        }

        @Override
        public Entry withInjectedLogSite(String className, String methodName, int line, String fileName) {
            // The class name is not used, so ("C", "run", 12, "Foo.java") gives " (Foo.java:12
            // run)". A later call replaces the site.
            site = " (" + fileName + ":" + line + " " + methodName + ")";
            return this;
        }

        @Override
        public Entry withLogSite(String className, String methodName, int line, String fileName) {
            return withInjectedLogSite(className, methodName, line, fileName);
        }

        @Override
        public Entry withSource(String className, String methodName, int line, String fileName) {
            return withInjectedLogSite(className, methodName, line, fileName);
        }

        @Override
        public Entry withSite(String className, String methodName, int line, String fileName) {
            return withInjectedLogSite(className, methodName, line, fileName);
        }

        @Override
        public Entry withSourceLocation(String className, String methodName, int line, String fileName) {
            return withInjectedLogSite(className, methodName, line, fileName);
        }

        @Override
        public Entry at(String className, String methodName, int line, String fileName) {
            return withInjectedLogSite(className, methodName, line, fileName);
        }

        @Override
        public void log(String message, Object... args) {
            String text = message;
            // Formatting runs only when arguments are given, so a message containing '%' logged
            // without arguments is written as is.
            if (args != null && args.length > 0) {
                try {
                    text = String.format(Locale.US, message, args);
                } catch (IllegalFormatException e) {
                    text = message;
                }
            }
            // The site and then the metadata follow the message, and the stack trace goes on the
            // lines after. So "done" with site " (A.java:3 run)" and tag x gives "done (A.java:3
            // run) [tag=x]".
            text = text + site + metadata;
            if (cause != null) {
                text = text + '\n' + Log.getStackTraceString(cause);
            }
            Log.println(priority, tag, text);
        }

        @Override
        public void logFormat(String format, Object... args) {
            log(format, args);
        }

        @Override
        public void logFormatted(String format, Object... args) {
            log(format, args);
        }

        @Override
        public void logMessage(String message) {
            log(message);
        }

        @Override
        public void logWithArg(String format, Object arg) {
            log(format, arg);
        }

        @Override
        public void logWithArgs(String format, Object... args) {
            log(format, args);
        }

        @Override
        public void logValues(Object... values) {
            // Values are joined with ", ", so (1, "a") gives "1, a", and every '%' is doubled
            // before the text is logged.
            StringBuilder text = new StringBuilder();
            for (Object value : values) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(value);
            }
            log(text.toString().replace("%", "%%"));
        }

        @Override
        public boolean isEnabled() {
            // Reports whether the tag is loggable at this entry's priority; log never consults it,
            // so callers that want to skip disabled output must check it first.
            return Log.isLoggable(tag, priority);
        }

        @Override
        public Entry withLocation(String className, String methodName, int line, String fileName) {
            return withInjectedLogSite(className, methodName, line, fileName);
        }

        @Override
        public Entry i(String className, String methodName, int line, String fileName) {
            return withInjectedLogSite(className, methodName, line, fileName);
        }

        @Override
        public void r(String message) {
            log(message);
        }

        @Override
        public Entry g(Object key, Object value) {
            return with(key, value);
        }
    }
}
