/*
 * Mutable holder whose floats start at 0; DEFAULT is one shared instance.
 */
package unnamed;

/** Scores for Wi-Fi and for cellular connections. */
public class ScoreDetail {
    public static final ScoreDetail DEFAULT = new ScoreDetail();
    public float wifi;
    public float cellular;

    public float weight;
}
