/*
 * Declares a single invoke that takes one argument and returns a result.
 */
package unnamed;

/** A function of one argument. */
public interface shs {
    Object invoke(Object argument);
}
