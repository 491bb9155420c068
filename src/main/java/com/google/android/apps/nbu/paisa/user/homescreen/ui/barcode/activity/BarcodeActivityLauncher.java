package com.google.android.apps.nbu.paisa.user.homescreen.ui.barcode.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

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
        if (activity == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ScanWidgetController.SCAN_LINK));
        intent.setComponent(new ComponentName(activity.getPackageName(), ScanWidgetController.DEEP_LINK_ENTRY));
        activity.startActivity(intent);
        return true;
    }
}
