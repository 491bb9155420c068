/*
 * Tests two wrapper views inflated through PeeredPages.inflate against a DrawerSurfaceFragment,
 * each reached through a peer from getPeer(). The selector test adds item views by hand, clicks
 * them, and reads the choice back from the peer. The full-screen test sets size and overlay height
 * on the peer, then runs measure and layout. The last test builds a selector straight from a
 * ComponentContext around a bare activity and expects the constructor to throw.
 */
package com.google.android.apps.nbu.paisa.user.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.DrawerSurfaceFragment;
import com.google.android.apps.nbu.paisa.user.wrapper.fullscreen.WrapperFullscreenView;
import com.google.android.apps.nbu.paisa.user.wrapper.selector.WrapperSelectorView;

import host.PeeredPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComponentContext;
import unnamed.FullscreenViewPeer;
import unnamed.ViewPeersComponent;

/** The wrapper's selector and full-screen views, inflated by a peered page. */
@RunWith(RobolectricTestRunner.class)
public class WrapperViewsTest {
    @Test
    public void tappingAnItemSelectsItInItsSelector() {
        WrapperSelectorView selector =
                (WrapperSelectorView) PeeredPages.inflate(new DrawerSurfaceFragment(), R.layout.wrapper_selector);
        LayoutInflater inflater = LayoutInflater.from(selector.getContext());
        // Items are inflated with attachToRoot false and added explicitly, so their indexes follow
        // the addView order: first is 0 and second is 1.
        View first = inflater.inflate(R.layout.wrapper_selector_item, selector, false);
        View second = inflater.inflate(R.layout.wrapper_selector_item, selector, false);
        selector.addView(first);
        selector.addView(second);

        second.performClick();

        // Only the view at index 1 may be selected here; clicking first afterwards checks that the
        // selection moves and does not accumulate.
        assertEquals(1, selector.getPeer().selectedIndex());
        assertTrue(second.isSelected());
        assertFalse(first.isSelected());
        first.performClick();
        assertTrue(first.isSelected());
        assertFalse(second.isSelected());
    }

    @Test
    public void fullscreenViewFillsTheScreenAndLiftsItsOverlayFromTheBottom() {
        WrapperFullscreenView view =
                (WrapperFullscreenView) PeeredPages.inflate(new DrawerSurfaceFragment(), R.layout.wrapper_fullscreen);
        FullscreenViewPeer peer = view.getPeer();
        // The peer's size overrides the measure specs below: with AT_MOST 100 both ways the view
        // still measures 400 by 800.
        peer.setSize(400, 800);
        peer.showOverlay(120);

        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        // Layout must follow measure so that child positions exist. The 120-tall overlay sits at
        // the bottom, with top 800 − 120 = 680 and bottom 800.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        assertEquals(400, view.getMeasuredWidth());
        assertEquals(800, view.getMeasuredHeight());
        assertEquals(800, peer.contentView.getBottom());
        assertEquals(680, peer.overlayView.getTop());
        assertEquals(800, peer.overlayView.getBottom());
    }

    @Test
    public void aSelectorOutsideAPeeredFragmentIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            new WrapperSelectorView(new ComponentContext(activity, new ViewPeersComponent()));
            // AssertionError is not an IllegalStateException, so reaching this line escapes the
            // catch and fails the test.
            throw new AssertionError("attached");
        } catch (IllegalStateException expected) {
            // Concatenating a Class uses its toString, which is "class " plus the full name, so
            // the expected message carries that prefix.
            assertEquals("TikTok View " + WrapperSelectorView.class
                    + ", cannot be attached to a non-TikTok Fragment", expected.getMessage());
        }
    }
}
