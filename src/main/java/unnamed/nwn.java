/*
 * Exceptions thrown while mapping propagate from a to its caller.
 */
package unnamed;

/** An asynchronous function: maps an input to a future of the output. */
public interface nwn {
    nyj a(Object input) throws Exception;
}
