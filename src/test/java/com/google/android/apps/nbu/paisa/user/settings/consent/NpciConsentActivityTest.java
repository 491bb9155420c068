/*
 * Follows NpciConsentActivity through a full Robolectric lifecycle. After setup, its peer holds
 * the activity itself. After pause, stop and destroy, a call to peer() throws
 * IllegalStateException with a fixed message.
 */
package com.google.android.apps.nbu.paisa.user.settings.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityPeer2;

@RunWith(RobolectricTestRunner.class)
public class NpciConsentActivityTest {
    /** The screen builds its peer from the activity component; once destroyed it hands it out no more. */
    @Test
    public void peerLivesWithTheScreen() {
        ActivityController<NpciConsentActivity> controller =
                Robolectric.buildActivity(NpciConsentActivity.class).setup();
        NpciConsentActivity activity = controller.get();
        assertSame(activity, ((ActivityPeer2) activity.peer()).activity);
        // The lifecycle steps run in order; the peer check afterwards relies on destroy having
        // completed.
        controller.pause().stop().destroy();
        try {
            // A normal return here falls through to the AssertionError, so only the exception
            // counts as success.
            activity.peer();
            throw new AssertionError("peer after destroy");
        } catch (IllegalStateException expected) {
            assertEquals("peer() called after destroyed.", expected.getMessage());
        }
    }
}
