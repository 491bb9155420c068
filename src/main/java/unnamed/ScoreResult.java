package unnamed;

/** State and operations used by ContextScoreExtractor, WeightedScoreProvider. */
public final class ScoreResult {
    public float weight;
    public Object mappings;
}
