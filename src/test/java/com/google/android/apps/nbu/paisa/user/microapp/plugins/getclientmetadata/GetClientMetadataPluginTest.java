package com.google.android.apps.nbu.paisa.user.microapp.plugins.getclientmetadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappShell;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.FutureListenerMixin;
import unnamed.MetadataProvider;
import unnamed.PluginCallback;
import unnamed.Request;

@RunWith(RobolectricTestRunner.class)
public class GetClientMetadataPluginTest {
    /** A microapp asks for the client's metadata: answered with the device's SDK level and model. */
    @Test
    public void answersTheClientMetadata() throws Exception {
        MicroappShell shell = new MicroappShell("storefront");
        GetClientMetadataPlugin plugin = new GetClientMetadataPlugin(new FutureListenerMixin(),
                new MetadataProvider(shell.activity, Runnable::run), shell.host, Runnable::run);

        PluginCallback.Answer answer = shell.call(plugin, new Request("", "{}"));
        assertEquals(1, answer.status);
        JSONObject metadata = new JSONObject(answer.value);
        assertEquals(Build.VERSION.SDK_INT, metadata.getInt("sdkVersion"));
        assertTrue(metadata.has("deviceModel"));
    }
}
