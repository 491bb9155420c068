/*
 * Sends identity lifecycle events to the plugin through the microapp shell and checks the stored
 * identity permission each time. An identity request answers with the current state; confirm and
 * cancel events change that state for later requests. A cancellation also writes a telemetry line.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.onidentitylifecycleevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import unnamed.TelemetryLogger;

@RunWith(RobolectricTestRunner.class)
public class OnIdentityLifecycleEventPluginTest {
    /**
     * The name is pasted into the JSON without escaping, so it must not contain quotes or
     * backslashes.
     */
    private static String event(String name) {
        return "{\"name\":\"" + name + "\"}";
    }

    /**
     * The identity permission a microapp holds answers its identity request: none until the user
     * confirms, granted after, denied (and logged as the user's refusal) once cancelled.
     */
    @Test
    public void answersIdentityRequestsWithTheStoredPermission() {
        MicroappCalls shell = new MicroappCalls("storefront", "onIdentityLifecycleEvent");
        String plugin = "onIdentityLifecycleEvent";

        // Before any confirmation the stored state is unspecified; the third argument is left
        // empty.
        assertEquals("1:PERMISSION_STATE_UNSPECIFIED", shell.call(plugin, event("identity-requested"), ""));
        // Confirm and cancel events change the stored state; their own answers are not checked.
        shell.call(plugin, event("identity-request-confirmed"), "");
        assertEquals("1:GRANTED", shell.call(plugin, event("identity-requested"), ""));
        shell.call(plugin, event("identity-request-cancelled"), "");
        assertEquals("1:DENIED", shell.call(plugin, event("identity-requested"), ""));
        // The telemetry line is matched exactly, including the microapp id, success=false and
        // reason=4.
        assertTrue(ShadowLog.getLogsForTag(TelemetryLogger.TAG).stream().anyMatch(
                l -> l.msg.equals("MICROAPP_EVENT storefront getIdentity success=false reason=4")));
    }
}
