/*
 * Single-method interface mapping an input to a jib future; a may throw any checked exception.
 */
package unnamed;

/** An asynchronous function of the people-autocomplete library: input to a future of the output. */
public interface jgi {
    jib a(Object input) throws Exception;
}
