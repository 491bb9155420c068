/*
 * An immutable pair of ints, p0 and p1, fixed at construction.
 */
package unnamed;

/** State and operations used by AppSearchUtils. */
public final class RangeBuilder {
    final int p0;
    final int p1;

    public RangeBuilder(int arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
