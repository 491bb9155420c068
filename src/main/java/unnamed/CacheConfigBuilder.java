/*
 * Mutable holder of an application object and a CacheValueFactory, with a build method.
 */
package unnamed;

/** State and operations used by FlutterBaseApplication. */
public final class CacheConfigBuilder {
    public Object application;
    public CacheValueFactory valueFactory;

    public Object build() {
        return null;
    }
}
