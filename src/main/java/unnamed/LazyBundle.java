/*
 * Holds the bundle provider; the constructor's second argument is not kept.
 */
package unnamed;

/** Bundle read lazily from a provider. */
public final class LazyBundle {
    public final qzz bundleProvider;

    public LazyBundle(qzz bundleProvider, Object unused) {
        this.bundleProvider = bundleProvider;
    }
}
