/*
 * Creates one logger per class or tag, derives a short tag once in the constructor, and hands out
 * a new LogBuilder2 for each statement at the chosen Android priority. All the factory names reach
 * the same constructor, and the level methods differ only in priority. The logger also keeps a
 * concurrent map of child loggers and their metadata, which plays no part in writing.
 */
package unnamed;

import android.util.Log;
import java.util.logging.Level;

/**
 * A fluent logger for one class or tag: {@code logger.atWarning().withCause(e).log("...")} writes
 * to the Android log. The tag is the last path segment of the name it was created with.
 */
public class Logger {
    private static final int MAX_TAG_LENGTH = 23;
    private final String tag;

    protected Logger(String name) {
        // Keeps the text after the last '/' or '.', so "com.example.app.MainActivity" gives
        // "MainActivity". If neither character appears, both indexes are -1 and the whole name is
        // kept. A null name throws NullPointerException.
        String simple = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('.')) + 1);
        // Longer names are cut to 23 characters, so "ConversationListFragmentHelper" becomes
        // "ConversationListFragmen".
        this.tag = simple.length() > MAX_TAG_LENGTH ? simple.substring(0, MAX_TAG_LENGTH) : simple;
    }

    /** A logger for a class given by its slash- or dot-separated path, or for a plain tag. */
    public static Logger create(String name) {
        return new Logger(name);
    }

    /** Same as {@link #create}. */
    public static Logger forClassPath(String name) {
        return create(name);
    }

    /** Same as {@link #create}. */
    public static Logger forClassName(String name) {
        return create(name);
    }

    /** Same as {@link #create}. */
    public static Logger forName(String name) {
        return create(name);
    }

    /** Same as {@link #create}. */
    public static Logger getLogger(String name) {
        return create(name);
    }

    /** Same as {@link #atInfo()}. */
    public LogBuilder2 logApi() {
        return atInfo();
    }

    public LogBuilder2 atInfo() {
        return new LogBuilder2(tag, Log.INFO);
    }

    public LogBuilder2 atWarning() {
        return new LogBuilder2(tag, Log.WARN);
    }

    public LogBuilder2 atSevere() {
        return new LogBuilder2(tag, Log.ERROR);
    }

    /** Same as {@link #atSevere()}. */
    public LogBuilder2 atError() {
        return atSevere();
    }

    /** A statement at the default (warning) level. */
    public LogBuilder2 newEvent() {
        return atWarning();
    }

    /** A statement at a java.util.logging level, mapped to the nearest Android priority. */
    public LogBuilder2 at(Level level) {
        // Compares numeric level values, so CONFIG (700) falls between FINE and INFO and maps to
        // DEBUG. FINER and ALL map to VERBOSE, and OFF maps to ERROR.
        int value = level.intValue();
        int priority;
        if (value >= Level.SEVERE.intValue()) {
            priority = Log.ERROR;
        } else if (value >= Level.WARNING.intValue()) {
            priority = Log.WARN;
        } else if (value >= Level.INFO.intValue()) {
            priority = Log.INFO;
        } else if (value >= Level.FINE.intValue()) {
            priority = Log.DEBUG;
        } else {
            priority = Log.VERBOSE;
        }
        return new LogBuilder2(tag, priority);
    }

    /** Logs {@code message} at debug level. */
    public void debug(String message) {
        // There is no atDebug method, so the builder is created directly at DEBUG.
        new LogBuilder2(tag, Log.DEBUG).log(message);
    }

    /** Logs {@code message} at error level. */
    public void error(String message) {
        atSevere().log(message);
    }

    /** Logs {@code message} and {@code cause} at error level. */
    public void error(String message, Throwable cause) {
        atSevere().withCause(cause).log(message);
    }

    /** Child loggers registered under this one, with the metadata each was added with. */
    private final java.util.Map<Logger, Metadata> children = new java.util.concurrent.ConcurrentHashMap<>();

    /** Registers {@code child} under this logger with its metadata; a later call replaces it. */
    public void addChild(Logger child, Metadata metadata) {
        // ConcurrentHashMap rejects null keys and values, so a null child or null metadata throws
        // NullPointerException. Logger declares no equals or hashCode, so each instance is its own
        // key.
        children.put(child, metadata);
    }
}
