/*
 * Copies a scratch card's coupon code to the clipboard on tap and reveals the card's copied
 * banner, reading the current card info from the shared handler.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.android.apps.nbu.paisa.libraries.rewards.ScratchCardClickEventHandler;

/** A tap on a coupon card without an action copies the coupon's code and shows that it was copied. */
public final class CouponCardClickListener implements View.OnClickListener {
    private final ScratchCardClickEventHandler handler;
    private final View cardView;

    public CouponCardClickListener(ScratchCardClickEventHandler handler, View cardView) {
        this.handler = handler;
        this.cardView = cardView;
    }

    @Override
    public void onClick(View view) {
        ScratchCardInfo info = handler.cardInfo;
        // Missing info or a missing nested reward falls back to the default reward instead of
        // throwing.
        Reward reward = info == null || info.reward.reward == null ? Reward.DEFAULT_INSTANCE : info.reward.reward;
        // Nothing is copied when there is no coupon or its code is still hidden.
        if (reward.coupon == null || RewardUtils.isCodeHidden(reward)) {
            return;
        }
        ((ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("coupon", reward.coupon.code));
        // The handler's view wins when set, with the view given at construction as fallback; a
        // layout without the banner is tolerated.
        View card = handler.cardView != null ? handler.cardView : cardView;
        View copied = card.findViewById(R.id.coupon_banner_copied_code);
        if (copied != null) {
            copied.setVisibility(View.VISIBLE);
        }
    }
}
