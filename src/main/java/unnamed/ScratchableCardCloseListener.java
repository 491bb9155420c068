/*
 * A click listener for a zoomed card's close button that dismisses the card through the handler.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.libraries.rewards.ScratchCardClickEventHandler;

/** Closes a zoomed card that could still be scratched, telling the host its reward. */
public final class ScratchableCardCloseListener implements View.OnClickListener {
    private final ScratchCardClickEventHandler handler;
    private final LuckyDrawReward reward;

    public ScratchableCardCloseListener(ScratchCardClickEventHandler handler, LuckyDrawReward reward) {
        this.handler = handler;
        this.reward = reward;
    }

    @Override
    public void onClick(View view) {
        // Passes the reward in a new DismissPayload, so the host knows which card closed.
        handler.hideCard(new DismissPayload(reward));
    }
}
