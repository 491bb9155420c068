/*
 * Turns a slash-separated class name into a per-class logger. The atX methods return Statement
 * builders that carry a fixed logcat priority and a tag made from the simple class name. A
 * statement gathers a cause and a call site, then formats and prints one logcat line in log. b, c
 * and begin pass the full class name to other logger types instead.
 */
package unnamed;

import android.util.Log;
import java.util.Locale;

/**
 * Logger for one class, named by its slash-separated class name. Each {@code atX()} call starts a
 * {@link LogBuilder} at that level that writes to logcat.
 */
public final class LoggerFactory {
    private final String tag;
    private final String className;

    private LoggerFactory(String className) {
        this.className = className;
        // lastIndexOf gives -1 when there is no slash, so +1 starts at 0 and keeps the whole name;
        // "a/b/Foo" gives "Foo".
        String simple = className.substring(className.lastIndexOf('/') + 1);
        // The tag is cut to at most 23 characters, so a 30-character simple name keeps its first
        // 23.
        this.tag = simple.length() > 23 ? simple.substring(0, 23) : simple;
    }

    /**
     * Each call builds a new logger; create, forName and getLogger all lead here.
     */
    public static LoggerFactory forClassName(String className) {
        return new LoggerFactory(className);
    }

    public static LoggerFactory create(String className) {
        return forClassName(className);
    }

    public static LoggerFactory forName(String className) {
        return forClassName(className);
    }

    public static LoggerFactory getLogger(String className) {
        return forClassName(className);
    }

    /** Starts a severe statement on the {@link nno} logger of the same class. */
    public nnl b() {
        // These three route by the full className, not the shortened tag.
        return nno.h(className).b();
    }

    /** Starts a warning statement on the {@link iyl} logger of the same class (an {@link iyj}). */
    public nnl c() {
        return iyl.m(className).c();
    }

    /** Starts a statement on the {@link Logger2} of the same class. */
    public LogVerifier begin() {
        return Logger2.getLogger(className).begin();
    }

    /**
     * atSevere and atError both print at Log.ERROR.
     */
    public LogBuilder atSevere() {
        return new Statement(tag, Log.ERROR);
    }

    public LogBuilder atError() {
        return new Statement(tag, Log.ERROR);
    }

    public LogBuilder atWarning() {
        return new Statement(tag, Log.WARN);
    }

    public LogBuilder atInfo() {
        return new Statement(tag, Log.INFO);
    }

    /**
     * atLevel takes no level argument and always prints at Log.INFO, the same as atInfo.
     */
    public LogBuilder atLevel() {
        return new Statement(tag, Log.INFO);
    }

    /**
     * Fine statements print at Log.DEBUG.
     */
    public LogBuilder atFine() {
        return new Statement(tag, Log.DEBUG);
    }

    /** Same as {@link #atWarning()}. */
    public LogBuilder warn() {
        return atWarning();
    }

    /** Same as {@link #atFine()}. */
    public LogBuilder fine() {
        return atFine();
    }

    /** One pending log statement at a fixed priority. */
    private static final class Statement implements LogBuilder {
        private final String tag;
        private final int priority;
        /**
         * Stays null unless withCause is called; a later call replaces an earlier cause.
         */
        private Throwable cause;
        /**
         * Nothing is appended to the line until withSourceLocation sets the site.
         */
        private String site = "";

        Statement(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        @Override
        public LogBuilder withCause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        @Override
        public LogBuilder withMetadata(Object key, Object value) {
            return this;
        }

        @Override
        public LogBuilder withSourceLocation(String className, String methodName, int line,
                String fileName) {
            // Only the file and line go into the output; for example "Foo.java" and 42 give "
            // [Foo.java:42]", and className and methodName are dropped.
            this.site = " [" + fileName + ":" + line + "]";
            return this;
        }

        @Override
        public void log(String message, Object... args) {
            // Formatting happens only when arguments are given, so a message with a stray "%" and
            // no args prints as is; Locale.US keeps number formatting the same on every device.
            String text = args.length == 0 ? message : String.format(Locale.US, message, args);
            if (cause != null) {
                // The full stack trace follows the message on new lines.
                text = text + "\n" + Log.getStackTraceString(cause);
            }
            // The site suffix goes at the very end, after any stack trace.
            Log.println(priority, tag, text + site);
        }
    }
}
