/*
 * Each run asks the sheet's drag helper to advance. While the helper keeps settling, the same
 * runnable is reposted for the next animation frame. When settling stops, the target state is
 * applied once.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.CustomBottomSheetBehavior;

/** Moves a settling bottom sheet on each animation frame; once at rest, it takes its target state. */
public final class SettleRunnable implements Runnable {
    private final CustomBottomSheetBehavior behavior;
    private final View view;
    private final int targetState;

    public SettleRunnable(CustomBottomSheetBehavior behavior, View view, int targetState) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
    }

    @Override
    public void run() {
        ViewDragHelper helper = behavior.dragHelper;
        // A null drag helper counts as finished, so the target state is set at once.
        if (helper != null && helper.continueSettling(true)) {
            // Reposting this same runnable keeps one loop per settle. The loop ends only when
            // continueSettling returns false.
            ViewCompat.postOnAnimation(view, this);
        } else {
            behavior.setStateInternal(targetState);
        }
    }
}
