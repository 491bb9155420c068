/*
 * Starts the scan screen for a home-screen fragment. It uses the same intent the scan widget
 * builds and reports whether anything was started.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.barcode.activity;

import android.app.Activity;

import unnamed.FragmentHost;
import unnamed.ScanWidgetController;

/**
 * Opens the barcode scanner from a home fragment: the scan deep link, sent through the app's
 * deep-link entry (as the scan widget sends it), from the fragment's activity.
 */
public final class BarcodeActivityLauncher {
    /** Starts the scanner; false when the fragment has no activity. */
    public boolean launch(FragmentHost fragment) {
        Activity activity = fragment.getActivity();
        // A fragment that is detached or not yet attached has no activity to start from, so
        // nothing is launched.
        if (activity == null) {
            return false;
        }
        activity.startActivity(ScanWidgetController.scanIntent(activity));
        return true;
    }
}
