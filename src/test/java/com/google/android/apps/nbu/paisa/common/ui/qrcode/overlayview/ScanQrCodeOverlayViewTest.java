/*
 * Draws the overlay from the example layout to a bitmap and samples pixels on its middle row. One
 * sample sits just inside the 16dp inset, where the white frame is; one sits in the inset, under
 * the mask; and the centre is used for comparison.
 */
package com.google.android.apps.nbu.paisa.common.ui.qrcode.overlayview;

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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanQrCodeOverlayViewTest {
    /** The square aspect frame holds the overlay: white frame inside, translucent mask outside. */
    @Test
    public void drawsFrameAndMask() {
        Activity activity = ControlsExample.show();
        ScanQrCodeOverlayView overlay = activity.findViewById(R.id.example_qr_overlay);
        // The square aspect frame gives the overlay equal sides, so mid is the centre on both
        // axes.
        assertEquals(overlay.getWidth(), overlay.getHeight());
        Bitmap bitmap = ControlsExample.draw(overlay);
        int inset = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        int mid = overlay.getHeight() / 2;
        // inset + 1 is the first pixel past the 16dp margin, where the white edge of the frame is
        // expected.
        assertEquals(Color.WHITE, bitmap.getPixel(inset + 1, mid));
        // Grey background under the default mask (40% black) is darker than the inside.
        assertTrue(Color.red(bitmap.getPixel(inset / 2, mid)) < Color.red(bitmap.getPixel(mid, mid)));
    }
}
