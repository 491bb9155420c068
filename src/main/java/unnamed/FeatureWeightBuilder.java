/*
 * Collects a feature's type, weight and offset through chained setters and turns them into an
 * immutable Weight; type is the only required value, and weight and offset stay 0.0 when never
 * set.
 */
package unnamed;

/** Builds the weight of one scoring feature: its type, weight and offset. */
public final class FeatureWeightBuilder {
    private FeatureType type;
    private double weight;
    private double offset;

    public FeatureWeightBuilder setType(FeatureType type) {
        this.type = type;
        return this;
    }

    public FeatureWeightBuilder setWeight(double weight) {
        this.weight = weight;
        return this;
    }

    public FeatureWeightBuilder setOffset(double offset) {
        this.offset = offset;
        return this;
    }

    public Weight build() {
        // The type is checked at build time rather than in setType, so the setters may be called
        // in any order; a builder without a type fails here.
        if (type == null) {
            throw new IllegalStateException("Missing required property: type");
        }
        return new Weight(type, weight, offset);
    }

    /** A feature weight. */
    public static final class Weight {
        public final FeatureType type;
        public final double weight;
        public final double offset;

        Weight(FeatureType type, double weight, double offset) {
            this.type = type;
            this.weight = weight;
            this.offset = offset;
        }
    }
}
