/*
 * Deferred action that, when run, asks the captured behavior to settle its sheetView to the
 * captured state, so it can be posted now and run after layout.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.CustomBottomSheetBehavior;

/** Settles a bottom sheet to a state once the pending layout has run. */
public final class StateRunnable implements Runnable {
    private final CustomBottomSheetBehavior behavior;
    private final int state;

    public StateRunnable(CustomBottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public void run() {
        behavior.settleToState(behavior.sheetView, state);
    }
}
