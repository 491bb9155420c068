/*
 * Single-method interface with no arguments whose invoke returns a value of type R.
 */
package unnamed;

/** A function without arguments (Kotlin's Function0). */
public interface Function0<R> {
    R invoke();
}
