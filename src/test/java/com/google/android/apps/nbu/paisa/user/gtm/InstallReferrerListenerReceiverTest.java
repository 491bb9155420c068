/*
 * Checks that the app's install-referrer receiver stores only the first referrer it gets,
 * URL-decoded, together with the utm_source value parsed out of it, in the listener's own
 * preferences file.
 */
package com.google.android.apps.nbu.paisa.user.gtm;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.InstallReferrerListener;

/** The store's install referrer, as the store broadcasts it after an install, on the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerListenerReceiverTest {
    /**
     * Targets the app's own package so the broadcast reaches its registered receiver, with the
     * referrer string in the "referrer" extra.
     */
    private static Intent referrer(String value) {
        return new Intent(InstallReferrerListener.ACTION_INSTALL_REFERRER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("referrer", value);
    }

    @Test
    public void theFirstReferrerIsKeptWithItsSource() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(referrer("utm_source%3Dfriend%26utm_campaign%3Dinvite"));
        // Robolectric delivers broadcasts on the main looper, so it must be idled before the
        // second referrer is handed over.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // This second referrer goes straight to the receiver and must leave the stored values
        // unchanged.
        new InstallReferrerListener_Receiver().onReceive(app, referrer("utm_source=ads"));

        SharedPreferences kept = app.getSharedPreferences(InstallReferrerListener.PREFERENCES, Context.MODE_PRIVATE);
        // The stored referrer is the decoded form: "%3D" became "=" and "%26" became "&".
        assertEquals("utm_source=friend&utm_campaign=invite", kept.getString("referrer", null));
        assertEquals("friend", kept.getString("utm_source", null));
    }
}
