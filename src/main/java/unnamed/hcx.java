/*
 * Keeps two constructor ints in final fields p0 and p1, and a mutable int a that is set after
 * construction.
 */
package unnamed;

/**
 * Theme settings of a feedback report: {@link #a} is the colour theme (0 light, 2 dark, 3 dynamic
 * colours); the two constructor values are the settings version and its reserved value.
 */
public final class hcx {
    final int p0;
    final int p1;
    public int a;

    public hcx(int arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
