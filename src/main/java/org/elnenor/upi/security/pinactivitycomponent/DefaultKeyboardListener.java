/*
 * A no-op OtpListener that discards both callbacks.
 */
package org.elnenor.upi.security.pinactivitycomponent;

/** The keyboard's listener until its host sets one: key presses go nowhere. */
public class DefaultKeyboardListener implements OtpListener {
    @Override
    public void onOtpExtracted(String otp) {
    }

    @Override
    public void onSmsReceived(String sms) {
    }
}
