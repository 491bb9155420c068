package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.onidentitylifecycleevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappShell;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import unnamed.FutureListenerMixin;
import unnamed.MicroappLifecycleEvent;
import unnamed.MicroappMetadata;
import unnamed.PermissionStore;
import unnamed.PluginCallback;
import unnamed.PluginConfig;
import unnamed.TelemetryLogger;

@RunWith(RobolectricTestRunner.class)
public class OnIdentityLifecycleEventPluginTest {
    private static MicroappLifecycleEvent event(String name) {
        MicroappMetadata metadata = MicroappMetadata.DEFAULT_INSTANCE.newMutableInstance();
        metadata.id = "storefront";
        MicroappLifecycleEvent event = MicroappLifecycleEvent.DEFAULT_INSTANCE.newMutableInstance();
        event.metadata = metadata;
        event.payload = "{\"name\":\"" + name + "\"}";
        return event;
    }

    /**
     * The identity permission a microapp holds answers its identity request: none until the user
     * confirms, granted after, denied (and logged as the user's refusal) once cancelled.
     */
    @Test
    public void answersIdentityRequestsWithTheStoredPermission() {
        MicroappShell shell = new MicroappShell("storefront");
        OnIdentityLifecycleEventPlugin plugin = new OnIdentityLifecycleEventPlugin(new PluginConfig(null),
                new FutureListenerMixin(), shell.host, new PermissionStore(shell.activity),
                new TelemetryLogger(), shell.activity);

        assertEquals("1:PERMISSION_STATE_UNSPECIFIED", shell.call(plugin, event("identity-requested")).toString());
        shell.call(plugin, event("identity-request-confirmed"));
        assertEquals("1:GRANTED", shell.call(plugin, event("identity-requested")).toString());
        shell.call(plugin, event("identity-request-cancelled"));
        PluginCallback.Answer answer = shell.call(plugin, event("identity-requested"));
        assertEquals("1:DENIED", answer.toString());
        assertTrue(ShadowLog.getLogsForTag(TelemetryLogger.TAG).stream().anyMatch(
                l -> l.msg.equals("MICROAPP_EVENT storefront getIdentity success=false reason=4")));
    }
}
