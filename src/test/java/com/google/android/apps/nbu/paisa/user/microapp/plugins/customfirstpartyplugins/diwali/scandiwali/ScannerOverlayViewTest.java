/*
 * Draws the scan activity's first content child into a bitmap so that real pixels can be read. The
 * view is laid out as a square twice the frame-width dimension. Its centre pixel must be fully
 * transparent, and a corner pixel must have alpha 102.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.scandiwali;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes draw() write real pixels into the bitmap, which getPixel then reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerOverlayViewTest {
  /** The scan screen shows the overlay: a dimmed screen around a clear centre frame. */
  @Test
  public void theScanScreenDimsAroundAClearCentreFrame() {
    MicroappScanDiwaliActivity screen = Robolectric.buildActivity(MicroappScanDiwaliActivity.class).setup().get();
    View view = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    Context app = screen.getApplicationContext();
    // A square twice the frame width leaves half a frame width around a centred frame, so the
    // centre pixel falls inside the frame and pixel (2, 2) outside it.
    int size = 2 * app.getResources().getDimensionPixelSize(R.dimen.diwali_frame_width);
    view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, size, size);
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));

    // TRANSPARENT is 0, so every channel of the centre pixel must be zero, not only its alpha.
    assertEquals(Color.TRANSPARENT, bitmap.getPixel(size / 2, size / 2));
    // Only the corner's alpha is checked; its colour channels are free.
    assertEquals(102, Color.alpha(bitmap.getPixel(2, 2)));
  }
}
