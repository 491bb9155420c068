/*
 * Checks under Robolectric how QrCodeViewPager measures itself. One page holding a child 240
 * pixels tall is added, and the pager is measured with an exact width of 600 and an at-most height
 * of 1000. The measured size must come out as 600 by 240.
 */
package com.google.android.apps.nbu.paisa.user.qrcode.ui.displayqrcode;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QrCodeViewPagerTest {
    /** The pager spans the width it is given but takes the height of its first page. */
    @Test
    public void wrapsTheFirstPagesHeight() {
        QrCodeViewPager pager = new QrCodeViewPager(RuntimeEnvironment.getApplication(), null);
        FrameLayout page = new FrameLayout(RuntimeEnvironment.getApplication());
        page.addView(new View(RuntimeEnvironment.getApplication()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
        pager.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The AT_MOST bound of 1000 would let the pager grow that tall, so a measured height of
        // 240 shows the height came from the page's child and not from the limit.
        pager.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(600, pager.getMeasuredWidth());
        assertEquals(240, pager.getMeasuredHeight());
    }
}
