package com.google.android.apps.nbu.paisa.user.microapp.plugins.getdroidguardresults;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetDroidGuardResultsPluginTest {
    /** A request with arguments goes to DroidGuard; the stand-in has no results, which the microapp is told. */
    @Test
    public void asksDroidGuardWithTheArguments() {
        MicroappCalls shell = new MicroappCalls("storefront", "getDroidGuardResults");
        assertEquals("2:No DroidGuard results available for flow microapps",
                shell.call("getDroidGuardResults", "{\"nonce\":42}", ""));
    }

    /** Empty payloads and payloads without arguments are refused before DroidGuard is asked. */
    @Test
    public void refusesRequestsWithoutArguments() {
        MicroappCalls shell = new MicroappCalls("storefront", "getDroidGuardResults");
        assertEquals("2:Empty payload", shell.call("getDroidGuardResults", "", ""));
        assertEquals("2:No args provided", shell.call("getDroidGuardResults", "{}", ""));
    }
}
