package com.google.android.apps.nbu.paisa.user.homescreen.ui.barcode.scanner;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The home scanner's overlay dims the camera around a clear frame of its dimension (0x7f070073). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerOverlayViewTest {
    @Test
    public void dimsAroundAClearCentreFrame() {
        Context app = RuntimeEnvironment.getApplication();
        ScannerOverlayView view = new ScannerOverlayView(app, null);
        int size = 2 * app.getResources().getDimensionPixelSize(2131165299);
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        assertEquals(Color.TRANSPARENT, bitmap.getPixel(size / 2, size / 2));
        assertEquals(102, Color.alpha(bitmap.getPixel(2, 2)));
    }
}
