/*
 * The single abstract method makes this usable as a lambda target.
 */
package unnamed;

/** A function of no arguments; {@link #invoke} returns its result (UnitValue.INSTANCE when it has none). */
public interface NoArgFunction {
    Object invoke();
}
