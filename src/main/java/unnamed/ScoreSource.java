package unnamed;

/** The score source type. */
public class ScoreSource {
    public static final ScoreSource DEFAULT = new ScoreSource();
    public Object kind;
    public Object payload;
}
