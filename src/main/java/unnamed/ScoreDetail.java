package unnamed;

/** The score detail type. */
public class ScoreDetail {
    public static final ScoreDetail DEFAULT = new ScoreDetail();
    public Object wifi;
    public Object cellular;
}
