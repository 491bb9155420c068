/*
 * Robolectric test of the getDeviceId plugin. The secure ANDROID_ID setting is written before the
 * shell is built. The call answers that value with status 1, and afterwards the plugin's
 * cachedDeviceId holds the same value.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.getdeviceid;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetDeviceIdPluginTest {
    /** A microapp asks for the device id: read once, answered with it, then answered from the cache. */
    @Test
    public void answersTheDeviceId() {
        // The setting is written before the shell exists, so the plugin's first call already sees
        // it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        MicroappCalls shell = new MicroappCalls("storefront", "getDeviceId");

        assertEquals("1:a1b2c3", shell.call("getDeviceId", "", "{}"));
        // The plugin is looked up by its call name in the host's plugins map and cast so the test
        // can reach its cached field.
        assertEquals("a1b2c3", ((GetDeviceIdPlugin) shell.host.plugins.get("getDeviceId")).cachedDeviceId.deviceId);
    }
}
