/*
 * Drives the show-reward plugin through MicroappCalls, which opens the storefront microapp and
 * first asserts that showReward is among its allowed features, so a failure there points at
 * permissions rather than at the plugin.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.showreward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowRewardPluginTest {
    /** The reward is shown and, once the service updated it, the shell closes; bad args are refused. */
    @Test
    public void showsTheRewardThenClosesTheShell() {
        MicroappCalls shell = new MicroappCalls("storefront", "showReward");

        // An empty JSON object has no rewardId, so the reply is status 2 with the parse message,
        // and the shell must stay open.
        assertEquals("2:Failed to parse args", shell.call("showReward", "", "{}"));
        assertFalse(shell.activity.isFinishing());
        assertEquals("1:null", shell.call("showReward", "", "{\"rewardId\":31}"));
        assertTrue(shell.activity.isFinishing());
    }
}
