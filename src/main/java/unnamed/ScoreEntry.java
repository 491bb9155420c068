/*
 * DEFAULT is not final and stays null until some code assigns it.
 */
package unnamed;

/** A score at a time. */
public class ScoreEntry {
    public static ScoreEntry DEFAULT;
    public Timestamp timestamp;
    public float value;
}
