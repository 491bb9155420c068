/*
 * Connects keyboard events to the fragment. A received SMS body goes to the fragment's listener if
 * one is set, and an extracted OTP is written into the PIN input, which must already exist from
 * onViewCreated.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class PinFragmentCallback implements OtpListener {
    public final PinFragment owner;

    public PinFragmentCallback(PinFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSmsReceived(String smsBody) {
        ResultListener listener = owner.listener;
        if (listener != null) listener.onResult(smsBody);
    }

    @Override
    public void onOtpExtracted(String otp) {
        owner.pinInputFragment.setPin(otp);
    }
}
