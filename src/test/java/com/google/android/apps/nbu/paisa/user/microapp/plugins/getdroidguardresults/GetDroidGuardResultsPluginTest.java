/*
 * Robolectric tests of the getDroidGuardResults plugin. The request JSON goes in the second
 * argument of call. Equal requests must answer equal strings and different nonces different ones.
 * An empty or argument-less payload is refused with status 2 before any result is made.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.getdroidguardresults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetDroidGuardResultsPluginTest {
    /** A request's arguments go to DroidGuard, whose result for them answers the microapp. */
    @Test
    public void answersDroidGuardsResultForTheArguments() {
        MicroappCalls shell = new MicroappCalls("storefront", "getDroidGuardResults");
        // Here the payload is the second argument of call and the third is empty.
        String first = shell.call("getDroidGuardResults", "{\"nonce\":42}", "");
        assertEquals(first, shell.call("getDroidGuardResults", "{\"nonce\":42}", ""));
        // Only the nonce differs, 42 against 43, so the answer must depend on the arguments rather
        // than be fixed.
        assertNotEquals(first, shell.call("getDroidGuardResults", "{\"nonce\":43}", ""));
        assertTrue(first, first.startsWith("1:"));
    }

    /** Empty payloads and payloads without arguments are refused before DroidGuard is asked. */
    @Test
    public void refusesRequestsWithoutArguments() {
        MicroappCalls shell = new MicroappCalls("storefront", "getDroidGuardResults");
        assertEquals("2:Empty payload", shell.call("getDroidGuardResults", "", ""));
        // An empty string and an empty object fail with different messages: the first is refused
        // as empty, the second because it has no args.
        assertEquals("2:No args provided", shell.call("getDroidGuardResults", "{}", ""));
    }
}
