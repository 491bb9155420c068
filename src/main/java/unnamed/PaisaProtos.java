/*
 * Holds one shared empty payment-method list; the private constructor means the holder is never
 * created.
 */
package unnamed;

/** Shared values of the Paisa payment messages. */
public final class PaisaProtos {
    /** The empty list of payment methods. */
    public static final AidSet DEFAULT_INSTANCE = AidSetFactory.of();

    private PaisaProtos() {}
}
