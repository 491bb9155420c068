/*
 * Exceptions thrown while starting propagate from a to its caller.
 */
package unnamed;

/** An asynchronous callable: starts a computation and returns its future. */
public interface nwm {
    nyj a() throws Exception;
}
