/*
 * Draws rounded and circular image views to bitmaps and samples their corner and centre pixels.
 * The second test builds a RoundedImageView in code from an attribute set that names its picture,
 * so the constructor reads src from that set instead of from the example layout.
 */
package com.google.android.apps.nbu.paisa.common.ui.roundedimageview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.apps.nbu.paisa.common.ui.circularimageview.CircularImageView;
import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ControlsExample;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedImageViewTest {
    /**
     * The rounded image fills its middle with the picture and leaves its corners clear; the
     * circular image rings its picture with the layout's border colour.
     */
    @Test
    public void picturesAreClippedToTheirShapes() {
        Activity activity = ControlsExample.show();
        RoundedImageView rounded = activity.findViewById(R.id.example_rounded_image);
        Bitmap bitmap = ControlsExample.draw(rounded);
        // (0, 0) lies outside the rounded corner, so full transparency there shows the clip.
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
        // The centre pixel must match the picture's colour exactly.
        assertEquals(0xFF26A69A, bitmap.getPixel(rounded.getWidth() / 2, rounded.getHeight() / 2));

        CircularImageView circle = activity.findViewById(R.id.example_circular_image);
        Bitmap ring = ControlsExample.draw(circle);
        assertEquals(0, Color.alpha(ring.getPixel(0, 0)));
        // The pixel at (width / 2, 1) is on the ring. Alpha is forced to opaque, and the two ints
        // are compared as doubles within 0x30303, so a slightly blended ring colour still passes.
        assertEquals(0xFF1A73E8, ring.getPixel(circle.getWidth() / 2, 1) | 0xFF000000, 0x30303);
    }

    /** A rounded image whose layout names its picture (android:src) shows that picture. */
    @Test
    public void pictureFromTheLayoutIsShown() {
        // A plain Activity is built instead of the example one, so only the attribute set given
        // here configures the view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundedImageView rounded = new RoundedImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@drawable/controls_example_card").build());
        // layOut gives the view 150 x 150, so (75, 75) is its centre.
        ControlsExample.layOut(rounded, 150, 150);
        Bitmap bitmap = ControlsExample.draw(rounded);
        assertEquals(0xFF26A69A, bitmap.getPixel(75, 75));
    }
}
