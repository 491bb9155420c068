/*
 * Checks the example activity's offer progress bar: its value, its height and the peer's derived
 * height-to-width ratio. It then sets values through the peer, where values above 100 are refused.
 */
package com.google.android.apps.nbu.paisa.libraries.offers.progressbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;
import unnamed.ProgressBarViewPeer;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarViewTest {
    /** The layout's 40% offer shows at most 8dp tall across the width; 120% is refused. */
    @Test
    public void showsTheOfferProgress() {
        Activity activity = ControlsExample.show();
        ProgressBarView bar = activity.findViewById(R.id.example_offer_progress);
        assertEquals(40, bar.getProgress());
        // 8dp is rounded to whole pixels; at density 2 that is 16.
        assertEquals(Math.round(8 * activity.getResources().getDisplayMetrics().density), bar.getHeight());
        ProgressBarViewPeer peer = bar.peer();
        // The ratio is height times 1000 divided by width in integer math; a 16 px tall, 640 px
        // wide bar gives 25.
        assertEquals(bar.getHeight() * 1000 / bar.getWidth(), peer.scaledRatio);
        peer.applyValue(75);
        assertEquals(75, bar.getProgress());
        try {
            // 120 is above 100, so applyValue throws.
            peer.applyValue(120);
            throw new AssertionError("accepted");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("Offer progress must be within 0 and 100"));
        }
    }
}
