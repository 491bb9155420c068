/*
 * Drives the analytics dispatch path end to end. Two hits are queued on the shared
 * AnalyticsContext. A dispatch broadcast then reaches the receiver, which starts AnalyticsService,
 * and the service sends the pending hits and stops itself. A second test calls the receiver
 * directly with an unrelated action and expects no service to start.
 */
package com.google.android.gms.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import unnamed.AnalyticsContext;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsDispatchTest {
    @Test
    public void dispatchBroadcastStartsTheServiceWhichDispatchesAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsContext analytics = AnalyticsContext.getInstance(app);
        analytics.sendHit("t=screenview&cd=home");
        analytics.sendHit("t=event&ec=pay");

        app.sendBroadcast(new Intent("com.google.android.gms.analytics.ANALYTICS_DISPATCH").setPackage(app.getPackageName()));
        // Broadcasts are delivered on the main looper, so it must be idled before the started
        // service can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(AnalyticsService.class.getName(), started.getComponent().getClassName());

        ServiceController<AnalyticsService> controller = Robolectric.buildService(AnalyticsService.class, started).create();
        // The value 2 is Service.START_NOT_STICKY.
        assertEquals(2, controller.get().onStartCommand(started, 0, 7));
        // Waits up to 5 s for a no-op queued behind the dispatch work. The main looper is then
        // idled again so that a stop posted back to it runs before the checks.
        analytics.getExecutor().submit(() -> null).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, analytics.pendingHitCount());
        // The check is at least 2 rather than exactly 2, because the instance is shared and may
        // already count earlier hits.
        assertTrue(analytics.dispatchedHitCount() >= 2);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void otherActionsAreOnlyLogged() {
        Application app = RuntimeEnvironment.getApplication();
        new AnalyticsReceiver().onReceive(app, new Intent("some.other.ACTION"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
