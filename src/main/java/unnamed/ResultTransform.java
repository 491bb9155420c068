/*
 * An ncj function whose apply returns the very combined object it is given, unchanged.
 */
package unnamed;

/** Passes the combined answers of the sources of a search on. */
public final class ResultTransform implements ncj {
    private final int kind;

    public ResultTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object combined) {
        return combined;
    }
}
