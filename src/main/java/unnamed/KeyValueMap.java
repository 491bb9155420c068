/*
 * Builds read-only, insertion-ordered maps from alternating keys and values, from a single pair,
 * or from another map. A null key or value is refused with NullPointerException. Every factory
 * fills a new LinkedHashMap and hands it to the private constructor. The constructor passes that
 * map to the iuu base and wraps it as values, and get and entrySet read through values.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An unmodifiable map that keeps its entries in insertion order; null keys and values are refused. */
public final class KeyValueMap<K, V> extends iuu<K, V> {
    /** The entries, unmodifiable. */
    public final Map<K, V> values;

    /**
     * The map is wrapped, not copied, so values is a view over it; callers must pass a map that
     * nothing else keeps or changes.
     */
    private KeyValueMap(Map<K, V> entries) {
        super(entries);
        this.values = Collections.unmodifiableMap(entries);
    }

    /** A map of the given key, value, key, value... pairs; a repeated key is an error. */
    @SuppressWarnings("unchecked")
    public static <K, V> KeyValueMap<K, V> of(Object... keysAndValues) {
        // Odd counts are refused up front, so the loop can always read i + 1; for example, of("a",
        // 1, "b") fails before any map is made.
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Odd number of keys and values");
        }
        Map<K, V> entries = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            K key = (K) requireNonNull(keysAndValues[i], "key");
            V value = (V) requireNonNull(keysAndValues[i + 1], "value");
            // put returns the previous value, and nulls are already refused, so a non-null result
            // means the key repeats; of("a", 1, "a", 2) fails on the second "a".
            if (entries.put(key, value) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return new KeyValueMap<>(entries);
    }

    /** A builder of a map with room for {@code expectedSize} entries. */
    public static ExtrasBuilder c(int expectedSize) {
        return new ExtrasBuilder(expectedSize);
    }

    /** A map of the one entry {@code key} to {@code value}. */
    public static <K, V> KeyValueMap<K, V> e(K key, V value) {
        return of(key, value);
    }

    /** A map with the entries of {@code map}. */
    public static <K, V> KeyValueMap<K, V> of(Map<? extends K, ? extends V> map) {
        return copyOf(map);
    }

    /** A map with the entries of {@code map}; returns {@code map} itself if it is a KeyValueMap. */
    @SuppressWarnings("unchecked")
    public static <K, V> KeyValueMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map instanceof KeyValueMap) {
            return (KeyValueMap<K, V>) map;
        }
        // Other maps are copied entry by entry in their iteration order, so later changes to map
        // do not show here; a null key or value stops the copy with NullPointerException.
        Map<K, V> entries = new LinkedHashMap<>();
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            entries.put(requireNonNull(entry.getKey(), "key"), requireNonNull(entry.getValue(), "value"));
        }
        return new KeyValueMap<>(entries);
    }

    /** This map as a plain {@link Map}. */
    public Map<K, V> asMap() {
        return values;
    }

    @Override
    public V get(Object key) {
        return values.get(key);
    }

    /** The entries, in insertion order, as an unmodifiable set. */
    @Override
    @SuppressWarnings("unchecked")
    public ImmutableSet<Map.Entry<K, V>> entrySet() {
        return ImmutableSet.copyOf(values.entrySet());
    }

    /**
     * The given word goes into the message, such as "null value", so the error names which side of
     * the pair was null.
     */
    private static <T> T requireNonNull(T value, String what) {
        if (value == null) {
            throw new NullPointerException("null " + what);
        }
        return value;
    }
}
