/*
 * Single-method function interface that also extends Callback and shs, so one implementation
 * satisfies all three types.
 */
package unnamed;

/**
 * A function of one argument, such as one that maps a failure to the failure to report; the same
 * kind of function as {@link Callback} and {@link shs}, so either can be handed where the other is taken.
 */
public interface UnaryFunction extends Callback, shs {
    Object invoke(Object argument);
}
