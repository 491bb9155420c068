/*
 * Sets up a RevealEntry for a zoomed card: an animation, a reveal target built from the host's
 * views, and a callback that reports the reveal.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.apps.nbu.paisa.libraries.rewards.ScratchCardClickEventHandler;

/**
 * A zoomed card's listener of its scratch cover: the first touch fades in the message under the
 * card; once the cover is mostly scratched away the reward is revealed and the host told the card
 * is scratched.
 */
public final class ScratchCompletionListener extends RevealEntry {
    public ScratchCompletionListener(ScratchCardHostController host, LuckyDrawReward reward,
            RewardsConfig config, ScratchCardClickEventHandler handler, boolean fastMode) {
        // The animation runs from 0 to 1 over the config's fast or normal reveal time, chosen by
        // fastMode.
        animation = ValueAnimator.ofFloat(0f, 1f).setDuration(fastMode ? config.fastRevealMillis : config.revealMillis);
        // Only the message view is animated; the secondary view, the footer view and the scope are
        // all null.
        target = new RevealTarget() {
            @Override
            public View getPrimaryView() {
                return host.textMessageView();
            }

            @Override
            public View getSecondaryView() {
                return null;
            }

            @Override
            public View getFooterView() {
                return null;
            }

            @Override
            public Object getScope() {
                return null;
            }
        };
        callback = (Runnable) () -> {
            handler.onRewardRevealed(reward);
            // Marks the card scratched by passing a new info with scratched true, along with the
            // handler's interactive flag.
            handler.cardStateHandler.update(ScratchCardInfo.create(reward, true), true, handler.isInteractive);
        };
    }
}
