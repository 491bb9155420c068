/*
 * Feeds a synthetic down event and a mostly vertical move into an ImprovedScrollingRecyclerView
 * and checks that the list does not intercept the move. It checks once without a layout manager
 * and once with a horizontal one. The same move event is reused, so only the manager differs
 * between the two checks.
 */
package com.google.android.apps.nbu.paisa.common.ui.improvedscrollingrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ControlsExample;

import android.view.MotionEvent;
import unnamed.RecyclerLayoutManager;

@RunWith(RobolectricTestRunner.class)
public class ImprovedScrollingRecyclerViewTest {
    /** A horizontal list leaves a mostly vertical move to its children; without a manager, any. */
    @Test
    public void crossAxisMovesAreNotIntercepted() {
        Activity activity = ControlsExample.show();
        ImprovedScrollingRecyclerView list = activity.findViewById(R.id.example_scrolling_list);
        // The down event starts the gesture at (100, 100); its return value is not checked.
        list.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // From the down point the move goes 5 px across and 20 px down, so the gesture is mostly
        // vertical.
        MotionEvent vertical = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 105, 120, 0);
        assertFalse(list.onInterceptTouchEvent(vertical));
        list.setLayoutManager(new RecyclerLayoutManager(RecyclerLayoutManager.HORIZONTAL));
        // The list takes its orientation from the manager, which matches LinearLayout.HORIZONTAL.
        assertEquals(android.widget.LinearLayout.HORIZONTAL, list.getOrientation());
        assertFalse(list.onInterceptTouchEvent(vertical));
    }
}
