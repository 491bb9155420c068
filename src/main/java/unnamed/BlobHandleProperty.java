/*
 * Holds one InternalPropertyConfig, set at construction and visible within the package.
 */
package unnamed;

/** State and operations used by AppSearchSchemaConverter. */
public final class BlobHandleProperty {
    final InternalPropertyConfig p0;

    public BlobHandleProperty(InternalPropertyConfig arg0) {
        this.p0 = arg0;
    }
}
