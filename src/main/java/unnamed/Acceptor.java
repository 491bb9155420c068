/*
 * One-method callback that receives a single result object.
 */
package unnamed;

/** Accepts a result (a value, an intent to start, or an error) of a Monet call. */
public interface Acceptor {
    void accept(Object value);
}
