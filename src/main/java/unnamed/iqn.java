/*
 * One abstract method, so a lambda can implement it.
 */
package unnamed;

/** A function from one value to another. */
public interface iqn {
    Object apply(Object input);
}
