/*
 * put and c add single entries and addExtras copies a whole map into the same LinkedHashMap. build
 * and b then hand the entries collected so far to KeyValueMap.copyOf. The builder stays usable
 * after building.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects key/value pairs in insertion order and builds them into an unmodifiable {@link KeyValueMap}. */
public final class ExtrasBuilder {
    private final Map<Object, Object> entries;

    public ExtrasBuilder() {
        this(4);
    }

    public ExtrasBuilder(int expectedSize) {
        // The capacity is at least 4: new ExtrasBuilder(0) and new ExtrasBuilder(2) both start
        // with capacity 4, the same as the no-argument constructor.
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 4));
    }

    /** Adds one entry; a later value for the same key replaces the earlier one. */
    public ExtrasBuilder put(Object key, Object value) {
        // A repeated key keeps its original position, because LinkedHashMap does not reorder an
        // entry when its value is replaced.
        entries.put(key, value);
        return this;
    }

    /** Same as {@link #put}. */
    public ExtrasBuilder c(Object key, Object value) {
        return put(key, value);
    }

    /** Adds every entry of {@code extras}. */
    public ExtrasBuilder addExtras(Map<?, ?> extras) {
        // Entries follow the iteration order of extras, and they replace values for keys already
        // present; a null extras throws NullPointerException.
        entries.putAll(extras);
        return this;
    }

    /** Builds the map of the entries added so far. */
    public KeyValueMap build() {
        return KeyValueMap.copyOf(entries);
    }

    /** Same as {@link #build}. */
    public KeyValueMap b() {
        return build();
    }
}
