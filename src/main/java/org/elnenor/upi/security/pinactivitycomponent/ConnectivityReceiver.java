/*
 * Holds app-wide static readiness flags and a status string. getReadyState moves readyState from
 * -1 to 1 the first time the SMS-permission, network and SIM flags are all true, and never
 * re-checks once it is no longer -1.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.BroadcastReceiver;

/**
 * Tracks readiness flags; the ready state becomes 1 once all of them are set
 */
public abstract class ConnectivityReceiver extends BroadcastReceiver {

    public static boolean simReady;
    public static boolean networkReady;
    public static boolean smsPermissionGranted;
    public static String statusText = "";
    public static int readyState = -1;

    public static String getStatusText() {
        return statusText;
    }

    public static int getReadyState() {
        if (readyState == -1) {
            if (smsPermissionGranted && networkReady && simReady) {
                readyState = 1;
            }
        }
        return readyState;


    }
}
