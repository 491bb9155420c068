/*
 * An immutable map backed by an unmodifiable LinkedHashMap copy of its input, so the source's
 * order is kept and later changes to it don't show. All reads go to that copy. b_3 and k_2 turn
 * the values into an iup and the keys into an ive.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An immutable map that keeps insertion order and rejects null keys and values. */
public class iuu<K, V> extends AbstractMap<K, V> {
    private final Map entries;

    protected iuu(Map entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    /** A map of one entry. */
    public static <K, V> iuu<K, V> e(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
        // The constructor accepts any map, so e checks for null itself before building.
        return new iuu(Collections.singletonMap(key, value));
    }

    /** The values, in entry order. */
    public iup b_3() {
        return iup.o(entries.values());
    }

    /** The keys, in entry order. */
    public ive k_2() {
        return ive.m(entries.keySet());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        // This is the unmodifiable map's entry set, so removing through it throws
        // UnsupportedOperationException.
        return entries.entrySet();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) entries.get(key);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
