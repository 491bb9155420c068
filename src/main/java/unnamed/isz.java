/*
 * a forwards both arguments to ValueEquality.equal and returns its result.
 */
package unnamed;

/** Short name for {@link ValueEquality#equal}. */
public final class isz extends ValueEquality {
    private isz() {}

    public static boolean a(Object a, Object b) {
        return equal(a, b);
    }
}
