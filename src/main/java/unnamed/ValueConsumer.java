/*
 * Single-method callback that receives each value as an Object and returns no result to the
 * caller.
 */
package unnamed;

/** Accepts values one at a time. */
public interface ValueConsumer {
    void accept(Object value);
}
