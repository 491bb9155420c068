/*
 * Holds one score mapping: the bounds it covers and its score.
 */
package unnamed;

/** Maps a range of values to a score. */
public class ScoreMapping {
    public ScoreBounds bounds;
    public Object score;
}
