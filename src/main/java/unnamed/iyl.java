/*
 * Creates one logger per class name and hands out a fresh iyj statement on every call. Every level
 * method goes through a, which pairs the inherited logger with a java.util.logging Level.
 */
package unnamed;

import java.util.logging.Level;

/**
 * A fluent logger whose statements are {@link iyj}: {@link #m} creates it; {@link #f} info,
 * {@link #g} warning and {@link #h} severe start a statement.
 */
public final class iyl extends nno {
    private iyl(String className) {
        super(className);
    }

    /** The logger of the class with the given internal name. */
    public static iyl m(String className) {
        return new iyl(className);
    }

    @Override
    public iyj a(Level level) {
        // A new statement is built on every call, so nothing carries over from one statement to
        // the next.
        return new iyj(logger, level);
    }

    /** Starts an info statement. */
    public iyj f() {
        return a(Level.INFO);
    }

    /** Starts a warning statement. */
    @Override
    public iyj g() {
        return a(Level.WARNING);
    }

    /** Starts a severe statement. */
    public iyj h() {
        return a(Level.SEVERE);
    }

    /** Starts a warning statement. */
    public iyj warning() {
        // warning and atWarning both route through g, so changing the warning level there covers
        // all three methods.
        return g();
    }

    @Override
    public iyj atWarning() {
        return g();
    }

    /** Starts a severe statement. */
    public iyj atSevere() {
        return h();
    }
}
