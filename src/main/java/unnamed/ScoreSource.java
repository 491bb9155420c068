package unnamed;

/** The score source type. */
public class ScoreSource {
    public static final ScoreSource DEFAULT = new ScoreSource();
    public int kind;
    public Object payload;
}
