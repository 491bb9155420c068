/*
 * Lays out the example text button at two sizes and inspects the ShapeDrawable behind its
 * RippleDrawable background to see which shape it uses. The radius is 24dp converted to pixels
 * with the display density, so both test widths are exact multiples of it.
 */
package com.google.android.apps.nbu.paisa.common.ui.materialtextbutton;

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

import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

@RunWith(RobolectricTestRunner.class)
public class MaterialTextButtonTest {
    /** The 24dp-radius button is an oval once it is no wider than twice its radius, else a rect. */
    @Test
    public void shapeFollowsTheWidth() {
        Activity activity = ControlsExample.show();
        MaterialTextButton pay = activity.findViewById(R.id.example_text_button);
        // Example: at density 2 the radius is 48 px, so the first layout is 96 x 96 and the second
        // is 192 x 96.
        int radius = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        ControlsExample.layOut(pay, 2 * radius, 2 * radius);
        assertTrue(shape(pay) instanceof OvalShape);
        ControlsExample.layOut(pay, 4 * radius, 2 * radius);
        // OvalShape extends RectShape, so a RectShape check alone would also accept an oval; the
        // second check rules the oval out.
        assertTrue(shape(pay) instanceof RectShape && !(shape(pay) instanceof OvalShape));
    }

    /**
     * Takes the ripple's first layer, unwraps it with getCurrent, and casts the result to
     * ShapeDrawable; any other drawable type there throws ClassCastException.
     */
    private static Object shape(MaterialTextButton button) {
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        return ((ShapeDrawable) ripple.getDrawable(0).getCurrent()).getShape();
    }
}
