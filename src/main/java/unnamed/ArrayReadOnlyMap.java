/*
 * Turns a flat key/value array into a ReadOnlyMap through ReadOnlyMapBuilder.
 */
package unnamed;

/** Builds read-only maps from arrays of alternating keys and values. */
public final class ArrayReadOnlyMap {
    private ArrayReadOnlyMap() {}

    /**
     * A map of the first {@code size} key/value pairs of {@code keysAndValues} (key at even,
     * value at odd index), in order; keys must differ and nothing may be null.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> ReadOnlyMap<K, V> create(int size, Object[] keysAndValues, Object unused) {
        ReadOnlyMapBuilder<K, V> builder = new ReadOnlyMapBuilder<>(size);
        for (int i = 0; i < size; i++) {
            // Pair i sits at 2i and 2i+1: size 2 over {a, 1, b, 2, c, 3} puts a to 1 and b to 2,
            // and ignores c.
            builder.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        }
        return builder.build(true);
    }
}
