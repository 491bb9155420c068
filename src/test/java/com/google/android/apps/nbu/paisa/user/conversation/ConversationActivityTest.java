package com.google.android.apps.nbu.paisa.user.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.CompositeScheduledExecutor;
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
        for (int i = 0; i < 50 && Shadows.shadowOf(app).getBroadcastIntents().isEmpty(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> actions = Shadows.shadowOf(app).getBroadcastIntents().stream()
                .map(Intent::getAction).collect(Collectors.toList());
        assertEquals(List.of(unnamed.HeartbeatTask.ACTION_HEARTBEAT), actions);
        controller.pause();
        assertTrue(peer.heartbeatFuture.isCancelled());
    }

    /** A delayed callable waits on the delay scheduler, then runs on the work pool. */
    @Test
    public void delayedCallableRunsOnTheWorkPool() throws Exception {
        ExecutorService work = Executors.newSingleThreadExecutor(r -> new Thread(r, "work"));
        ScheduledExecutorService delays = Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "delays"));
        CompositeScheduledExecutor executor = new CompositeScheduledExecutor(work, delays, 0);
        ScheduledFuture<String> thread = executor.schedule(() -> Thread.currentThread().getName(), 10, TimeUnit.MILLISECONDS);
        assertEquals("work", thread.get(5, TimeUnit.SECONDS));
        work.shutdown();
        delays.shutdown();
    }
}
