/*
 * Holds the ndd given at construction in public final field c.
 */
package unnamed;

/** Starts a flag sync: {@link #c} supplies the {@link hfo} host that the sync runs on. */
public final class her {
    public final ndd c;

    public her(ndd hostSupplier) {
        this.c = hostSupplier;
    }
}
