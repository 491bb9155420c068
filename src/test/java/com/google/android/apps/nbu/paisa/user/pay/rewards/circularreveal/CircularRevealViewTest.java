/*
 * Renders CircularRevealView into a 100 by 100 bitmap with native graphics, so real pixels can be
 * read. It compares the mask colour with cleared pixels before and after raising the reveal
 * progress on the view's peer. The view is inflated through a DrawerSurfaceFragment so that it
 * gets its peer. It is measured and laid out by hand because it is never attached to a window.
 */
package com.google.android.apps.nbu.paisa.user.pay.rewards.circularreveal;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.root.DrawerSurfaceFragment;

import host.PeeredPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CircularRevealViewPeer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircularRevealViewTest {
    /** The layout's mask colour covers the view, minus a centred circle that grows with the reveal progress. */
    @Test
    public void revealsACentredCircle() {
        CircularRevealView view = (CircularRevealView) PeeredPages.inflate(new DrawerSurfaceFragment(), R.layout.circular_reveal);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);

        // At the default progress the centre pixel is still the mask colour, so no circle has been
        // cut yet.
        assertEquals(0xFF202124, draw(view).getPixel(50, 50));
        CircularRevealViewPeer peer = view.peer();
        peer.revealProgress = 0.5f;
        Bitmap half = draw(view);
        // At half progress the centre pixel is fully transparent (0 in ARGB), while the pixel at
        // (2, 2) near the corner keeps the mask.
        assertEquals(0, half.getPixel(50, 50));
        assertEquals(0xFF202124, half.getPixel(2, 2));
    }

    /**
     * Each draw gets a new, transparent bitmap, so pixels from an earlier draw cannot carry into
     * the next check.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
