package unnamed;

/** The context scores type. */
public class ContextScores {
    public static final ContextScores DEFAULT = new ContextScores();
}
