/*
 * Process-wide concurrent map, shared by every user of this class.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

/** Shared state of the widget tap logging: the tap loggers made so far, by service id. */
public final class LoggingConstants {
    /**
     * A raw map: keys and values are not type-checked.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    private LoggingConstants() {}
}
