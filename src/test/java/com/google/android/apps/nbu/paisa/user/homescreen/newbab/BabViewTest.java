package com.google.android.apps.nbu.paisa.user.homescreen.newbab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BabController;
import unnamed.BabHoldListener;
import unnamed.BabViewEntryPoint;
import unnamed.BabViewPeer;
import unnamed.ElapsedClock;
import unnamed.EventLogger;
import unnamed.TikTokComponentHost;
import unnamed.ViewComponentContext;
import unnamed.ViewComponentFactory;

/** The home screen's bottom action button, pressed, dragged and tapped as a finger would. */
@RunWith(RobolectricTestRunner.class)
public class BabViewTest {
    /** The home screen's context, the host of the button's component. */
    static final class HomeContext extends ViewComponentContext implements TikTokComponentHost {
        HomeContext(Context base, Object component) {
            super(base, component);
        }
    }

    private final BabController controller =
            new BabController(new BabController.Config(42), new EventLogger("PAISA", null, null));

    private BabView button() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BabView view = new BabView(new HomeContext(activity, (ViewComponentFactory) v -> (BabViewEntryPoint) () -> {
            BabViewPeer peer = new BabViewPeer((BabView) v, ElapsedClock.SYSTEM);
            peer.maxDrag = 100;
            peer.releaseThreshold = 40;
            peer.holdListener = new BabHoldListener(controller);
            return peer;
        }));
        return view;
    }

    private static MotionEvent event(int action, float y) {
        return MotionEvent.obtain(0, 0, action, 10, y, 0);
    }

    @Test
    public void draggingUpPastTheThresholdReleasesUp() {
        BabView button = button();
        button.onTouchEvent(event(MotionEvent.ACTION_DOWN, 200));
        assertTrue(button.isActivated());
        button.onTouchEvent(event(MotionEvent.ACTION_MOVE, 150));
        assertEquals(-50f, button.getTranslationY(), 0f);
        button.onTouchEvent(event(MotionEvent.ACTION_MOVE, 50));
        assertEquals("a move past the largest drag is refused", -50f, button.getTranslationY(), 0f);
        button.onTouchEvent(event(MotionEvent.ACTION_UP, 50));
        assertEquals(BabController.RELEASED_UP, controller.lastRelease);
    }

    @Test
    public void aTapTurnsTheButtonOnAndASecondTapTurnsItOff() {
        BabView button = button();
        button.onTouchEvent(event(MotionEvent.ACTION_DOWN, 200));
        button.onTouchEvent(event(MotionEvent.ACTION_UP, 205));
        assertTrue(button.isActivated());
        assertEquals(Boolean.TRUE, controller.lastTapActive);

        button.onTouchEvent(event(MotionEvent.ACTION_DOWN, 200));
        button.onTouchEvent(event(MotionEvent.ACTION_UP, 200));
        assertFalse(button.isActivated());
        assertEquals(Boolean.FALSE, controller.lastTapActive);
    }
}
