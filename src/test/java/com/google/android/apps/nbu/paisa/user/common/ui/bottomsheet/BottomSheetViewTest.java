/*
 * Checks the example bottom sheet on the shared controls screen. Its peek height comes from a
 * dimension resource and shows up three ways: as the field, as the downward translation and as the
 * bottom padding. Measuring it inside an exact parent height then shows the height cap at work.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ControlsExample;

import android.view.View;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetViewTest {
    /** The sheet starts shifted down by its peek height and is never taller than 70% of its parent. */
    @Test
    public void peeksAndCapsItsHeight() {
        Activity activity = ControlsExample.show();
        BottomSheetView sheet = activity.findViewById(R.id.example_bottom_sheet);
        int peek = activity.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_peek_height);
        assertEquals(peek, sheet.peekHeight);
        assertEquals(peek, sheet.getTranslationY(), 0f);
        assertEquals(peek, sheet.getPaddingBottom());
        sheet.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        // Seventy per cent of the exact 20px height is 14, so this value proves the cap applies
        // rather than the spec being passed straight through.
        assertEquals(14, sheet.getMeasuredHeight());
    }
}
