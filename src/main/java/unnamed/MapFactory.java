/*
 * Offers a read-only ordered map over a private LinkedHashMap that create fills once. Lookups go
 * straight to that map. entrySet wraps each entry in an immutable copy, values is an unmodifiable
 * view, AbstractMap's put throws, and the entry iterator has no remove.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An immutable map that keeps its insertion order, built from alternating keys and values. */
public class MapFactory extends AbstractMap<Object, Object> {
    private final LinkedHashMap<Object, Object> entries;
    /** The number of entries. */
    public final int size;

    private MapFactory(LinkedHashMap<Object, Object> entries) {
        this.entries = entries;
        this.size = entries.size();
    }

    /** Builds a map from the first {@code size} key/value pairs of {@code keysAndValues}. */
    public static MapFactory create(int size, Object[] keysAndValues, Object unusedBuilder) {
        LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
        // Reads pair i at positions 2i and 2i+1, so the array must hold at least twice size
        // elements. Example: of("a", 1, "b", 2) yields a→1 then b→2, in that order.
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[2 * i];
            // A repeated key throws IllegalArgumentException instead of letting the later value
            // win.
            if (entries.put(key, keysAndValues[2 * i + 1]) != null) {
                throw new IllegalArgumentException("Duplicate key: " + key);
            }
        }
        return new MapFactory(entries);
    }

    public static MapFactory of(String firstKey, Object firstValue, String secondKey, Object secondValue) {
        return create(2, new Object[] {firstKey, firstValue, secondKey, secondValue}, null);
    }

    /** The values in insertion order. */
    public ValueCollection valueCollection() {
        return () -> entries.values().iterator();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                Iterator<Map.Entry<Object, Object>> it = entries.entrySet().iterator();
                return new Iterator<Map.Entry<Object, Object>>() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Map.Entry<Object, Object> next() {
                        Map.Entry<Object, Object> e = it.next();
                        // Copies each entry, so setValue throws and the backing map cannot be
                        // changed through the entry.
                        return new AbstractMap.SimpleImmutableEntry<>(e.getKey(), e.getValue());
                    }
                };
            }

            @Override
            public int size() {
                // Returns the count taken at construction rather than asking the backing map.
                return size;
            }
        };
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Collection<Object> values() {
        return java.util.Collections.unmodifiableCollection(entries.values());
    }
}
