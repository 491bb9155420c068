/*
 * Holds a single Long given at construction, in field p0.
 */
package unnamed;

/** State and operations used by ContextManagerProvider. */
public final class ConstantSupplier {
    final Long p0;

    public ConstantSupplier(Long arg0) {
        this.p0 = arg0;
    }
}
