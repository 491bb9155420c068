/*
 * Robolectric test of the getClientMetadata plugin. A call with empty JSON args must answer status
 * 1 with a JSON object whose sdkVersion equals Build.VERSION.SDK_INT and which has a deviceModel
 * key.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.getclientmetadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetClientMetadataPluginTest {
    /** A microapp asks for the client's metadata: answered with the device's SDK level and model. */
    @Test
    public void answersTheClientMetadata() throws Exception {
        MicroappCalls shell = new MicroappCalls("storefront", "getClientMetadata");

        String answer = shell.call("getClientMetadata", "", "{}");
        assertTrue(answer.startsWith("1:"));
        // substring(2) drops the "1:" prefix confirmed by the line above before parsing.
        JSONObject metadata = new JSONObject(answer.substring(2));
        assertEquals(Build.VERSION.SDK_INT, metadata.getInt("sdkVersion"));
        // Only the presence of deviceModel is checked; its value is not.
        assertTrue(metadata.has("deviceModel"));
    }
}
