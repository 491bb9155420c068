package com.google.android.apps.nbu.paisa.user.microapp.plugins.getdroidguardresults;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappShell;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.DroidGuardClient;
import unnamed.FutureListenerMixin;
import unnamed.Request;
import unnamed.haf;

@RunWith(RobolectricTestRunner.class)
public class GetDroidGuardResultsPluginTest {
    private static GetDroidGuardResultsPlugin plugin(MicroappShell shell) {
        return new GetDroidGuardResultsPlugin(new FutureListenerMixin(),
                new DroidGuardClient(new haf(shell.activity, null), Runnable::run), shell.host, Runnable::run);
    }

    /** A request with arguments goes to DroidGuard; the stand-in has no results, which the microapp is told. */
    @Test
    public void asksDroidGuardWithTheArguments() {
        MicroappShell shell = new MicroappShell("storefront");
        assertEquals("2:No DroidGuard results available for flow microapps",
                shell.call(plugin(shell), new Request("{\"nonce\":42}", "")).toString());
    }

    /** Empty payloads and payloads without arguments are refused before DroidGuard is asked. */
    @Test
    public void refusesRequestsWithoutArguments() {
        MicroappShell shell = new MicroappShell("storefront");
        assertEquals("2:Empty payload", shell.call(plugin(shell), new Request("", "")).toString());
        assertEquals("2:No args provided", shell.call(plugin(shell), new Request("{}", "")).toString());
    }
}
