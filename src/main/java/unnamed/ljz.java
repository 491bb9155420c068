/*
 * A one-method contract that returns an untyped configuration value on each call.
 */
package unnamed;

/** Supplies a configuration value of the notifications library: {@link #a}. */
public interface ljz {
    Object a();
}
