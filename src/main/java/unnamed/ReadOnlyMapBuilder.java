/*
 * Gathers entries in insertion order, rejects nulls at once and remembers whether any key was
 * repeated; build then decides by its flag whether that repetition is an error and returns a
 * ReadOnlyMap over a copy, so later puts leave maps already built unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects entries for a {@link ReadOnlyMap}. */
public final class ReadOnlyMapBuilder<K, V> {
    private final Map<K, V> entries;
    private boolean duplicateKey;

    public ReadOnlyMapBuilder(int expectedSize) {
        // Capacity is twice the expected size with a floor of one, so 0 or a negative size still
        // gives capacity 2, and 2 expected entries give 4.
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 1) * 2);
    }

    /** Adds an entry; neither key nor value may be null. A repeated key replaces the value. */
    public ReadOnlyMapBuilder<K, V> put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
        // A non-null old value can only mean the key was already present, because nulls are never
        // stored; once set, the flag stays set for the builder's lifetime.
        if (entries.put(key, value) != null) {
            duplicateKey = true;
        }
        return this;
    }

    /** Adds every entry of {@code map}. */
    public ReadOnlyMapBuilder<K, V> putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * Returns the map. With {@code throwOnDuplicate} a key given twice is an error; otherwise the
     * last value given for it is kept.
     */
    public ReadOnlyMap<K, V> build(boolean throwOnDuplicate) {
        if (throwOnDuplicate && duplicateKey) {
            throw new IllegalArgumentException("Multiple entries with same key");
        }
        return new ReadOnlyMap<>(new LinkedHashMap<>(entries));
    }
}
