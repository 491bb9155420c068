/*
 * Holds one int, set at construction, in a package-private final field.
 */
package unnamed;

/** State and operations used by BasePopulousListener, ContextManagerProvider. */
public final class IndexedCallback {
    final int p0;

    public IndexedCallback(int arg0) {
        this.p0 = arg0;
    }
}
