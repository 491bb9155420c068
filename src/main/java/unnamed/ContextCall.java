/*
 * Packs a context holder and a string argument into one immutable pair for a later call.
 */
package unnamed;

/** A call to make with the context of a holder and a string argument. */
public final class ContextCall {
    public final ContextHolder contextHolder;
    public final String value;

    public ContextCall(ContextHolder contextHolder, String value) {
        this.contextHolder = contextHolder;
        this.value = value;
    }
}
