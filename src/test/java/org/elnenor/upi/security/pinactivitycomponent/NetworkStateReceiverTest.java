/*
 * Checks that ConnectivityReceiver, reached through a real CONNECTIVITY_ACTION broadcast, sets its
 * ready state only once the network is connected. The receiver's static flags are cleared first.
 * Permissions are then granted and the SIM is marked ready, so the network is the only condition
 * that differs between the two broadcasts.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import host.Run;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateReceiverTest {
    /** The manifest's receiver hears the network come up; with SIM and SMS ready, ready latches. */
    @Test
    public void networkChangeMakesTheWalletReady() throws Exception {
        // These fields are static and survive earlier cases in the same process, so each is put
        // back to its unready value. -1 is the value the first assertion expects to stay.
        ConnectivityReceiver.networkReady = false;
        ConnectivityReceiver.simReady = false;
        ConnectivityReceiver.smsPermissionGranted = false;
        ConnectivityReceiver.readyState = -1;
        Application app = RuntimeEnvironment.getApplication();
        Run.grantInstallPermissions(app);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper. Idling the looper runs onReceive before
        // the assertion reads the state.
        shadowOf(Looper.getMainLooper()).idle();
        // A disconnected network leaves the state at -1, even with the SIM ready and permissions
        // granted.
        assertEquals(-1, ConnectivityReceiver.getReadyState());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The same broadcast with a connected network moves the state to 1.
        assertEquals(1, ConnectivityReceiver.getReadyState());
    }
}
