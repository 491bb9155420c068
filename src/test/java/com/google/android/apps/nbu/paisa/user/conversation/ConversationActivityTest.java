/*
 * Runs the conversation activity to the resumed state and waits for the heartbeat it broadcasts.
 * The activity's peer keeps the future for the scheduled heartbeat, which the pause must cancel.
 * Because the broadcast comes from work scheduled off the test thread, the test polls the
 * application's recorded broadcasts rather than checking them once.
 */
package com.google.android.apps.nbu.paisa.user.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.ConversationActivityPeer;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    /** While the screen is resumed it sends a GCM heartbeat; a pause stops the heartbeats. */
    @Test
    public void resumedScreenSendsGcmHeartbeatUntilPaused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(
                ConversationActivity.class, new Intent(app, ConversationActivity.class)).setup();
        ConversationActivityPeer peer = (ConversationActivityPeer) controller.get().getPeer();
        // Polls up to 50 times with 20ms sleeps, so about one second at most, and stops as soon as
        // any broadcast is recorded.
        for (int i = 0; i < 50 && Shadows.shadowOf(app).getBroadcastIntents().isEmpty(); i++) {
            Thread.sleep(20);
            // Idling the main looper runs anything the background work posted back to the main
            // thread, which the broadcast may depend on.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> actions = Shadows.shadowOf(app).getBroadcastIntents().stream()
                .map(Intent::getAction).collect(Collectors.toList());
        // Exactly one heartbeat action is expected, so any extra broadcast before pausing fails
        // the test.
        assertEquals(List.of(unnamed.HeartbeatTask.ACTION_HEARTBEAT), actions);
        controller.pause();
        // Pausing goes through the controller so that the activity's real pause callback cancels
        // the peer's future.
        assertTrue(peer.heartbeatFuture.isCancelled());
    }
}
