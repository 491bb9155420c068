package com.google.android.apps.nbu.paisa.user.microapp.plugins.createorder;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappShell;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.FutureListenerMixin;
import unnamed.MicroappActivityPeer;
import unnamed.MicroappMetadata;
import unnamed.MicroappOrderClient;
import unnamed.MicroappRepositoryImpl;
import unnamed.PluginRequest;
import unnamed.ProtoRegistry;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderPluginTest {
    private static PluginRequest request(String ownerId, String args) {
        MicroappMetadata metadata = MicroappMetadata.DEFAULT_INSTANCE.newMutableInstance();
        metadata.ownerId = ownerId;
        PluginRequest request = PluginRequest.DEFAULT_INSTANCE.newMutableInstance();
        request.metadata = metadata;
        request.argsJson = args;
        return request;
    }

    /** A microapp's order goes, with its owner, to the order call; the created order answers it. */
    @Test
    public void createsTheOrderForTheMicroappsOwner() {
        MicroappShell shell = new MicroappShell("storefront");
        MicroappOrderClient orders = (owner, json) ->
                CompletableFuture.completedFuture("{\"orderId\":\"" + owner + "-1\"}");
        CreateOrderPlugin plugin = new CreateOrderPlugin((MicroappActivityPeer) shell.activity.peer(),
                shell.host, new FutureListenerMixin(),
                new MicroappRepositoryImpl(() -> CompletableFuture.completedFuture(orders), Runnable::run),
                ProtoRegistry.getDefault());

        assertEquals("1:{\"orderId\":\"shop7-1\"}",
                shell.call(plugin, request("shop7", "{\"amount\":\"10.00\"}")).toString());
        assertEquals("2:Failed to parse args", shell.call(plugin, request("shop7", "amount")).toString());
    }
}
