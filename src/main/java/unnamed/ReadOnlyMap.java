/*
 * A map view over the LinkedHashMap that the builder copies for it; get and entrySet delegate to
 * an unmodifiable wrapper, so iteration follows insertion order and any write through entrySet
 * throws.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Unmodifiable map that keeps the order in which entries were given. */
public final class ReadOnlyMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    ReadOnlyMap(Map<K, V> entries) {
        // The wrapper blocks writes through this map but does not copy its argument, so the caller
        // must pass a map no one else will change.
        this.entries = Collections.unmodifiableMap(entries);
    }

    /** Returns a map of the two entries; keys must differ and nothing may be null. */
    public static <K, V> ReadOnlyMap<K, V> of(K k1, V v1, K k2, V v2) {
        // build(true) makes equal keys an error: of("a", 1, "a", 2) throws
        // IllegalArgumentException instead of keeping 2.
        ReadOnlyMapBuilder<K, V> builder = new ReadOnlyMapBuilder<>(2);
        builder.put(k1, v1);
        builder.put(k2, v2);
        return builder.build(true);
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
