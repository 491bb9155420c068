/*
 * Carries one public untyped holder field and nothing else.
 */
package unnamed;

/** State and operations used by DelayedAction. */
public final class MoveInfo {
    public Object holder;
}
