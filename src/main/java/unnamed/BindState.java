/*
 * A mutable holder; BindCallback writes and clears its pending field directly.
 */
package unnamed;

/** Binding state of an item: its listeners and the pending bind, if any. */
public final class BindState {
    public CallbackSet listeners;
    public Object pending;
}
