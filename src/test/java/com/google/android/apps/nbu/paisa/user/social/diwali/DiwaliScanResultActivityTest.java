/*
 * Opens DiwaliScanResultActivity and dispatches two events on it through ComponentBinder: a
 * ScanResultEvent carrying a result string, then a ScanResultDetailEvent. The activity's peer
 * receives both, storing the result and setting detailsShown.
 */
package com.google.android.apps.nbu.paisa.user.social.diwali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComponentBinder;
import unnamed.DiwaliScanResultPeer;
import unnamed.ScanResultDetailEvent;
import unnamed.ScanResultEvent;

@RunWith(RobolectricTestRunner.class)
public class DiwaliScanResultActivityTest {
    /**
     * Plain explicit intent with no extras; setup takes the activity to the resumed state before
     * events are sent.
     */
    private static DiwaliScanResultActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiwaliScanResultActivity.class);
        return Robolectric.buildActivity(DiwaliScanResultActivity.class, intent).setup().get();
    }

    /** The screen's pages report a scan result, then ask for its details. */
    @Test
    public void keepsTheScanResultAndShowsItsDetails() {
        DiwaliScanResultActivity activity = open();
        // The result is dispatched before the details request, and the peer then holds both the
        // string and the shown flag.
        ComponentBinder.dispatch(new ScanResultEvent("diya"), activity);
        ComponentBinder.dispatch(new ScanResultDetailEvent(), activity);

        DiwaliScanResultPeer peer = (DiwaliScanResultPeer) activity.peer();
        assertEquals("diya", peer.result);
        assertTrue(peer.detailsShown);
    }
}
