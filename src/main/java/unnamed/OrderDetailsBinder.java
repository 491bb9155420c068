/*
 * Each ImeBackAction only raises the public backPresses counter, starting from zero; no other
 * state changes.
 */
package unnamed;

/**
 * The keyboard's back key over order details: the details hold no field that keeps the keyboard,
 * so the event is taken and nothing else happens.
 */
public final class OrderDetailsBinder implements ComponentBinder.Listener<ImeBackAction> {
    public int backPresses;

    @Override
    public void onEvent(ImeBackAction event) {
        backPresses++;
    }
}
