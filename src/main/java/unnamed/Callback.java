/*
 * Generic one-argument function that returns an Object result.
 */
package unnamed;

/** A function of one argument. */
public interface Callback {
    Object invoke(Object argument);
}
