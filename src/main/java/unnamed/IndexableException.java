package unnamed;

/** State and operations used by IcingGmsCorePlugin. */
public final class IndexableException {
    public Object getMessage() {
        return null;
    }
}
