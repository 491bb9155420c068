/*
 * Renders the example card to a bitmap and samples one pixel on its left edge, first with the
 * layout's border colour and then with the border set to 0. Native graphics mode is needed so that
 * drawing produces real pixels to read back.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.card;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ControlsExample;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClippingCardViewTest {
    /** The card draws its 1px border in the layout's colour; border colour 0 removes it. */
    @Test
    public void drawsAndRemovesItsBorder() {
        Activity activity = ControlsExample.show();
        ClippingCardView card = activity.findViewById(R.id.example_card);
        // Sampling at half the height keeps the pixel away from the top and bottom edges, where
        // corner drawing could change its colour.
        int mid = card.getHeight() / 2;
        int border = ControlsExample.draw(card).getPixel(0, mid);
        // The anti-aliased stroke lands within a shade of the layout's #1A73E8.
        assertEquals(0x1A, Color.red(border), 2);
        assertEquals(0xE8, Color.blue(border), 2);
        card.setBorderColor(0);
        // The same pixel reads as the card's white fill once no stroke is drawn over it.
        assertEquals(Color.WHITE, ControlsExample.draw(card).getPixel(0, mid));
    }
}
