/*
 * Scores one ScoringContext as a double, given per-request side input.
 */
package unnamed;

interface FeatureScorer {
    double score(ScoringContext context, FeatureSideInput sideInput);
}
