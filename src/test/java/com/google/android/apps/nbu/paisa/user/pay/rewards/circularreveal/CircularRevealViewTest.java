package com.google.android.apps.nbu.paisa.user.pay.rewards.circularreveal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CircularRevealViewPeer;
import unnamed.CircularRevealViewPeerEntryPoint;
import unnamed.ComponentContext;
import unnamed.PeerContextWrapper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircularRevealViewTest {
    /** The mask covers the view, minus a centred circle that grows with the reveal progress. */
    @Test
    public void revealsACentredCircle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircularRevealViewPeer peer = new CircularRevealViewPeer(null);
        peer.maskColor = 0xFF202124;
        CircularRevealView view = new CircularRevealView(new ComponentContext(
                new PeerContextWrapper(activity), (CircularRevealViewPeerEntryPoint) () -> peer));
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);

        assertEquals(0xFF202124, draw(view).getPixel(50, 50));
        peer.revealProgress = 0.5f;
        Bitmap half = draw(view);
        assertEquals(0, half.getPixel(50, 50));
        assertEquals(0xFF202124, half.getPixel(2, 2));
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
