/*
 * A listener tied to one ActionButtonsBarBehavior, whose public animator field it writes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.nbu.paisa.user.txndetails.actionbuttonsbar.ActionButtonsBarBehavior;

/** Forgets the action buttons bar's running animator once it has finished. */
public final class BehaviorAnimatorListener extends AnimatorListenerAdapter {
    private final ActionButtonsBarBehavior behavior;

    public BehaviorAnimatorListener(ActionButtonsBarBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cancelling an animator also ends it, so the field is cleared both after a normal finish
        // and after a cancel.
        behavior.animator = null;
    }
}
