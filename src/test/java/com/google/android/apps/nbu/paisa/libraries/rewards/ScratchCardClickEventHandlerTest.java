/*
 * Exercises the scratch-card click handler as the rewards list uses it. showRewardsList builds a
 * list holding one card and the overlay, creates the handler with a state callback that records
 * each update, and routes card click events to the handler and dismiss events to a list. Clicking
 * the card goes through ComponentBinder to the handler, which zooms a card view into the overlay.
 * The tests then drive that zoomed card: one taps beside it to close it, the other cancels its
 * pending banner task. Every test must call showRewardsList first, because it creates the handler,
 * the card and the reward.
 */
package com.google.android.apps.nbu.paisa.libraries.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.apps.nbu.paisa.common.ui.scratchview.ScratchView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.CardDismissedEvent;
import unnamed.CardStateHandler;
import unnamed.ClickLogger;
import unnamed.ComponentBinder;
import unnamed.ControlsExample;
import unnamed.FragmentHost;
import unnamed.HelperBanner;
import unnamed.HelperBannerType;
import unnamed.LuckyDrawReward;
import unnamed.Reward;
import unnamed.RewardState;
import unnamed.RewardStatus;
import unnamed.RewardsConfig;
import unnamed.ScratchCardClickEvent;
import unnamed.ScratchCardHostController;
import unnamed.ScratchCardInfo;
import unnamed.ScratchCardViewBinder;

@RunWith(RobolectricTestRunner.class)
public class ScratchCardClickEventHandlerTest {
    /**
     * Each state update the handler makes is recorded as the reward id plus "scratched" or
     * "shown", so the order and number of calls can be asserted as strings.
     */
    private final List<String> states = new ArrayList<>();
    /**
     * Filled by the binding in showRewardsList with every dismiss event the list's host receives.
     */
    private final List<CardDismissedEvent> dismissed = new ArrayList<>();
    private ScratchCardClickEventHandler handler;
    private View listCard;
    private LuckyDrawReward reward;

    /**
     * The rewards list's host: its overlay inflated as a peered fragment inflates it, the handler
     * installed on it, its card clicks bound to the handler and its card events to the host.
     */
    private void showRewardsList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        View overlay = ControlsExample.inflate(activity, R.layout.scratch_card_overlay);
        listCard = new View(activity);
        list.addView(listCard, 200, 200);
        list.addView(overlay);
        activity.setContentView(list);
        ControlsExample.layOut(list, 1080, 1920);
        // The overlay given to the host controller is the same view added over the list, so the
        // zoomed card appears inside this activity's hierarchy.
        handler = new ScratchCardClickEventHandler(new ScratchCardHostController(overlay),
                new ScratchCardViewBinder(), new CardStateHandler() {
                    @Override public void onCardTransition() {}

                    @Override public void update(ScratchCardInfo info, boolean scratched, boolean interactive) {
                        states.add(info.reward.reward.rewardId + (scratched ? " scratched" : " shown"));
                    }
                }, Executors.newSingleThreadScheduledExecutor(), new FragmentHost() {}.getLifecycle(),
                false, true, true, new ClickLogger(), new RewardsConfig(300, 0));
        // Card click events that bubble up to the list reach the handler's host binder; the
        // dismiss binding on the next line sends the close events back to the test.
        ComponentBinder.bind(list, ScratchCardClickEvent.class, handler.hostBinder);
        ComponentBinder.bind(list, CardDismissedEvent.class, dismissed::add);
        reward = new LuckyDrawReward();
        reward.reward = new Reward();
        reward.reward.rewardId = "r42";
        reward.reward.status = new RewardStatus();
        reward.reward.status.state = RewardState.REDEEMABLE.number;
        reward.banner = new HelperBanner();
        reward.banner.type = HelperBannerType.SCRATCH_HINT.number;
        reward.banner.text = "Scratch to win";
        // The click fires a ScratchCardClickEvent from the clicked view carrying the reward built
        // above, so the handler sees this exact reward instance.
        listCard.setOnClickListener(v -> ComponentBinder.bind(new ScratchCardClickEvent(v, reward), v));
    }

    /**
     * A click on a redeemable card zooms it to its computed place with scratching on and its banner
     * waiting; a tap beside it closes it, and the host hears which reward was closed unscratched.
     */
    @Test
    public void clickZoomsTheCardAndATapBesideItClosesIt() {
        showRewardsList();
        listCard.performClick();

        View card = handler.cardView;
        // A 320 x 470 px screen, 16 px radius: the 136 px card zoomed 1.6757 times, centred at
        // (160, 0.33 * 470).
        assertEquals(46.05f, card.getX(), 0.01f);
        // The zoomed side is 136 × 1.6757 ≈ 227.9 px, half of it 113.95, so x = 160 − 113.95 =
        // 46.05 and y = 155.1 − 113.95 = 41.15.
        assertEquals(41.15f, card.getY(), 0.01f);
        assertTrue(((ScratchView) card.findViewById(R.id.scratch_view)).getPeer().scratchEnabled);
        TextView banner = card.findViewById(R.id.helper_banner);
        assertEquals("Scratch to win", banner.getText().toString());
        // The banner text is already bound, but the view stays invisible until the handler's
        // scheduled task shows it.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // One click yields two "shown" updates and no "scratched" one, because nothing was
        // scratched.
        assertEquals(List.of("r42 shown", "r42 shown"), states);

        // An ACTION_UP at (5, 5) lands above and left of the card's corner at about (46, 41), so
        // it counts as a tap beside the card.
        handler.hostController.rootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(handler.dismissed);
        assertSame(reward, dismissed.get(0).payload.reward);
        // The dismiss flag and event are set right away, but the card view is released and the
        // overlay hidden only after the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(handler.cardView);
        assertEquals(View.GONE, handler.hostController.rootView().getVisibility());
    }

    /** Hiding a helper banner of another type than the card's is refused: the banner still comes. */
    @Test
    public void keepsTheBannerOfAnotherType() {
        showRewardsList();
        listCard.performClick();
        handler.hideHelperBannerOfType(HelperBannerType.UNKNOWN);
        // A banner type that differs from the card's leaves the pending task running. The matching
        // type on the next step cancels it.
        assertFalse(handler.scheduledTask.isCancelled());
        handler.hideHelperBannerOfType(HelperBannerType.SCRATCH_HINT);
        assertTrue(handler.scheduledTask.isCancelled());
    }
}
