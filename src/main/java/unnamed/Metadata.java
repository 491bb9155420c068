/*
 * Holds metadata pairs flat in one array, with size counting pairs rather than slots, plus three
 * mutable codes that MetadataBuilder fills in after construction.
 */
package unnamed;

import java.util.Arrays;

/**
 * Call metadata: key/value byte pairs read from a parcel (keys at even, values at odd positions of
 * {@link #entries}), plus the result, source and detail codes of a finished lookup.
 */
public final class Metadata {
    public final int size;
    public final Object[] entries;
    public int resultCode;
    public int sourceCode;
    public int detailCode;

    /** Empty metadata with room for {@code capacity} pairs. */
    public Metadata(int capacity) {
        // Two slots per pair: a capacity of 3 gives a 6-slot array with size 0.
        this(0, new Object[capacity * 2]);
    }

    public Metadata(int size, Object[] entries) {
        this.size = size;
        this.entries = entries;
    }

    public static MetadataBuilder builder() {
        return new MetadataBuilder();
    }

    @Override
    public String toString() {
        // Prints only the first size * 2 slots, so size 2 shows entries[0] to entries[3].
        return "Metadata(size=" + size + ", codes=" + resultCode + "/" + sourceCode + "/" + detailCode
                + ", entries=" + Arrays.deepToString(Arrays.copyOf(entries, size * 2)) + ")";
    }
}
