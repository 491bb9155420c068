/*
 * Starts MicroappActivity from intents that carry a microapp id and checks what its peer does at
 * startup. It stays open or finishes depending on flags read from the FLAGS shared preferences,
 * and it loads the intent's data URL into the web view of the plugin host. Flags are written
 * before the activity is built, because the checks run while it is created. Tests that leave the
 * flags unset expect the shell to stay open.
 */
package com.google.android.apps.nbu.paisa.user.microapp.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.MicroappActivityPeer;

@RunWith(RobolectricTestRunner.class)
public class MicroappActivityTest {
    /**
     * Builds the explicit intent that every test uses; the microapp id extra is what per-microapp
     * switches such as the train one are matched against.
     */
    private static Intent open(String microappId) {
        return new Intent(RuntimeEnvironment.getApplication(), MicroappActivity.class)
                .putExtra(MicroappActivityPeer.EXTRA_MICROAPP_ID, microappId);
    }

    /**
     * commit writes synchronously, unlike apply, so the flag is stored before the activity built
     * right after it reads the preferences.
     */
    private static void setFlag(String flag, boolean on) {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(MicroappActivityPeer.FLAGS, Context.MODE_PRIVATE)
                .edit().putBoolean(flag, on).commit();
    }

    /** Started from an intent, the shell builds its peer and stays open while microapps are on. */
    @Test
    public void opensWhileMicroappsAreEnabled() {
        MicroappActivity activity =
                Robolectric.buildActivity(MicroappActivity.class, open("storefront")).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(activity, ((MicroappActivityPeer) activity.peer()).activity);
    }

    /**
     * The shell opens the microapp's page with the bridge; a call the page makes reaches the plugin
     * of that name and its answer comes back to the page, unless the microapps service does not
     * allow the microapp that plugin.
     */
    @Test
    public void servesThePagesCallsItIsAllowed() {
        Intent intent = open("merchantstories").setData(android.net.Uri.parse("https://stories.example/"));
        MicroappCalls shell = new MicroappCalls(intent);
        assertEquals("https://stories.example/", org.robolectric.Shadows.shadowOf(shell.host.webView).getLastLoadedUrl());
        ((android.media.AudioManager) shell.activity.getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(android.media.AudioManager.RINGER_MODE_SILENT);
        // With the ringer set to silent, isMuted answers status 1 with true.
        assertEquals("1:true", shell.call("isMuted", "", ""));
        // getPhoneNumber is not allowed for this microapp, so it answers status 7 with the denial
        // name instead of reaching the plugin.
        assertEquals("7:API_PERMISSION_DENIED", shell.call("getPhoneNumber", "", ""));
        // A name that no plugin has gives status 12, with the name in the message.
        assertEquals("12:Unknown plugin fly", shell.call("fly", "", ""));
    }

    /** With microapps switched off on the device the shell logs why and closes at once. */
    @Test
    public void finishesWhenMicroappsAreDisabled() {
        setFlag(MicroappActivityPeer.FLAG_MICROAPPS_ENABLED, false);
        MicroappActivity activity =
                Robolectric.buildActivity(MicroappActivity.class, open("storefront")).create().get();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("MicroappActivityPeer").stream()
                .anyMatch(l -> l.msg.startsWith("V1: Microapps feature was disabled")));
    }

    /** The train microapp has its own switch: off, it closes the shell even with microapps on. */
    @Test
    public void trainMicroappHasItsOwnSwitch() {
        setFlag(MicroappActivityPeer.FLAG_TRAIN_MICROAPP_ENABLED, false);
        assertTrue(Robolectric.buildActivity(MicroappActivity.class, open("train")).create().get().isFinishing());
        // Another microapp under the same flag still opens, so the train switch applies only to
        // the train id.
        assertFalse(Robolectric.buildActivity(MicroappActivity.class, open("storefront")).create().get().isFinishing());
    }
}
