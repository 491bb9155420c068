/*
 * Starts OfferActivity with setup(), which reaches resume, then checks the GAv4-tagged log for the
 * page-view line and that the home item finishes the screen.
 */
package com.google.android.apps.nbu.paisa.user.offers.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {
    private static OfferActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferActivity.class);
        return Robolectric.buildActivity(OfferActivity.class, intent).setup().get();
    }

    /** Opening the offers page logs a page view; the up button leaves it. */
    @Test
    public void logsAPageViewAndLeavesOnUp() {
        OfferActivity activity = open();
        assertTrue(ShadowLog.getLogsForTag("GAv4").stream()
                .anyMatch(log -> log.msg.equals("OfferActivity: offers_page_view")));
        assertFalse(activity.isFinishing());
        // android.R.id.home is the id the up button sends; the handler must report it as handled
        // and finish.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
