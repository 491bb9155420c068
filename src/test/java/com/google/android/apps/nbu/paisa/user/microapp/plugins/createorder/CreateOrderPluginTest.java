package com.google.android.apps.nbu.paisa.user.microapp.plugins.createorder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappActivity;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.MicroappActivityPeer;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderPluginTest {
    /** A microapp's order goes, with its owner, to the order call; the created order answers it. */
    @Test
    public void createsTheOrderForTheMicroappsOwner() {
        MicroappCalls shell = new MicroappCalls(new Intent(RuntimeEnvironment.getApplication(), MicroappActivity.class)
                .putExtra(MicroappActivityPeer.EXTRA_MICROAPP_ID, "storefront")
                .putExtra(MicroappActivityPeer.EXTRA_OWNER_ID, "shop7"), "createOrder");
        assertEquals("2:The microapps service is not reachable",
                shell.call("createOrder", "", "{\"amount\":\"10.00\"}").replace("java.lang.IllegalStateException: ", ""));
        shell.host.services.orders = (owner, json) ->
                CompletableFuture.completedFuture("{\"orderId\":\"" + owner + "-1\"}");

        assertEquals("1:{\"orderId\":\"shop7-1\"}", shell.call("createOrder", "", "{\"amount\":\"10.00\"}"));
        assertEquals("2:Failed to parse args", shell.call("createOrder", "", "amount"));
    }
}
