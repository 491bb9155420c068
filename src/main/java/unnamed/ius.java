/*
 * Gathers entries in a LinkedHashMap and records whether any key was put twice. a refuses to build
 * in that case, while b builds anyway.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Builds an {@link iuu}: {@link #c} puts an entry; {@link #a} builds and rejects duplicate keys,
 * {@link #b} builds keeping the last value of a duplicate key.
 */
public final class ius {
    private final LinkedHashMap entries = new LinkedHashMap();
    private boolean duplicates;

    /** Adds an entry. */
    public ius c(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
        // Nulls are rejected, so a non-null return from put means a repeated key; for c(k,1) then
        // c(k,2), b yields k=2 at k's first position.
        if (entries.put(key, value) != null) {
            duplicates = true;
        }
        return this;
    }

    /** Builds the map; a key added twice is an error. */
    public iuu a() {
        if (duplicates) {
            throw new IllegalArgumentException("Multiple entries with same key");
        }
        return new iuu(entries);
    }

    /** Builds the map; for a key added twice the last value wins. */
    public iuu b() {
        return new iuu(entries);
    }
}
