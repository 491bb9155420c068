/*
 * A mutable holder of a score's source kind and payload, with a shared default.
 */
package unnamed;

/** Where a score comes from: its kind and payload. */
public class ScoreSource {
    public static final ScoreSource DEFAULT = new ScoreSource();
    public int kind;
    public Object payload;
}
