/*
 * Fills the inherited state from the supplier on the first get and returns that same object on
 * later calls.
 */
package unnamed;

import java.util.function.Supplier;

/** A state holder whose state is made by a supplier on first use and kept. */
public final class MemoizedStateHolder extends StateHolder {
    private final Supplier<?> supplier;

    public MemoizedStateHolder(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    @Override
    public synchronized Object get() {
        // The synchronized method makes concurrent first calls run the supplier only once; a null
        // result is not kept, so the supplier runs again on the next call.
        if (state == null) {
            state = supplier.get();
        }
        return state;
    }
}
