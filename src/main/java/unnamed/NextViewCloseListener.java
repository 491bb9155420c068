/*
 * Handles a close click by moving the message view and the card back to the y positions captured
 * at construction, then asking the handler to hide the card.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.libraries.rewards.ScratchCardClickEventHandler;

/**
 * Closes the lucky draw message: it slides back down to where it came from, the card back to
 * where it was, and the card closes.
 */
public final class NextViewCloseListener implements View.OnClickListener {
    private final ScratchCardClickEventHandler handler;
    private final float viewStartY;
    private final float cardY;

    public NextViewCloseListener(ScratchCardClickEventHandler handler, float viewStartY, float cardY) {
        this.handler = handler;
        this.viewStartY = viewStartY;
        this.cardY = cardY;
    }

    @Override
    public void onClick(View view) {
        ArcPaths.animateY(handler.hostController.luckyDrawView(), viewStartY);
        // The card view may be null; then only the message view is animated, and the card is still
        // hidden.
        if (handler.cardView != null) {
            ArcPaths.animateY(handler.cardView, cardY);
        }
        // hideCard is always called, whether or not there was a card view, with a DismissPayload
        // that wraps null.
        handler.hideCard(new DismissPayload(null));
    }
}
