/*
 * Immutable package-visible holder of one StoreFactory set at construction.
 */
package unnamed;

/** State and operations used by ComponentFactory2. */
public final class StoreFactoryHolder {
    final StoreFactory p0;

    public StoreFactoryHolder(StoreFactory arg0) {
        this.p0 = arg0;
    }
}
