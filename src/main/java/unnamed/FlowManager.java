/*
 * Keeps an int state that saveState writes into a new Bundle and restoreState reads back; save and
 * restore only forward to them.
 */
package unnamed;

import android.os.Bundle;

/** Where a multi-step flow stands: its current state, kept across the screen's recreation. */
public final class FlowManager {
    private static final String CURRENT_STATE = "current_state";
    /**
     * Starts at 0.
     */
    private int currentState;

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int state) {
        currentState = state;
    }

    /** Same as {@link #saveState()}. */
    public Bundle save() {
        return saveState();
    }

    /** Same as {@link #restoreState}. */
    public void restore(Bundle bundle) {
        restoreState(bundle);
    }

    public Bundle saveState() {
        // A fresh Bundle on each call, holding only this one key.
        Bundle bundle = new Bundle();
        bundle.putInt(CURRENT_STATE, currentState);
        return bundle;
    }

    public void restoreState(Bundle bundle) {
        // A bundle without the key gives 0; a null bundle throws NullPointerException.
        currentState = bundle.getInt(CURRENT_STATE);
    }
}
