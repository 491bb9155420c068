package unnamed;

/** State and operations used by ContextScoreExtractor, ScoreThresholdFilter, ScoreValueSource, TimeWindowScoreProvider. */
public final class ScoreContext {
    public TimeScore timeScore;
    public static final ScoreContext DEFAULT = new ScoreContext();
    public ScoreSource source;
    public ImportanceScores importance;
    public ContextScores contextScores;
}
