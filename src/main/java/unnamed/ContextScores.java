/*
 * One shared default instance; its score detail stays null until it is assigned.
 */
package unnamed;

/** Scores that depend on the device context. */
public class ContextScores {
    public static final ContextScores DEFAULT = new ContextScores();

    public ScoreDetail scores;
}
