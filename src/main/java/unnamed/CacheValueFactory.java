/*
 * Holds one integer fixed at construction, read within the package.
 */
package unnamed;

/** State and operations used by FlutterBaseApplication. */
public final class CacheValueFactory {
    final int p0;

    public CacheValueFactory(int arg0) {
        this.p0 = arg0;
    }
}
