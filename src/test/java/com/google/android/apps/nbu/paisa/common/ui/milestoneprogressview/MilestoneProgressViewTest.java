/*
 * Checks the fill animation of MilestoneProgressView by advancing the main looper through
 * Robolectric's shadow and reading the public progress field. Attaching to the window starts the
 * first fill; start() then restarts it from 0.
 */
package com.google.android.apps.nbu.paisa.common.ui.milestoneprogressview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;

import android.os.Looper;
import java.time.Duration;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MilestoneProgressViewTest {
    /** Attached to the window, the bar fills to 1; started again, it animates from 0 to 1 and stops. */
    @Test
    public void fillAnimatesOnAttach() {
        Activity activity = ControlsExample.show();
        MilestoneProgressView milestones = activity.findViewById(R.id.example_milestones);
        // One second of looper time is expected to be enough for the attach animation to reach 1.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, milestones.progress, 0f);
        milestones.start();
        assertTrue(milestones.isRunning());
        // start() resets progress to 0 straight away, before any frame runs.
        assertEquals(0f, milestones.progress, 0f);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(milestones.isRunning());
        assertEquals(1f, milestones.progress, 0f);
    }
}
