/*
 * Wraps a java.util.logging Logger named after a class and hands out a new statement object per
 * log call. The level shortcuts all go through a(Level), so a subclass that overrides it, as nov
 * does, changes the statement type for every shortcut. atError goes to the Android log instead.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A fluent logger for one class: {@link #h} creates it, and {@link #a} or the level shortcuts
 * ({@link #b} severe, {@link #c} warning, {@link #g} info) start a log statement.
 */
public class nno {
    protected final Logger logger;

    protected nno(String className) {
        // Internal names use slashes; a/b/C names the logger a.b.C.
        this.logger = Logger.getLogger(className.replace('/', '.'));
    }

    /** The logger of the class with the given internal name. */
    public static nno h(String className) {
        return new nno(className);
    }

    /** Starts a statement at the level. */
    public nnl a(Level level) {
        return new aiqo(logger, level);
    }

    /** Starts a statement at the default level (info). */
    public nnl a() {
        return a(Level.INFO);
    }

    /** Starts a severe statement. */
    public nnl b() {
        return a(Level.SEVERE);
    }

    /** Starts a warning statement. */
    public nnl c() {
        return a(Level.WARNING);
    }

    /** Starts an info statement. */
    public nnl g() {
        return a(Level.INFO);
    }

    /** Starts a warning statement. */
    public nnl atWarning() {
        return c();
    }

    /** Starts an error statement, written to logcat under the class's simple name. */
    public LogBuilder2 atError() {
        String name = logger.getName();
        // The tag is the text after the last dot: a.b.C gives C. A name without dots is used
        // whole, since lastIndexOf returns -1.
        return new LogBuilder2(name.substring(name.lastIndexOf('.') + 1), android.util.Log.ERROR);
    }
}
