/*
 * Builds scopes as lambdas that always return the context they were given.
 */
package unnamed;

/** Creates coroutine scopes. */
public final class smc {
    private smc() {}

    /** A scope whose coroutines run in the given context. */
    public static slz f(sgf context) {
        return () -> context;
    }
}
