/*
 * Default listener that ignores each submitted number; the fragment holds it until setCallback
 * replaces it.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class EmptyPinCallback implements AadhaarListener{
    public final AadhaarPinFragment fragment;

    public EmptyPinCallback(AadhaarPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPinChanged(String pin) {

    }
}
