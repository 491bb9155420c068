/*
 * Holds one mutable public reference, holder, and has no behaviour of its own.
 */
package unnamed;

/** State and operations used by DelayedAction. */
public final class ChangeInfo {
    public Object holder;
}
