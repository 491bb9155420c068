/*
 * Listener for the bottom sheet's spring-back animation; it overrides none of the adapter's
 * callbacks, so every animation event does nothing.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.OverscrollableBottomSheetBehavior;

/**
 * Listens to the spring-back animation of an {@link OverscrollableBottomSheetBehavior}'s children.
 * The behavior already resets its overscroll total when the animation starts, so nothing is left
 * to do when it ends.
 */
public final class OverscrollAnimatorListener extends AnimatorListenerAdapter {
    private final OverscrollableBottomSheetBehavior behavior;

    public OverscrollAnimatorListener(OverscrollableBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
