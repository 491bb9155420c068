/*
 * Inflates the home header layout through PeeredPages with a fresh DrawerSurfaceFragment and
 * drives its two peered views directly. The bottom action button gets raw touch events. The test
 * checks its translation, its activated state and the BabController that its hold listener owns.
 * The logo masthead is scrolled through its peer, then saved and restored into a fresh header's
 * masthead.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.newbab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.masthead.LogoMastheadView;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.DrawerSurfaceFragment;

import host.PeeredPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BabController;
import unnamed.LogoMastheadPeer;

/** The home page's header, inflated by the home drawer's page: its masthead and bottom action button. */
@RunWith(RobolectricTestRunner.class)
public class HomeHeaderViewsTest {
    private static ViewGroup header() {
        return (ViewGroup) PeeredPages.inflate(new DrawerSurfaceFragment(), R.layout.home_header);
    }

    /**
     * Builds an event at x 10 and the given y, with down and event times of 0, so only the action
     * and y vary between calls.
     */
    private static MotionEvent event(int action, float y) {
        return MotionEvent.obtain(0, 0, action, 10, y, 0);
    }

    /** The button follows a drag up to its largest drag, releases up past its threshold, and a tap turns it on then off. */
    @Test
    public void theButtonReleasesADragUpAndTogglesOnTaps() {
        BabView button = header().findViewById(R.id.home_bab);
        BabController controller = button.peer().holdListener.controller;
        // The press alone activates the button, before any drag or release.
        button.onTouchEvent(event(MotionEvent.ACTION_DOWN, 200));
        assertTrue(button.isActivated());
        // Moving from y 200 to y 150 drags the button up by 50, so its translation is -50.
        button.onTouchEvent(event(MotionEvent.ACTION_MOVE, 150));
        assertEquals(-50f, button.getTranslationY(), 0f);
        // A move to y 50 would mean a drag of 150, and after it the translation stays at -50.
        button.onTouchEvent(event(MotionEvent.ACTION_MOVE, 50));
        assertEquals("a move past the largest drag is refused", -50f, button.getTranslationY(), 0f);
        // Releasing after the 50 px drag counts as a release upward, and the controller's config
        // carries the button's own view id as its event id.
        button.onTouchEvent(event(MotionEvent.ACTION_UP, 50));
        assertEquals(BabController.RELEASED_UP, controller.lastRelease);
        assertEquals(R.id.home_bab, controller.config.eventId);

        // A fresh header is inflated so the tap checks start from a button that has not been
        // dragged or released.
        button = header().findViewById(R.id.home_bab);
        controller = button.peer().holdListener.controller;
        button.onTouchEvent(event(MotionEvent.ACTION_DOWN, 200));
        // A move of only 5 px between press and release counts as a tap, which turns the button on
        // and makes the controller record true.
        button.onTouchEvent(event(MotionEvent.ACTION_UP, 205));
        assertTrue(button.isActivated());
        assertEquals(Boolean.TRUE, controller.lastTapActive);
        // A second tap on the same button turns it off, and the controller records false.
        button.onTouchEvent(event(MotionEvent.ACTION_DOWN, 200));
        button.onTouchEvent(event(MotionEvent.ACTION_UP, 200));
        assertFalse(button.isActivated());
        assertEquals(Boolean.FALSE, controller.lastTapActive);
    }

    /** The masthead fades as the page scrolls; one that stopped animating comes back collapsed. */
    @Test
    public void aMastheadThatStoppedAnimatingComesBackCollapsed() {
        LogoMastheadView first = (LogoMastheadView) header().getChildAt(0);
        LogoMastheadPeer firstPeer = (LogoMastheadPeer) first.peer();
        // At half the scroll, the masthead's first child is at half alpha.
        firstPeer.onScrolled(0.5f);
        assertEquals(0.5f, first.getChildAt(0).getAlpha(), 0.001f);
        // Animation is turned off here, and this state must survive the save and restore below.
        firstPeer.shouldAnimateOnScroll = false;

        Parcelable saved = first.onSaveInstanceState();
        LogoMastheadView restored = (LogoMastheadView) header().getChildAt(0);
        // The saved state goes into the masthead of a separately inflated header, so only the
        // Parcelable carries anything over.
        restored.onRestoreInstanceState(saved);

        LogoMastheadPeer peer = (LogoMastheadPeer) restored.peer();
        assertFalse(peer.shouldAnimateOnScroll);
        // Restored with animation off, the masthead comes back fully collapsed: progress is 1 and
        // its first child is fully transparent.
        assertEquals(1f, peer.progress(), 0f);
        assertEquals(0f, restored.getChildAt(0).getAlpha(), 0f);
        // A later scroll to 0.2 does not move it, because animation stays off.
        peer.onScrolled(0.2f);
        assertEquals(1f, peer.progress(), 0f);
    }
}
