/*
 * Accumulates entries in a LinkedHashMap and records whether any key repeated, so a decides at
 * build time whether that is an error.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Builds an {@link nhc}: {@link #c} puts an entry and {@link #a} builds; with
 * {@code throwIfDuplicateKeys} a key put twice is an error, otherwise the last value wins.
 */
public final class nha {
    private final LinkedHashMap entries;
    private boolean duplicates;

    public nha(int expectedSize) {
        entries = new LinkedHashMap(Math.max(expectedSize, 1) * 2);
    }

    /** Adds an entry. */
    public nha c(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
        // Values are never null, so put returns non-null only when the key was already present.
        // The key keeps its first position but takes the new value: c(k, 1).c(k, 2) gives {k=2}.
        if (entries.put(key, value) != null) {
            duplicates = true;
        }
        return this;
    }

    /** Builds the map. */
    public nhc a(boolean throwIfDuplicateKeys) {
        if (throwIfDuplicateKeys && duplicates) {
            throw new IllegalArgumentException("Multiple entries with same key");
        }
        return new nhc(entries);
    }
}
