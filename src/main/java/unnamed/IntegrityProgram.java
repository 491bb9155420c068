/*
 * Pairs a session cache map with the set of requested signals, both stored as given.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** An integrity program: the signals it requests and its cache of sessions. */
public final class IntegrityProgram {
    /** Flag that asks for a fresh session, bypassing the cache. */
    public static final Object freshSessionFlag = "integrity_fresh_session";

    /**
     * Raw types: the key and value types of the cache are not checked here.
     */
    public final Map cache;
    public final Set requestedSignals;

    public IntegrityProgram(Map cache, Set requestedSignals) {
        this.cache = cache;
        this.requestedSignals = requestedSignals;
    }
}
