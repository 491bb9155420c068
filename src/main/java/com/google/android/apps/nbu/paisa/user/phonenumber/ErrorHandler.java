/*
 * Shows each reported error as a long toast over the phone-number screen's host activity.
 */
package com.google.android.apps.nbu.paisa.user.phonenumber;

import android.widget.Toast;

import unnamed.ComponentBinder;
import unnamed.ErrorEvent;
import unnamed.PhoneNumberSettingPeer;

/** Shows the message of an error that a page of the screen reports. */
final class ErrorHandler implements ComponentBinder.Listener<ErrorEvent> {
    private final PhoneNumberSettingPeer peer;

    ErrorHandler(PhoneNumberSettingPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ErrorEvent event) {
        // String.valueOf turns a null message into the text "null", so an error without a message
        // still produces a toast.
        Toast.makeText(peer.hostActivity, String.valueOf(event.error.getMessage()),
                Toast.LENGTH_LONG).show();
    }
}
