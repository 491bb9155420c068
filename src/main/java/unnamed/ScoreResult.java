/*
 * A plain holder that pairs a ranking weight with its source value mappings.
 */
package unnamed;

/** A ranking score: its weight and the value mappings it came from. */
public final class ScoreResult {
    public float weight;
    public java.util.List<ScoreMapping> mappings;
}
