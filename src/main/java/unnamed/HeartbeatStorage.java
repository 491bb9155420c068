package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a map of bindings entry by entry ({@link #i}); {@link #a} is an optional owner object. */
public final class HeartbeatStorage {
    public final Map map;
    public Object a;

    public HeartbeatStorage(int expectedSize) {
        this.map = new LinkedHashMap(expectedSize);
    }

    /** Adds one entry; returns this builder. */
    public HeartbeatStorage i(Object key, Object value) {
        map.put(key, value);
        return this;
    }
}
