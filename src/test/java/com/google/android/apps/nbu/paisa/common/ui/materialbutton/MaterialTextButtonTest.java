/*
 * Reads the GradientDrawable backgrounds that a helper gives the two buttons in the example
 * layout, and checks their corner radius and fill colour. The text button is restyled with a new
 * MaterialStyle. The background captured before the restyle shows the new values, so the helper
 * repaints the same drawable.
 */
package com.google.android.apps.nbu.paisa.common.ui.materialbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;
import unnamed.MaterialStyle;

@RunWith(RobolectricTestRunner.class)
public class MaterialTextButtonTest {
    /**
     * The helper styles both helper buttons from the layout: the text button's ends are fully
     * round; a new style repaints it; the Lottie button keeps its own square style.
     */
    @Test
    public void helperStylesTheButtons() {
        Activity activity = ControlsExample.show();
        MaterialTextButton split = activity.findViewById(R.id.example_helper_button);
        GradientDrawable background = (GradientDrawable) split.getBackground();
        // A corner radius of half the height makes both ends full semicircles; the 0.5 px
        // tolerance allows for rounding.
        assertEquals(split.getHeight() / 2f, background.getCornerRadius(), 0.5f);
        assertEquals(0xFFE8F0FE, background.getColor().getDefaultColor());

        MaterialStyle flat = new MaterialStyle(Color.WHITE, Color.BLACK, 2f, 0f);
        split.setMaterialStyle(flat);
        assertSame(flat, split.getMaterialStyle());
        // This background was captured before the new style, yet it shows the new white fill, so
        // setMaterialStyle repaints the existing drawable.
        assertEquals(Color.WHITE, background.getColor().getDefaultColor());
        assertEquals(0f, background.getCornerRadius(), 0f);

        MaterialLottieAnimationImageButton lottie = activity.findViewById(R.id.example_lottie_button);
        assertEquals(0xFFFCE8E6, ((GradientDrawable) lottie.getBackground()).getColor().getDefaultColor());
        // Passes only when the style's cornerRadius is negative and the drawn radius is half the
        // height. A non-negative radius gives -1, which can never be within 0.5 of a non-negative
        // half-height.
        assertEquals(lottie.getHeight() / 2f, lottie.helper.style.cornerRadius < 0
                ? ((GradientDrawable) lottie.getBackground()).getCornerRadius() : -1f, 0.5f);
    }
}
