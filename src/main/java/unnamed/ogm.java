/*
 * Declares one method, a, which takes an ogl container and returns an Object.
 */
package unnamed;

/** An interface with {@code a}. */
public interface ogm {
    Object a(ogl container);
}
