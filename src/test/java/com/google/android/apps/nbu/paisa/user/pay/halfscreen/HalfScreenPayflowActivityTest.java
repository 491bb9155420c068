/*
 * Drives HalfScreenPayflowActivity with events dispatched through ComponentBinder, so each event
 * alone decides what the screen does. A common UI event shows a toast, a payflow event sets the
 * result and finishes, and the half-screen event closes with an exit transition. Each test starts
 * a new activity with setup().
 */
package com.google.android.apps.nbu.paisa.user.pay.halfscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import unnamed.CommonUiEvent;
import unnamed.ComponentBinder;
import unnamed.HalfScreenPayflowEvent;
import unnamed.PayflowEvent;

@RunWith(RobolectricTestRunner.class)
public class HalfScreenPayflowActivityTest {
    private static HalfScreenPayflowActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HalfScreenPayflowActivity.class);
        return Robolectric.buildActivity(HalfScreenPayflowActivity.class, intent).setup().get();
    }

    /** A page's message is shown; the finished flow's result goes back to the caller. */
    @Test
    public void messageShownAndFlowResultReturned() {
        HalfScreenPayflowActivity activity = start();
        // The event's text is shown unchanged as the latest toast.
        ComponentBinder.dispatch(new CommonUiEvent("Payment method changed"), activity);
        assertEquals("Payment method changed", ShadowToast.getTextOfLatestToast());
        // The event carries RESULT_OK and an intent with a transaction id; that extra must come
        // back unchanged in the activity's result intent.
        ComponentBinder.dispatch(new PayflowEvent(Activity.RESULT_OK, new Intent().putExtra("txn_id", "T9")), activity);
        assertTrue(activity.isFinishing());
        assertEquals("T9", Shadows.shadowOf(activity).getResultIntent().getStringExtra("txn_id"));
    }

    /**
     * Dismissing the sheet leaves the screen as back does, with the exit transition the code names
     * (0x7f010001: an animation in the app's numbering, which aapt keeps for attributes).
     */
    @Test
    public void dismissedSheetSlidesOut() {
        HalfScreenPayflowActivity activity = start();
        ComponentBinder.dispatch(new HalfScreenPayflowEvent(), activity);
        assertTrue(activity.isFinishing());
        // Only the exit animation is checked; the enter animation of the pending transition is not
        // asserted.
        assertEquals(0x7f010001, Shadows.shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }
}
