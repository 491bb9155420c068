/*
 * Untyped one-argument function: both input and result are plain Object.
 */
package unnamed;

/** A function of one argument. */
public interface SingleArgFunction {
    Object invoke(Object obj);
}
