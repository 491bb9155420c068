/*
 * Binds ProgressItemData of three icon types to one DetailedProgressItem and checks the views it
 * shows. The main looper is advanced through Robolectric's shadow, which runs the countdown
 * without real waiting. The same item is rebound to show that a later bind replaces the timer
 * state, and an unknown numeric type is passed to reach the failure path.
 */
package com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ControlsExample;
import unnamed.ProgressIconType;
import unnamed.ProgressItemData;
import unnamed.ProgressTimer;

@RunWith(RobolectricTestRunner.class)
public class DetailedProgressItemTest {
    /**
     * A timed item counts down each second and hides its timer at zero; rebinding as an error
     * stops the timer; an item of unknown type is refused.
     */
    @Test
    public void timerCountsDownAndUnknownTypesAreRefused() {
        Activity activity = ControlsExample.show();
        DetailedProgressItem item = activity.findViewById(R.id.example_progress_timer);
        // The type is passed as the enum's number, the same form that the unknown type 42 uses
        // below.
        item.bindItem(new ProgressItemData(ProgressIconType.TIMER.getNumber(), "Waiting for the bank")
                .withTimer(new ProgressTimer(3)));
        assertTrue(item.hasAction);
        // A 3-second timer is shown as minutes and two-digit seconds, "0:03".
        assertEquals("0:03", item.timerText.getText().toString());
        // Advancing 1100 ms instead of exactly 1000 gives the first one-second tick a margin to
        // run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("0:02", item.timerText.getText().toString());
        // Three more seconds take the count from 2 past zero, at which point the timer text is
        // hidden.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, item.timerText.getVisibility());

        item.bindItem(new ProgressItemData(ProgressIconType.ERROR.getNumber(), "Payment failed")
                .withSubtitle("Try again"));
        assertEquals(View.VISIBLE, item.errorIcon.getVisibility());
        assertEquals(View.GONE, item.timerContainer.getVisibility());
        assertEquals("Try again", item.subtitleText.getText().toString());

        try {
            // 42 matches no icon type; the message below shows it is read as UNKNOWN before being
            // refused.
            item.bindItem(new ProgressItemData(42, "?"));
            // Reached only if bindItem returns normally; the IllegalArgumentException handler does
            // not catch AssertionError, so the test fails here.
            throw new AssertionError("type 42 was accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("Unhandled icon type: UNKNOWN", expected.getMessage());
        }
    }
}
