/*
 * Checks an AvatarView from the example layout by drawing it to a bitmap and counting exact pixel
 * colours. The test selects the avatar, draws it, checks the corner and two colours, then
 * deselects it and draws again; every colour check goes through the count helper.
 */
package com.google.android.apps.nbu.paisa.common.ui.avatarview;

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

/**
 * NATIVE graphics mode makes drawing produce real pixels, and the corner and colour checks depend
 * on those pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarViewTest {
    /**
     * The avatar draws its picture in a circle (corners left clear) with the initials badge, and
     * a selected avatar rings the picture in the selected colour.
     */
    @Test
    public void drawsPictureInitialsAndSelection() {
        Activity activity = ControlsExample.show();
        AvatarView avatar = activity.findViewById(R.id.example_avatar);
        avatar.setSelected(true);
        Bitmap bitmap = ControlsExample.draw(avatar);
        // Pixel (0, 0) lies outside the circle, so a fully transparent corner shows that the
        // picture is clipped.
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
        assertTrue(count(bitmap, 0xFF1A73E8) > 0);
        assertTrue(count(bitmap, 0xFF1E8E3E) > 0);
        avatar.setSelected(false);
        // A fresh bitmap is drawn after deselecting, because the earlier bitmap still holds the
        // ring.
        assertEquals(0, count(ControlsExample.draw(avatar), 0xFF1E8E3E));
    }

    /**
     * Compares full ARGB values, so a pixel counts only if it matches the colour exactly; blended
     * edge pixels never count, and the callers need just one exact pixel for their "> 0" checks.
     */
    static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) {
                    n++;
                }
            }
        }
        return n;
    }
}
