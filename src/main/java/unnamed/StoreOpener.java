/*
 * Immutable package-visible bundle of a string, query builder, clock and instance provider, all
 * set once in the constructor.
 */
package unnamed;

/** State and operations used by ComponentFactory2. */
public final class StoreOpener {
    final String p0;
    final SqlQueryBuilder p1;
    final Clock p2;
    final InstanceProvider p3;

    public StoreOpener(String arg0, SqlQueryBuilder arg1, Clock arg2, InstanceProvider arg3) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
    }
}
