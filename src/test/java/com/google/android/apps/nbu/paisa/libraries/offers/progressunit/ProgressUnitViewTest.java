/*
 * Renders the example activity's progress unit and samples two pixels at mid height near its left
 * and right edges, one for each colour of its drawing. It also checks that setting a share above 1
 * through the peer is refused.
 */
package com.google.android.apps.nbu.paisa.libraries.offers.progressunit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ControlsExample;
import unnamed.ProgressUnitViewPeer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressUnitViewTest {
    /**
     * The unit is a 56dp square; at 3 of 5 its ring is green on the right (done, clockwise from
     * the top) and grey on the left; a share above 1 is refused.
     */
    @Test
    public void drawsItsShareOfTheRing() {
        Activity activity = ControlsExample.show();
        ProgressUnitView unit = activity.findViewById(R.id.example_progress_unit);
        // The side is 56dp rounded to pixels; at density 1 it is 56.
        int size = Math.round(56 * activity.getResources().getDisplayMetrics().density);
        assertEquals(size, unit.getWidth());
        assertEquals(size, unit.getHeight());
        Bitmap bitmap = ControlsExample.draw(unit);
        // The probes sit 2dp inside each edge at half height; at density 1 they are (54, 28) and
        // (2, 28).
        int edge = Math.round(2 * activity.getResources().getDisplayMetrics().density);
        assertEquals(0xFF1E8E3E, bitmap.getPixel(size - edge, size / 2));
        assertEquals(0xFFDADCE0, bitmap.getPixel(edge, size / 2));
        ProgressUnitViewPeer peer = unit.peer();
        try {
            // 1.5 is above 1, so this throws; the second argument is null.
            peer.setProgress(1.5f, null);
            throw new AssertionError("accepted");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("Progress must be within 0 and 1"));
        }
    }
}
