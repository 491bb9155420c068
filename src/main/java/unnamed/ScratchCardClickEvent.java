/*
 * An immutable event that carries a clicked scratch card's view and reward to its handler.
 */
package unnamed;

import android.view.View;

/** Sent from a scratch card in a list when it is clicked: the card's view and its reward. */
public final class ScratchCardClickEvent {
    public final View cardView;
    public final LuckyDrawReward reward;

    public ScratchCardClickEvent(View cardView, LuckyDrawReward reward) {
        this.cardView = cardView;
        this.reward = reward;
    }
}
