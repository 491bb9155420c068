/*
 * Overrides a so that every statement, including those from the inherited shortcuts, is a nor. An
 * empty class name is replaced with the logger name unnamed.
 */
package unnamed;

import java.util.logging.Level;

/** A fluent logger whose statements are {@link nor}; {@link #h} creates it for a class name. */
public final class nov extends nno {
    private nov(String className) {
        super(className.isEmpty() ? "unnamed" : className);
    }

    /** The logger of the class with the given internal name ("" for the default logger). */
    public static nov h(String className) {
        return new nov(className);
    }

    @Override
    public nor a(Level level) {
        return new nor(logger, level);
    }

    @Override
    public nor c() {
        return a(Level.WARNING);
    }
}
