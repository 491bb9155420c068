/*
 * Passes each delivered result straight to the iwx future given at construction and keeps no other
 * state.
 */
package unnamed;

/** Receives a pending API result ({@link #a}) and completes its {@link iwx} future with it. */
public final class iwv {
    private final iwx future;

    public iwv(iwx future) {
        this.future = future;
    }

    /** Delivers the result. */
    public void a(Object result) {
        future.deliver(result);
    }
}
