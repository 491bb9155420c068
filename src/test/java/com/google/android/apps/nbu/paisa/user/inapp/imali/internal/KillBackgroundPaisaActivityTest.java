/*
 * Starts KillBackgroundPaisaActivity with the new-task and clear-task flags. It checks that
 * creation alone makes the activity finish, that its peer holds the activity itself, and that its
 * last log line under its tag reports the start.
 */
package com.google.android.apps.nbu.paisa.user.inapp.imali.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.KillBackgroundPaisaActivityPeer;

@RunWith(RobolectricTestRunner.class)
public class KillBackgroundPaisaActivityTest {
    /** Started as the Imali flow starts it (new, cleared task), it logs its start and finishes. */
    @Test
    public void startsLogsAndFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KillBackgroundPaisaActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Only create is run, and the activity must already be finishing by then.
        KillBackgroundPaisaActivity activity =
                Robolectric.buildActivity(KillBackgroundPaisaActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity, ((KillBackgroundPaisaActivityPeer) activity.peer()).activity);
        // The tag is the first 23 characters of the class name, and only the latest line under it
        // is checked.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("KillBackgroundPaisaActi");
        assertTrue(logs.get(logs.size() - 1).msg.startsWith("Imali kill background paisa activity started."));
    }
}
