/*
 * Follows an install-referrer broadcast through the app. The receiver keeps the raw referrer,
 * stores the parsed campaign in shared preferences, and starts InstallReferrerService. When the
 * service runs, it adds one pending hit to the shared AnalyticsContext.
 */
package com.google.android.gms.tagmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AnalyticsContext;
import unnamed.ReferrerHandler;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    @Test
    public void referrerBroadcastIsStoredAndReportedByTheService() {
        Application app = RuntimeEnvironment.getApplication();
        String referrer = "utm_source=store&utm_campaign=launch";
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName()).putExtra("referrer", referrer));
        // Idling the main looper delivers the broadcast, so the referrer and preferences are set
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(referrer, ReferrerHandler.getReferrer());
        SharedPreferences stored = app.getSharedPreferences(ReferrerHandler.PREFERENCES, 0);
        // The stored value shows the query was split by key:
        // "utm_source=store&utm_campaign=launch" yields utm_campaign = "launch".
        assertEquals("launch", stored.getString("utm_campaign", null));

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(InstallReferrerService.class.getName(), started.getComponent().getClassName());
        // The count is taken before the service runs, so the final check is relative and ignores
        // hits that were already pending.
        int before = AnalyticsContext.getInstance(app).pendingHitCount();
        Robolectric.buildService(InstallReferrerService.class, started).create().startCommand(0, 1);
        // The IntentService handles the intent on its own worker thread.
        long deadline = System.currentTimeMillis() + 5000;
        while (AnalyticsContext.getInstance(app).pendingHitCount() == before && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        // The loop stops on any change or after 5000 ms. Exactly one more hit must be pending, so
        // both a timeout and an extra hit fail here.
        assertEquals(before + 1, AnalyticsContext.getInstance(app).pendingHitCount());
    }
}
