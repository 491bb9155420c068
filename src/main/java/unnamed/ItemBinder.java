/*
 * Owns one BindState, created with the binder and never replaced.
 */
package unnamed;

/** Binds an item and keeps its binding state. */
public final class ItemBinder {
    public final BindState state = new BindState();
}
