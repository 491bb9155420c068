package unnamed;

/** The verdict kind type. */
public class VerdictKind {
    public static final VerdictKind UNKNOWN = new VerdictKind();
}
