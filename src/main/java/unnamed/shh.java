/*
 * Declares a single invoke with no arguments; lazy values use it as their initializer.
 */
package unnamed;

/** A function of no arguments. */
public interface shh {
    Object invoke();
}
