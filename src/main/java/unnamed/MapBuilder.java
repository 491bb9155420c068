/*
 * Accumulates entries in insertion order and hands out unmodifiable snapshots.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds an unmodifiable map, keeping insertion order. */
public class MapBuilder {
    private final Map<Object, Object> entries;

    public MapBuilder(int expectedSize) {
        // Putting an existing key again replaces its value but keeps its first position.
        this.entries = new LinkedHashMap<>(expectedSize);
    }

    public MapBuilder() {
        this(4);
    }

    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    /** The map; with {@code failOnDuplicates} false a later value for a key wins (it always does here). */
    public Map build(boolean failOnDuplicates) {
        // The entries are copied, so later puts do not change a map that was already built.
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    /** The map; a later value for a key wins. */
    public Map build() {
        return build(false);
    }
}
