/*
 * Robolectric test of the requestSharingForDiwali plugin. Valid JSON args answer status 1 with a
 * null value, attach a fragment tagged ShareSheetFragment to the host, and start a chooser whose
 * wrapped send intent carries the text.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.requestsharingfordiwali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RequestSharingForDiwaliPluginTest {
    /** The share sheet opens over the shell with the greeting and its short link; bad args are refused. */
    @Test
    public void opensTheShareSheetWithTheGreeting() {
        MicroappCalls shell = new MicroappCalls("diwali", "requestSharingForDiwali");

        assertEquals("1:null", shell.call("requestSharingForDiwali", "",
                "{\"title\":\"Happy Diwali\",\"text\":\"Lights for you\",\"shortLink\":\"https://g.co/d\"}"));
        assertNotNull(shell.host.getChildFragmentManager().findByTag("ShareSheetFragment"));
        Intent chooser = Shadows.shadowOf(shell.activity).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // The shared text is text, a newline, then shortLink; the title is not in it.
        assertEquals("Lights for you\nhttps://g.co/d", send.getStringExtra(Intent.EXTRA_TEXT));
        // Args that are not JSON answer status 2 with the parse error.
        assertEquals("2:Failed to parse args", shell.call("requestSharingForDiwali", "", "greeting"));
    }
}
