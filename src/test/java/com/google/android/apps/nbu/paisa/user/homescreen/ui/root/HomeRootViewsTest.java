/*
 * Checks two home-root views that can switch touch handling off. MultiPanelViewPager stops
 * handling and intercepting touches once swipingEnabled is false. DisableableNestedScrollView
 * stops passing taps to its child once touchesDisabled is set.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The home root's pager and scroll view take touches only while their switch allows it. */
@RunWith(RobolectricTestRunner.class)
public class HomeRootViewsTest {
    /**
     * Uses the current uptime for both times and a point at 10,10, which lies inside a laid-out
     * child in the top-left corner.
     */
    private static MotionEvent event(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    /**
     * Sends a full press and release through the scroll view, then idles the main looper, because
     * a view's click is posted and runs only then.
     */
    private static void tap(DisableableNestedScrollView scroll) {
        scroll.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN));
        scroll.dispatchTouchEvent(event(MotionEvent.ACTION_UP));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pagerSwipesAndScrollViewPassesTapsOnlyWhileEnabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiPanelViewPager pager = new MultiPanelViewPager(activity, null);
        // The pager is made clickable before the first check, which expects it to handle the press
        // while swiping is on.
        pager.setClickable(true);
        assertTrue(pager.onTouchEvent(event(MotionEvent.ACTION_DOWN)));
        // With swiping off, both touch handling and interception refuse the same press.
        pager.swipingEnabled = false;
        assertFalse(pager.onTouchEvent(event(MotionEvent.ACTION_DOWN)));
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN)));

        DisableableNestedScrollView scroll = new DisableableNestedScrollView(activity, null);
        List<String> taps = new ArrayList<>();
        Button button = new Button(activity);
        button.setOnClickListener(v -> taps.add("tap"));
        scroll.addView(button);
        activity.setContentView(scroll);
        // The button must be laid out under the point 10,10 before taps are dispatched, so layout
        // is run first.
        ShadowLooper.idleMainLooper();
        tap(scroll);
        // With touches disabled, the second tap never reaches the button.
        scroll.touchesDisabled = true;
        tap(scroll);

        // Only the first tap was counted.
        assertEquals(List.of("tap"), taps);
    }
}
