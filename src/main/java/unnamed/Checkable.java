/*
 * A single-method contract for objects that validate their own internal state.
 */
package unnamed;

/** Something that can check its own consistency; {@link #verify} throws when it is broken. */
public interface Checkable {
    void verify();
}
