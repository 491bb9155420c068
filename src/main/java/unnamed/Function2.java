/*
 * Single-method interface whose apply maps one Object to another, untyped.
 */
package unnamed;

/** A function from one value to another (used for result mappers and async transforms). */
public interface Function2 {
    Object apply(Object input);
}
