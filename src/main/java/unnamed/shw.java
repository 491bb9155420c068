/*
 * Declares a single invoke with two arguments; sil.v calls it with null and a completion.
 */
package unnamed;

/** A function of two arguments. */
public interface shw {
    Object invoke(Object first, Object second);
}
