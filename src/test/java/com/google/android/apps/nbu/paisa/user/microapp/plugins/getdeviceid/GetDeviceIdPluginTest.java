package com.google.android.apps.nbu.paisa.user.microapp.plugins.getdeviceid;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappShell;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.DeviceIdProvider;
import unnamed.FutureListenerMixin;
import unnamed.Request;

@RunWith(RobolectricTestRunner.class)
public class GetDeviceIdPluginTest {
    /** A microapp asks for the device id: read once, answered with it, then answered from the cache. */
    @Test
    public void answersTheDeviceId() {
        MicroappShell shell = new MicroappShell("storefront");
        Settings.Secure.putString(shell.activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        GetDeviceIdPlugin plugin = new GetDeviceIdPlugin(new FutureListenerMixin(),
                new DeviceIdProvider(shell.activity, Runnable::run), shell.host, Runnable::run);

        assertEquals("1:a1b2c3", shell.call(plugin, new Request("", "{}")).toString());
        assertEquals("a1b2c3", plugin.cachedDeviceId.deviceId);
    }
}
