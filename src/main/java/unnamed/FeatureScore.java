/*
 * An immutable holder of five values. index is an Integer rather than an int, so it can be null,
 * and key and bytes can also be null.
 */
package unnamed;

/** A score computed for a feature: timestamp, value, key, optional point index and the feature's bytes. */
public final class FeatureScore {
    public final long timestamp;
    public final double value;
    public final FeatureKey key;
    public final Integer index;
    public final ByteString bytes;

    public FeatureScore(long timestamp, double value, FeatureKey key, Integer index, ByteString bytes) {
        this.timestamp = timestamp;
        this.value = value;
        this.key = key;
        this.index = index;
        this.bytes = bytes;
    }
}
