/*
 * A ResultFuture that implements aks: b goes to set, c goes to setException, and complete goes to
 * set.
 */
package unnamed;

/** Completes the future handed out for an asynchronous operation; a {@link ResultFuture}. */
public class Completer extends ResultFuture implements aks {

    /** Media-scan success: completes with the scan result. */
    @Override
    public Object b(Locks result) {
        // The boolean from set comes back boxed, because b must return Object.
        return set(result);
    }

    /** Media-scan failure: completes with {@code failure}. */
    @Override
    public Object c(Throwable failure) {
        return setException(failure);
    }

    /** Completes with {@code value}; false when already completed. */
    public boolean complete(Object value) {
        return set(value);
    }
}
