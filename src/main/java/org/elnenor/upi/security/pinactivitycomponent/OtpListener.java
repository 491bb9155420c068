/*
 * Callbacks that deliver a received SMS text and an extracted OTP string.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public interface OtpListener {
    public void onOtpExtracted(String otp);

    void onSmsReceived(String sms);
}
