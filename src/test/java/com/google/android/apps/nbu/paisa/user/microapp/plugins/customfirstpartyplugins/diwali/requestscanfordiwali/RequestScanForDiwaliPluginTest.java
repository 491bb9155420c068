package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.requestscanfordiwali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.scandiwali.MicroappScanDiwaliActivity;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappShell;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AccountId;
import unnamed.MicroappScanDiwaliActivityPeer;
import unnamed.PluginRequest;
import unnamed.ProtoRegistry;
import unnamed.ScanResultCallback;

@RunWith(RobolectricTestRunner.class)
public class RequestScanForDiwaliPluginTest {
    /** A scan request opens the Diwali scan screen for a result; the code read answers the request. */
    @Test
    public void opensTheScanScreenAndAnswersWithTheCodeRead() {
        MicroappShell shell = new MicroappShell("diwali");
        StartActivityMixin mixin = new StartActivityMixin(shell.host);
        RequestScanForDiwaliPlugin plugin = new RequestScanForDiwaliPlugin(ProtoRegistry.getDefault(), shell.host,
                new AccountId(shell.activity, MicroappScanDiwaliActivity.class, 0), mixin);
        PluginRequest request = PluginRequest.DEFAULT_INSTANCE.newMutableInstance();
        shell.call(plugin, request);

        ShadowActivity.IntentForResult started = Shadows.shadowOf(shell.activity).getNextStartedActivityForResult();
        assertEquals(MicroappScanDiwaliActivity.class.getName(), started.intent.getComponent().getClassName());
        assertSame(request, mixin.pendingCallbacks.get(started.requestCode).payload);

        new ScanResultCallback(plugin).onActivityResult(Activity.RESULT_OK,
                new Intent().putExtra(MicroappScanDiwaliActivityPeer.EXTRA_SCAN_RESULT, "UPI-123"), request);
        assertEquals("1:UPI-123", shell.answers.get(request).toString());
    }
}
