package unnamed;

/** The kind of a verdict. */
public class VerdictKind {
    public static final VerdictKind UNKNOWN = new VerdictKind();
}
