/*
 * Each default method calls the other, so an implementation must override at least one. Overriding
 * neither makes every call recurse until StackOverflowError.
 */
package unnamed;

/**
 * Turns an input into a future result. Implementations override either {@link #apply} or
 * {@link #a}; each defaults to the other.
 */
public interface AsyncFunction {
    default ListenableFuture apply(Object input) throws Exception {
        return a(input);
    }

    /** Same as {@link #apply}. */
    default ListenableFuture a(Object input) throws Exception {
        return apply(input);
    }
}
