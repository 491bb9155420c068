/*
 * Writes each activity result that the phone-number screen receives to the debug log and does
 * nothing else with it.
 */
package com.google.android.apps.nbu.paisa.user.phonenumber;

import android.util.Log;

import unnamed.ActivityResultEvent;
import unnamed.ComponentBinder;

/** Logs a result that another screen handed back; the screen's pages read their own results. */
final class ActivityResultHandler implements ComponentBinder.Listener<ActivityResultEvent> {
    @Override
    public void onEvent(ActivityResultEvent event) {
        // For example, result code -1 for request 5 is logged as "Activity result -1 for request
        // 5".
        Log.d("PhoneNumberSetting",
                "Activity result " + event.resultCode + " for request " + event.requestCode);
    }
}
