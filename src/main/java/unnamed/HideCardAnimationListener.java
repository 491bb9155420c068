/*
 * Runs at the end of the card-closing animation: removes the card view from the host's container,
 * clears the handler's card references if this is still its current card, then re-enables the
 * overlay root and hides it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.apps.nbu.paisa.libraries.rewards.ScratchCardClickEventHandler;

/** Once a closed card has shrunk back to where it came from, it is removed and the overlay hides. */
public final class HideCardAnimationListener extends AnimatorListenerAdapter {
    private final ScratchCardClickEventHandler handler;
    private final View cardView;

    public HideCardAnimationListener(ScratchCardClickEventHandler handler, View cardView) {
        this.handler = handler;
        this.cardView = cardView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handler.hostController.cardContainer().removeView(cardView);
        // Another card may have been zoomed while this one shrank; the identity check keeps that
        // card's references from being cleared.
        if (handler.cardView == cardView) {
            handler.cardView = null;
            handler.bannerHolder = null;
        }
        View root = handler.hostController.rootView();
        root.setEnabled(true);
        root.setVisibility(View.GONE);
    }
}
