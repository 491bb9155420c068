/*
 * Tests the action buttons bar in two parts. First, ActionButtonsBarBehavior is attached by hand
 * to a 120-pixel bar with a 16-pixel bottom margin inside a CoordinatorLayout. The test checks
 * which nested scrolls it accepts, that scrolling down slides the bar fully out, and that stopping
 * slides it back. Then ActionButtonsBarView is inflated through PeeredPages to obtain a peer, and
 * also constructed in a plain activity's PeerViewContext, where it must refuse.
 */
package com.google.android.apps.nbu.paisa.user.txndetails.actionbuttonsbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.DrawerSurfaceFragment;
import host.PeeredPages;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import unnamed.PeerViewContext;
import unnamed.ViewPeersComponent;

@RunWith(RobolectricTestRunner.class)
public class ActionButtonsBarBehaviorTest {
    @Test
    public void scrollingDownHidesTheBarBelowItsSlotAndStoppingBringsItBack() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(app);
        View bar = new View(app);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 120);
        // The margin counts toward the hide distance: a height of 120 plus a margin of 16 gives
        // the 136 translation expected after scrolling.
        params.bottomMargin = 16;
        parent.addView(bar, params);
        app.setContentView(parent);
        // Measured by hand so the bar has a height before the behavior is asked to move it.
        bar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        ActionButtonsBarBehavior behavior = new ActionButtonsBarBehavior(app, null);

        // A false return leaves laying out the bar to the parent.
        assertFalse(behavior.onLayoutChild(parent, bar, 0));
        assertTrue(behavior.onStartNestedScroll(parent, bar, bar, View.SCROLL_AXIS_VERTICAL, 0));
        // Only a purely vertical axis is accepted; adding the horizontal flag is refused.
        assertFalse(behavior.onStartNestedScroll(parent, bar, bar,
                View.SCROLL_AXIS_VERTICAL | View.SCROLL_AXIS_HORIZONTAL, 0));

        // A dy of 30 is positive, a downward scroll, so the bar animates out.
        behavior.onNestedPreScroll(parent, bar, bar, 30, new int[2], 0);
        // 500 ms of looper time lets the animation run to its end, after which the animator field
        // is back to null.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(136f, bar.getTranslationY(), 0.01f);
        assertNull(behavior.animator);

        // Stopping the scroll animates the bar back to a translation of 0.
        behavior.onStopNestedScroll(parent, bar, bar, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, bar.getTranslationY(), 0.01f);
    }

    /** Inflated by a peered page, the bar takes its peer from the page's component, and refuses any other context. */
    @Test
    public void theBarTakesItsPeerOnlyInsideAPeeredFragment() {
        ActionButtonsBarView bar = (ActionButtonsBarView) PeeredPages.inflate(new DrawerSurfaceFragment(), R.layout.action_buttons_bar);
        assertNotNull(bar.getPeer());
        ViewGroup buttons = (ViewGroup) bar.getChildAt(0);
        // The second button in the first child reads Pay again, showing the layout was inflated
        // with its string resources.
        assertEquals("Pay again", ((TextView) buttons.getChildAt(1)).getText().toString());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new ActionButtonsBarView(new PeerViewContext(activity, new ViewPeersComponent())));
        assertEquals("TikTok View " + ActionButtonsBarView.class + ", cannot be attached to a non-TikTok Fragment",
                e.getMessage());
    }
}
