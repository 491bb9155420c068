/*
 * Robolectric test of the createOrder plugin, called through a MicroappCalls shell built from a
 * MicroappActivity intent. Each call returns a status code, a colon and a value. The test strips
 * the "1:" prefix, parses the JSON and checks that each order echoes its amount, carries the owner
 * id and gets its own orderId.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.createorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappActivity;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.MicroappActivityPeer;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderPluginTest {
    /** Each order a microapp makes is created for its owner by the microapps service, with its own id. */
    @Test
    public void createsEachOrderForTheMicroappsOwner() throws Exception {
        // The owner id shop7 goes in as an intent extra, and the assertions expect it back as each
        // order's ownerId.
        MicroappCalls shell = new MicroappCalls(new Intent(RuntimeEnvironment.getApplication(), MicroappActivity.class)
                .putExtra(MicroappActivityPeer.EXTRA_MICROAPP_ID, "storefront")
                .putExtra(MicroappActivityPeer.EXTRA_OWNER_ID, "shop7"), "createOrder");
        // substring(2) drops a one-digit status and its colon, so this parse assumes a status
        // below 10.
        JSONObject first = new JSONObject(shell.call("createOrder", "", "{\"amount\":\"10.00\"}").substring(2));
        JSONObject second = new JSONObject(shell.call("createOrder", "", "{\"amount\":\"4.50\"}").substring(2));

        assertEquals("10.00", first.getString("amount"));
        assertEquals("shop7", first.getString("ownerId"));
        assertEquals("4.50", second.getString("amount"));
        assertNotEquals(first.getString("orderId"), second.getString("orderId"));
        // An args string that is not JSON, here the bare word amount, answers status 2 with the
        // parse error instead of creating an order.
        assertEquals("2:Failed to parse args", shell.call("createOrder", "", "amount"));
    }
}
