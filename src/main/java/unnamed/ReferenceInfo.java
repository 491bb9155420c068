package unnamed;

/** A reference to an external object: its value and kind. The constructor arguments are format markers and are not stored. */
public final class ReferenceInfo {
    public String value;n    public int kind;

    public ReferenceInfo(int unused) {
    }
}
