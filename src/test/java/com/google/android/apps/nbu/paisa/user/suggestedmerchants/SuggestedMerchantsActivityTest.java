/*
 * Covers two lifecycle points of SuggestedMerchantsActivity. After setup, the peer holds the
 * activity, and dispatching a DialogEvent with no answer finishes the activity with
 * RESULT_CANCELED. After pause, stop and destroy, peer() throws IllegalStateException with a fixed
 * message.
 */
package com.google.android.apps.nbu.paisa.user.suggestedmerchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComponentBinder;
import unnamed.DialogEvent;
import unnamed.SuggestedMerchantsActivityPeer;

@RunWith(RobolectricTestRunner.class)
public class SuggestedMerchantsActivityTest {
    /** The screen opens on its own graph; a dialog closed without an answer closes it, cancelled. */
    @Test
    public void aDismissedDialogClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuggestedMerchantsActivity.class);
        SuggestedMerchantsActivity activity =
                Robolectric.buildActivity(SuggestedMerchantsActivity.class, intent).setup().get();
        assertSame(activity, ((SuggestedMerchantsActivityPeer) activity.peer()).activity);
        assertFalse(activity.isFinishing());

        // DialogEvent.create() carries no answer; receiving it is enough for the activity to
        // finish with a cancelled result.
        ComponentBinder.dispatch(DialogEvent.create(), activity);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    /** Once destroyed, the screen hands out no peer. */
    @Test
    public void aDestroyedScreenHasNoPeer() {
        // Built without an intent, unlike the first test; setup still succeeds, so the failing
        // peer() call below depends only on the destroy.
        ActivityController<SuggestedMerchantsActivity> controller =
                Robolectric.buildActivity(SuggestedMerchantsActivity.class).setup();
        controller.pause().stop().destroy();
        try {
            controller.get().peer();
            // Reached only if peer() returned normally, so the test fails instead of passing
            // silently.
            throw new AssertionError("peer after destroy");
        } catch (IllegalStateException expected) {
            assertEquals("peer() called after destroyed.", expected.getMessage());
        }
    }
}
