/*
 * Created for each bind with the binder's state at that moment. accept acts only if that same
 * state object is still the binder's current one.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Finishes binding an item once its pending work is done. Kind 0 (success) keeps the value in
 * the binder's state when the item is still the one bound to the target; kind 2 (failure) clears
 * what is pending.
 */
public final class BindCallback implements Consumer<Object> {
    private final Object target;
    private final BindState state;
    private final Object item;
    private final ItemBinder binder;
    private final int kind;

    public BindCallback(Object target, BindState state, Object item, Object binder, int kind) {
        this.target = target;
        this.state = state;
        this.item = item;
        this.binder = (ItemBinder) binder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // This is an identity check: once the binder's state has been replaced, a late result is
        // dropped instead of touching the newer state.
        if (binder.state != state) {
            return;
        }
        // Any kind other than 0 clears pending, not only kind 2.
        if (kind == 0) {
            state.pending = value;
        } else {
            state.pending = null;
        }
    }
}
