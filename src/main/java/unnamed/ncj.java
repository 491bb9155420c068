/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package unnamed;

/** A function from one value to another. */
public interface ncj {
    Object apply(Object input);
}
