/*
 * One predicate, a, that takes an int and returns a boolean.
 */
package unnamed;

/** Tells whether a number is a known value of one protocol-buffer enum. */
public interface qkt {
    boolean a(int number);
}
