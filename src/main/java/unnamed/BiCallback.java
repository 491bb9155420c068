/*
 * A one-method contract taking two untyped arguments and returning an untyped result.
 */
package unnamed;

/** A callback with two arguments. */
public interface BiCallback {
    Object invoke(Object first, Object second);
}
