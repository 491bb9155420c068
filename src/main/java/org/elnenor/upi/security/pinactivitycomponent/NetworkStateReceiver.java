/*
 * Writes three static readiness flags kept in ConnectivityReceiver. Each broadcast, or a direct
 * call to update, reads connectivity, SIM state and SMS permission fresh and overwrites all three
 * flags.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Keeps ConnectivityReceiver's readiness flags current: on a connectivity or SIM change it reads
 * whether a network is connected, whether a SIM is ready and whether the app may send SMS.
 * Declared in the manifest and also registered by the bound service while it runs, since
 * connectivity broadcasts reach only receivers registered at run time on current Android.
 */
public class NetworkStateReceiver extends ConnectivityReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are not used; any received broadcast triggers a full re-read.
        update(context);
    }

    /** Reads the three conditions now. */
    public static void update(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both lead to networkReady being false.
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        networkReady = network != null && network.isConnected();
        TelephonyManager telephony =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any SIM state other than READY, such as absent or locked, makes simReady false.
        simReady = telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
        // Outside an IPC call, this checks this app's own permission.
        smsPermissionGranted = context.checkCallingOrSelfPermission(Manifest.permission.SEND_SMS)
                == PackageManager.PERMISSION_GRANTED;
    }
}
