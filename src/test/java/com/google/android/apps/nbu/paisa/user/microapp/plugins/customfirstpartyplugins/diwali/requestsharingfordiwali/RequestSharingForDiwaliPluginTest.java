package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.requestsharingfordiwali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappShell;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import unnamed.AccountHandle;
import unnamed.FutureListenerMixin;
import unnamed.MicroappRepositoryImpl;
import unnamed.PluginRequest;
import unnamed.ProtoRegistry;
import unnamed.SharingService;

@RunWith(RobolectricTestRunner.class)
public class RequestSharingForDiwaliPluginTest {
    private static PluginRequest request(String args) {
        PluginRequest request = PluginRequest.DEFAULT_INSTANCE.newMutableInstance();
        request.argsJson = args;
        return request;
    }

    /** The share sheet opens over the shell with the greeting and its short link; bad args are refused. */
    @Test
    public void opensTheShareSheetWithTheGreeting() {
        MicroappShell shell = new MicroappShell("diwali");
        SharingService service = r -> CompletableFuture.completedFuture(null);
        RequestSharingForDiwaliPlugin plugin = new RequestSharingForDiwaliPlugin(new AccountHandle(0), shell.host,
                new FutureListenerMixin(), new MicroappRepositoryImpl(() -> CompletableFuture.completedFuture(service), Runnable::run),
                ProtoRegistry.getDefault(), service, true);

        assertEquals("1:null", shell.call(plugin,
                request("{\"title\":\"Happy Diwali\",\"text\":\"Lights for you\",\"shortLink\":\"https://g.co/d\"}")).toString());
        assertNotNull(shell.host.getChildFragmentManager().findByTag("ShareSheetFragment"));
        Intent chooser = Shadows.shadowOf(shell.activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Lights for you\nhttps://g.co/d", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("2:Failed to parse args", shell.call(plugin, request("greeting")).toString());
    }
}
