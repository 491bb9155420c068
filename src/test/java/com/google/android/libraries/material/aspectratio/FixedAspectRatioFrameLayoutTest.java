/*
 * Checks that the example FixedAspectRatioFrameLayout, set to a 1.0 ratio with a fixed width, lays
 * out square and measures its first child to the same height.
 */
package com.google.android.libraries.material.aspectratio;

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
public class FixedAspectRatioFrameLayoutTest {
    /** A 1.0 ratio with a fixed width makes the frame square and fills it with its child. */
    @Test
    public void keepsItsRatio() {
        Activity activity = ControlsExample.show();
        FixedAspectRatioFrameLayout frame = activity.findViewById(R.id.example_aspect_frame);
        assertEquals(frame.getWidth(), frame.getHeight());
        View overlay = frame.getChildAt(0);
        // With ratio 1.0, the child's measured height must equal the frame's width, which is also
        // the frame's height.
        assertEquals(frame.getWidth(), overlay.getMeasuredHeight());
    }
}
