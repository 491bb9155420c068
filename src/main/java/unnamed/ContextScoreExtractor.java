/*
 * Maps a ScoreContext to the ScoreResult whose weight and mappings WeightedScoreProvider uses.
 */
package unnamed;

interface ContextScoreExtractor {
    ScoreResult extract(ScoreContext context);
}
