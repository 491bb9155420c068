/*
 * Checks how a down touch relative to the microstore layout's touch regions changes its horizontal
 * scrolling. A touch inside a region lets the layout report that it can scroll; a later touch
 * outside every region ends that. The touch coordinates are scaled by the display density before
 * being given to the layout.
 */
package com.google.android.apps.nbu.paisa.user.discover.microstore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.view.MotionEvent;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ImmutableList;

@RunWith(RobolectricTestRunner.class)
public class MicrostoreFrameLayoutTest {
    @Test
    public void downTouchInsideARegionMakesTheLayoutScrollHorizontallyUntilATouchOutside() {
        MicrostoreFrameLayout layout = new MicrostoreFrameLayout(RuntimeEnvironment.getApplication());
        float density = layout.getResources().getDisplayMetrics().density;
        // One region covers 0 to 100 across and 0 to 50 down, in the same units the touches use
        // before scaling by density.
        layout.touchRegions = ImmutableList.o(Arrays.asList(new RectF(0, 0, 100, 50)));

        // After density scaling, this touch lands at 40 across and 20 down, inside the region.
        MotionEvent inside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40 * density, 20 * density, 0);
        // The layout does not take over the gesture even inside a region; it only records that it
        // may scroll.
        assertFalse(layout.onInterceptTouchEvent(inside));
        assertTrue(layout.canScrollHorizontally(1));

        // At 80 down, this touch is below the region's 50 bottom, so it counts as outside.
        MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40 * density, 80 * density, 0);
        layout.onInterceptTouchEvent(outside);
        assertFalse(layout.canScrollHorizontally(-1));
    }
}
