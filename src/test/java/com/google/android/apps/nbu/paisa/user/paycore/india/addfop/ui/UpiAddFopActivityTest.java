/*
 * Checks how UpiAddFopActivity's peer keeps the add-FOP flow's session metadata across a save and
 * restore. A session begins when an AddFopEvent is dispatched, and saving state then writes it
 * under a fixed key. A new activity set up from that bundle restores it without marking the
 * session as started there. Result and error events each set a result code and an intent extra
 * that the caller reads.
 */
package com.google.android.apps.nbu.paisa.user.paycore.india.addfop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.AddFopErrorEvent;
import unnamed.AddFopEvent;
import unnamed.AddFopPeer;
import unnamed.AddFopResultEvent;
import unnamed.ComponentBinder;
import unnamed.SessionMetadata;

@RunWith(RobolectricTestRunner.class)
public class UpiAddFopActivityTest {
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), UpiAddFopActivity.class);
    }

    /** The flow's session is saved with the screen and restored into the recreated one; the added account is the result. */
    @Test
    public void sessionSurvivesRecreationAndResultGoesBack() {
        ActivityController<UpiAddFopActivity> controller =
                Robolectric.buildActivity(UpiAddFopActivity.class, intent()).setup();
        // Dispatching the start event with default metadata is what gives the peer a session to
        // save.
        ComponentBinder.dispatch(new AddFopEvent(SessionMetadata.DEFAULT_INSTANCE), controller.get());
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        assertTrue(saved.containsKey("add_fop_client_session_metadata_key"));

        UpiAddFopActivity recreated =
                Robolectric.buildActivity(UpiAddFopActivity.class, intent()).setup(saved).get();
        AddFopPeer peer = (AddFopPeer) recreated.peer();
        assertTrue(peer.sessionMetadata.isPresent());
        // The flag is false because the session came from saved state, not from an event in this
        // instance.
        assertFalse(peer.sessionStartedHere);

        ComponentBinder.dispatch(new AddFopResultEvent(new Intent().putExtra("account_id", "acc-1")), recreated);
        assertTrue(recreated.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(recreated).getResultCode());
        assertEquals("acc-1", Shadows.shadowOf(recreated).getResultIntent().getStringExtra("account_id"));
    }

    /** A failed flow gives back the failure with its message. */
    @Test
    public void failureGivesMessage() {
        UpiAddFopActivity activity = Robolectric.buildActivity(UpiAddFopActivity.class, intent()).setup().get();
        // A fresh start with no saved state has no session.
        assertFalse(((AddFopPeer) activity.peer()).sessionMetadata.isPresent());
        ComponentBinder.dispatch(new AddFopErrorEvent("Bank server is not reachable"), activity);
        // The failure uses the peer's own RESULT_FAILED code, and the message travels in the
        // EXTRA_ERROR extra.
        assertEquals(AddFopPeer.RESULT_FAILED, Shadows.shadowOf(activity).getResultCode());
        assertEquals("Bank server is not reachable",
                Shadows.shadowOf(activity).getResultIntent().getStringExtra(AddFopPeer.EXTRA_ERROR));
    }
}
