/*
 * Robolectric test of the requestScanForDiwali plugin. The call itself returns null because its
 * answer comes later. shell.answer feeds back an OK result carrying EXTRA_SCAN_RESULT and returns
 * the intent that was started, which must target MicroappScanDiwaliActivity. The scanned text then
 * becomes the shell's last answer with status 1.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.requestscanfordiwali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.scandiwali.MicroappScanDiwaliActivity;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.MicroappScanDiwaliActivityPeer;

@RunWith(RobolectricTestRunner.class)
public class RequestScanForDiwaliPluginTest {
    /** A scan request opens the Diwali scan screen for a result; the code read answers the request. */
    @Test
    public void opensTheScanScreenAndAnswersWithTheCodeRead() {
        MicroappCalls shell = new MicroappCalls("diwali", "requestScanForDiwali");
        assertNull(shell.call("requestScanForDiwali", "", ""));

        Intent started = shell.answer(Activity.RESULT_OK,
                new Intent().putExtra(MicroappScanDiwaliActivityPeer.EXTRA_SCAN_RESULT, "UPI-123"));
        assertEquals(MicroappScanDiwaliActivity.class.getName(), started.getComponent().getClassName());
        // The scanned text is passed through unchanged after the status prefix.
        assertEquals("1:UPI-123", shell.lastAnswer());
    }
}
