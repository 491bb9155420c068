/*
 * A single-method interface that takes and returns untyped Object values.
 */
package unnamed;

/** One asynchronous step of a future chain: turns a value into the future of the next value. */
public interface Transform {
    Object apply(Object input);
}
