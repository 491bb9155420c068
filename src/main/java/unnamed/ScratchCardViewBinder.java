/*
 * Inflates scratch card views and fills them from a ScratchCardInfo.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Makes a scratch card's view (layout {@code scratch_card}) and shows a card's reward in it. */
public final class ScratchCardViewBinder {
    /** A new card view for the container, not added to it. */
    public View inflate(ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params and the caller must
        // add the view itself.
        return LayoutInflater.from(container.getContext()).inflate(R.layout.scratch_card, container, false);
    }

    /** Shows the reward: its id as the card's description and, for a coupon, its code on the card's back. */
    public void bind(View card, ScratchCardInfo info) {
        // A missing inner reward falls back to the default instance, so the calls below never see
        // a null reward.
        Reward reward = info.reward.reward == null ? Reward.DEFAULT_INSTANCE : info.reward.reward;
        card.setContentDescription(reward.rewardId);
        // Cards without a coupon leave the back text unchanged.
        if (reward.coupon != null) {
            ((TextView) card.findViewById(R.id.coupon_back_view_out_card)).setText(reward.coupon.code);
        }
    }
}
