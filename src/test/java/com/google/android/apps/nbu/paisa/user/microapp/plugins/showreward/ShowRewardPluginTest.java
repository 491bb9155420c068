package com.google.android.apps.nbu.paisa.user.microapp.plugins.showreward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappShell;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ListenerRegistry;
import unnamed.PluginRequest;
import unnamed.RewardRepository;

@RunWith(RobolectricTestRunner.class)
public class ShowRewardPluginTest {
    private static PluginRequest request(String args) {
        PluginRequest request = PluginRequest.DEFAULT_INSTANCE.newMutableInstance();
        request.args = args;
        return request;
    }

    /** The reward is shown and, once the service updated it, the shell closes; bad args are refused. */
    @Test
    public void showsTheRewardThenClosesTheShell() {
        MicroappShell shell = new MicroappShell("storefront");
        List<Long> shown = new ArrayList<>();
        ShowRewardPlugin plugin = new ShowRewardPlugin(new ListenerRegistry(),
                new RewardRepository(id -> {
                    shown.add(id);
                    return CompletableFuture.completedFuture(true);
                }, Runnable::run),
                null, shell.host);
        plugin.setCallback(shell.callback);

        assertEquals("2:Failed to parse args", shell.call(plugin, request("{}")).toString());
        assertFalse(shell.activity.isFinishing());
        assertEquals("1:null", shell.call(plugin, request("{\"rewardId\":31}")).toString());
        assertEquals(List.of(31L), shown);
        assertTrue(shell.activity.isFinishing());
    }
}
