/*
 * Creates a tagged logger that builds a new izn statement per call; each level method goes through
 * a with a fixed java.util.logging Level.
 */
package unnamed;

import java.util.logging.Level;

/**
 * A tagged logger whose statements are {@link izn}: {@link #n} creates it; {@link #l} starts a
 * debug statement and {@link #atWarning} a warning one.
 */
public final class izq extends nno {
    private izq(String tag) {
        super(tag);
    }

    /** The logger with the given tag. */
    public static izq n(String tag) {
        return new izq(tag);
    }

    @Override
    public izn a(Level level) {
        return new izn(logger, level);
    }

    /** Starts a debug statement. */
    public izn l() {
        // Debug maps to Level.FINE, which is below INFO, so it is dropped wherever the logger's
        // threshold is INFO or higher.
        return a(Level.FINE);
    }

    @Override
    public izn atWarning() {
        return a(Level.WARNING);
    }

    /** Starts an info statement. */
    public izn newEntry() {
        return a(Level.INFO);
    }
}
