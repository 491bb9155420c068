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
    /** Five 24dp rows would need 120dp: the list stops at its 72dp cap. */
    @Test
    public void heightIsCapped() {
        Activity activity = ControlsExample.show();
        MaxHeightRecyclerView list = activity.findViewById(R.id.example_max_height_list);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(72 * density), list.getHeight());
    }
}
