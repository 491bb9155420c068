package unnamed;

/** The score detail type. */
public class ScoreDetail {
    public static final ScoreDetail DEFAULT = new ScoreDetail();
    public float wifi;
    public float cellular;
}
