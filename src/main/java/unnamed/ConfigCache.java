/*
 * Keeps two raw HashMaps that callers fill directly, one for pending config updates and one for
 * cached configuration futures, which get reads back.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Configuration kept between calls: pending config updates by package and user, and cached values. */
public final class ConfigCache {
    public final Map pendingUpdates = new HashMap();
    public final Map map = new HashMap();

    public ConfigCache() {
    }

    public ConfigCache(byte[] unused, char[] unused2) {
    }

    /** The cached configuration future kept under {@code key}, or null when none is cached. */
    public java.util.concurrent.Future get(Object key) {
        // The cast throws ClassCastException if something other than a Future was stored under the
        // key.
        return (java.util.concurrent.Future) map.get(key);
    }
}
