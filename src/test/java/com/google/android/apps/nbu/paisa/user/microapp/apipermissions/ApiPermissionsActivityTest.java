/*
 * Robolectric test of back handling on the API-permissions activity. After setup, the peer's owner
 * is the activity itself and a fragment tagged ApiPermissionsFragment is attached. Pressing back
 * must remove that fragment, finish the activity and leave RESULT_CANCELED as its result.
 */
package com.google.android.apps.nbu.paisa.user.microapp.apipermissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.ApiPermissionsPeer;

@RunWith(RobolectricTestRunner.class)
public class ApiPermissionsActivityTest {
    /** Backing out of the permission request answers "cancelled", removes its page and closes the screen. */
    @Test
    public void backAnswersCancelledAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApiPermissionsActivity.class);
        ApiPermissionsActivity activity =
                Robolectric.buildActivity(ApiPermissionsActivity.class, intent).setup().get();
        assertEquals(activity, ((ApiPermissionsPeer) activity.peer()).owner);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ApiPermissionsFragment"));
        // An OK result is set first so that the final RESULT_CANCELED proves back replaces an
        // earlier result. Without this step, the default result of an activity would pass the
        // check anyway.
        activity.setResult(Activity.RESULT_OK);
        activity.onBackPressed();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ApiPermissionsFragment"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }
}
