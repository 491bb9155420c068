package unnamed;

/** The score mapping type. */
public class ScoreMapping {
    public ScoreBounds bounds;
    public Object score;
}
