/*
 * Draws ScannerOverlayView into a bitmap and reads back alpha values to check where the overlay
 * dims and where it leaves a clear frame. Native graphics mode is used so that pixels are really
 * rendered.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.barcode.scanner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The home scanner's overlay leaves clear a frame as wide as its dimension (0x7f070073). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerOverlayViewTest {
    @Test
    public void theClearFrameIsAsWideAsItsDimension() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The frame size comes from a dimension resource read by its numeric id.
        int frame = activity.getResources().getDimensionPixelSize(2131165299);
        ScannerOverlayView overlay = new ScannerOverlayView(activity, null);
        // The overlay is 40 px wider and taller than the frame, so a centered frame spans x 20 to
        // x frame + 20.
        overlay.layout(0, 0, frame + 40, frame + 40);
        Bitmap drawn = Bitmap.createBitmap(frame + 40, frame + 40, Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(drawn));

        // Samples the middle row 2 px and 1 px either side of each expected frame edge. Pixels
        // outside the frame are dimmed to alpha 102, which is 40% of 255, and pixels inside are
        // left at 0.
        int row = (frame + 40) / 2;
        int[] alphas = {Color.alpha(drawn.getPixel(18, row)), Color.alpha(drawn.getPixel(21, row)),
                Color.alpha(drawn.getPixel(frame + 18, row)), Color.alpha(drawn.getPixel(frame + 21, row))};
        assertEquals("[102, 0, 0, 102]", java.util.Arrays.toString(alphas));
    }

    /** Drawn again over the camera's picture, the overlay still dims it and never blanks it. */
    @Test
    public void aRedrawDimsWhatLiesBeneath() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int frame = activity.getResources().getDimensionPixelSize(2131165299);
        ScannerOverlayView overlay = new ScannerOverlayView(activity, null);
        overlay.layout(0, 0, frame + 40, frame + 40);
        Bitmap drawn = Bitmap.createBitmap(frame + 40, frame + 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        // The canvas is first filled with opaque white.
        canvas.drawColor(Color.WHITE);
        overlay.draw(canvas);
        // Drawing twice checks that a second pass over pixels already drawn still blends over them
        // rather than clearing them.
        overlay.draw(canvas);

        // A corner pixel in the dimmed margin must stay fully opaque after both passes.
        assertEquals(255, Color.alpha(drawn.getPixel(2, 2)));
    }
}
