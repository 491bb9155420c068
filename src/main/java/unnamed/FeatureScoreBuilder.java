/*
 * A mutable builder. Callers set the public fieldScore and contactScore, which both start at 0.0,
 * and then call build. build copies the features reference and both scores into an immutable
 * Scores, so later changes to the builder leave a Scores that was already built as it is.
 */
package unnamed;

/** Adds the field and contact interaction scores to a candidate's features. */
public final class FeatureScoreBuilder {
    private final Object features;
    public double fieldScore;
    public double contactScore;

    public FeatureScoreBuilder(Object features) {
        this.features = features;
    }

    public Scores build() {
        // For example, fieldScore set to 0.5 with contactScore left unset builds Scores(features,
        // 0.5, 0.0).
        return new Scores(features, fieldScore, contactScore);
    }

    /** The features with their scores. */
    public static final class Scores {
        public final Object features;
        public final double fieldScore;
        public final double contactScore;

        Scores(Object features, double fieldScore, double contactScore) {
            this.features = features;
            this.fieldScore = fieldScore;
            this.contactScore = contactScore;
        }
    }
}
