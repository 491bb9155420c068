package com.google.android.apps.nbu.paisa.user.gtm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AndroidInjector;
import unnamed.InstallReferrerListener;
import unnamed.PeerBinding;
import unnamed.ReferrerEvent;

/** The store's install referrer, as the store broadcasts it after an install. */
@RunWith(RobolectricTestRunner.class)
@Config(application = InstallReferrerListenerReceiverTest.TestApp.class)
public class InstallReferrerListenerReceiverTest {
    /** An application whose component gives the app's referrer listener. */
    public static final class TestApp extends Application implements AndroidInjector {
        @Override
        public Object generatedComponent() {
            return (ReferrerEvent) () -> new InstallReferrerListener();
        }
    }

    private static Intent referrer(String value) {
        return new Intent(InstallReferrerListener.ACTION_INSTALL_REFERRER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("referrer", value);
    }

    @Test
    public void theFirstReferrerIsKeptWithItsSource() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(referrer("utm_source%3Dfriend%26utm_campaign%3Dinvite"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        new InstallReferrerListener_Receiver().onReceive(app, referrer("utm_source=ads"));

        SharedPreferences kept = app.getSharedPreferences(InstallReferrerListener.PREFERENCES, Context.MODE_PRIVATE);
        assertEquals("utm_source=friend&utm_campaign=invite", kept.getString("referrer", null));
        assertEquals("friend", kept.getString("utm_source", null));
    }
}
