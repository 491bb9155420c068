/*
 * Holds one int, fixed at construction and readable only within the package.
 */
package unnamed;

/** State and operations used by AppSearchHelper. */
public final class EmptyFilter {
    final int p0;

    public EmptyFilter(int arg0) {
        this.p0 = arg0;
    }
}
