/*
 * Reports a finished shortcut pin to Flutter by sending pinSuccess, with no arguments, over the
 * android_pin_shortcut channel when the pin action arrives.
 */
package com.google.nbu.paisa.flutter.plugins.androidpinshortcut;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CallbackQueueProvider;

public final class AndroidPinShortcutBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent == null
                || !"com.google.nbu.paisa.flutter.plugins.androidpinshortcut.PIN_INTENT_ACTION"
                        .equals(intent.getAction())) {
            return;
        }

        // The application object must implement CallbackQueueProvider, or this cast throws.
        CallbackQueueProvider callbackQueue = (CallbackQueueProvider) context.getApplicationContext();
        callbackQueue.getChannel("plugins.gpay.google.com/android_pin_shortcut")
                .send("pinSuccess", null);
    }
}
