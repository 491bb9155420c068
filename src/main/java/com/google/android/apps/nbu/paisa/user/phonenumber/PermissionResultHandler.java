/*
 * Reacts to the outcome of the permission request made during phone-number entry. A grant moves
 * the screen's state machine on to number verification.
 */
package com.google.android.apps.nbu.paisa.user.phonenumber;

import unnamed.ComponentBinder;
import unnamed.PermissionResultEvent;
import unnamed.PhoneNumberSettingPeer;
import unnamed.PhoneNumberStates;

/**
 * The permission asked for while entering a new number (reading the verification SMS): once
 * granted the screen goes on to verify the number; refused, it stays where it is.
 */
final class PermissionResultHandler implements ComponentBinder.Listener<PermissionResultEvent> {
    private final PhoneNumberSettingPeer peer;

    PermissionResultHandler(PhoneNumberSettingPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(PermissionResultEvent event) {
        // A refusal changes nothing and shows nothing. Each granted event calls moveToState again,
        // even if the screen is already verifying.
        if (event.granted) {
            peer.moveToState(PhoneNumberStates.VERIFY_NUMBER);
        }
    }
}
