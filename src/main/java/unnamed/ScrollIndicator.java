/*
 * The mutable state of a scroll indicator: its animation state and its animator.
 */
package unnamed;

import android.animation.ValueAnimator;

/** State and operations used by DelayedAction. */
public final class ScrollIndicator {
    public int animationState;
    public ValueAnimator showHideAnimator;
}
