/*
 * Immutable pair of two int settings, stored in the package-visible fields p0 and p1.
 */
package unnamed;

/** State and operations used by AppSearchSchemaConverter. */
public final class EmbeddingConfig {
    final int p0;
    final int p1;

    public EmbeddingConfig(int arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
