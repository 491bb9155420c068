/*
 * Wraps one InternalPropertyConfig, fixed at construction, in a package-visible field.
 */
package unnamed;

/** State and operations used by AppSearchSchemaConverter. */
public final class EmbeddingProperty {
    final InternalPropertyConfig p0;

    public EmbeddingProperty(InternalPropertyConfig arg0) {
        this.p0 = arg0;
    }
}
