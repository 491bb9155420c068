/*
 * Mutable holder; DEFAULT is one shared instance whose fields all start null, so writing to it
 * changes it everywhere.
 */
package unnamed;

/** The inputs of a ranking score: time, source, importance and context scores; {@link #DEFAULT} has none. */
public final class ScoreContext {
    public TimeScore timeScore;
    public static final ScoreContext DEFAULT = new ScoreContext();
    public ScoreSource source;
    public ImportanceScores importance;
    public ContextScores contextScores;
}
