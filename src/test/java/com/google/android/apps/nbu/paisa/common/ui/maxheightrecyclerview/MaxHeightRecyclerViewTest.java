/*
 * Measures a MaxHeightRecyclerView from the example layout directly with hand-built MeasureSpecs,
 * skipping its parent. It compares the measured height with dp values converted through the
 * display density. Three height modes are covered: AT_MOST with room above the cap, AT_MOST with
 * room below it, and UNSPECIFIED, which is what a scrolling parent offers.
 */
package com.google.android.apps.nbu.paisa.common.ui.maxheightrecyclerview;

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

@RunWith(RobolectricTestRunner.class)
public class MaxHeightRecyclerViewTest {
    /**
     * Five 24dp rows would need 120dp: offered more room than its cap, the list stops at 72dp;
     * offered less, it takes what it is offered.
     */
    @Test
    public void heightIsCapped() {
        Activity activity = ControlsExample.show();
        MaxHeightRecyclerView list = activity.findViewById(R.id.example_max_height_list);
        // Density is read at run time, so the expected pixel values hold on any test display.
        float density = activity.getResources().getDisplayMetrics().density;
        // Width is fixed at exactly 300 px, so only the height spec changes between measures.
        int width = android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY);
        list.measure(width, android.view.View.MeasureSpec.makeMeasureSpec(
                Math.round(500 * density), android.view.View.MeasureSpec.AT_MOST));
        // Example at density 2: 500dp is offered as 1000 px, and the list stops at its 72dp cap,
        // 144 px.
        assertEquals(Math.round(72 * density), list.getMeasuredHeight());
        list.measure(width, android.view.View.MeasureSpec.makeMeasureSpec(
                Math.round(50 * density), android.view.View.MeasureSpec.AT_MOST));
        // With 50dp offered (100 px at density 2), the offered limit is below the cap and wins.
        assertEquals(Math.round(50 * density), list.getMeasuredHeight());
    }

    /** In a scrolling parent, which offers any height, the list still stops at its cap. */
    @Test
    public void heightIsCappedWhenUnbounded() {
        Activity activity = ControlsExample.show();
        MaxHeightRecyclerView list = activity.findViewById(R.id.example_max_height_list);
        float density = activity.getResources().getDisplayMetrics().density;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        assertEquals(Math.round(72 * density), list.getMeasuredHeight());
    }
}
