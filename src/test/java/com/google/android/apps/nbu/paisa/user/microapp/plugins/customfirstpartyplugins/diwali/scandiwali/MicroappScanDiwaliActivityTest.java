/*
 * Robolectric test of the scan activity. After setup its window carries FLAG_FULLSCREEN.
 * ScanDiwaliHandler values are bound to the content view in turn. An empty one leaves the activity
 * running, and the first one with text finishes it with RESULT_OK and that text under
 * EXTRA_SCAN_RESULT.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.scandiwali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ComponentBinder;
import unnamed.MicroappScanDiwaliActivityPeer;
import unnamed.ScanDiwaliHandler;

@RunWith(RobolectricTestRunner.class)
public class MicroappScanDiwaliActivityTest {
    /**
     * Started for a result, the scan screen goes full screen; a read with no text is ignored, and
     * the first code read from its views becomes the result and closes it.
     */
    @Test
    public void firstCodeReadBecomesTheResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroappScanDiwaliActivity.class);
        MicroappScanDiwaliActivity activity =
                Robolectric.buildActivity(MicroappScanDiwaliActivity.class, intent).setup().get();
        // Masking the window flags checks the fullscreen bit alone, so other window flags may be
        // set.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        View content = activity.findViewById(android.R.id.content);

        // The empty text comes first so the test can show it is ignored: the activity must still
        // be running when a real code arrives.
        ComponentBinder.bind(new ScanDiwaliHandler(""), content);
        assertFalse(activity.isFinishing());

        ComponentBinder.bind(new ScanDiwaliHandler("DIWALI-2026-LAMP"), content);
        // The non-empty text alone triggers the finish, as the previous isFinishing check was
        // false.
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The text is copied unchanged into the result intent.
        assertEquals("DIWALI-2026-LAMP",
                shadow.getResultIntent().getStringExtra(MicroappScanDiwaliActivityPeer.EXTRA_SCAN_RESULT));
    }
}
