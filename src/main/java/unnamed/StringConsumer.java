/*
 * A single-method callback, so a lambda can implement it.
 */
package unnamed;

/** Receives a string value. */
public interface StringConsumer {
    void accept(String value);
}
