/*
 * Wraps an insertion-ordered map; i() puts one entry and returns the builder, so calls chain.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a map of bindings entry by entry ({@link #i}); {@link #a} is the map being built, unless
 * an owner sets it to something else (GnpComponent2 takes its Context there).
 */
public final class HeartbeatStorage {
    public final Map map;
    public Object a;

    public HeartbeatStorage(int expectedSize) {
        this.map = new LinkedHashMap(expectedSize);
        // a starts out as the same map, so reading it before anyone replaces it sees every entry
        // added through i().
        this.a = map;
    }

    /** Adds one entry; returns this builder. */
    public HeartbeatStorage i(Object key, Object value) {
        // A repeated key replaces the earlier value but keeps its first position, as LinkedHashMap
        // does.
        map.put(key, value);
        return this;
    }
}
