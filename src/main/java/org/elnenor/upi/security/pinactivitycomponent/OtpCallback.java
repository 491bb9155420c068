/*
 * Hands the OTP typed in the OTP fragment to onOtpReceived; exceptions thrown by that call or by
 * later flow steps are caught and reported as a technical error.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class OtpCallback implements ResultListener {

    public final PinFlowController pinActivity;

    public OtpCallback(PinFlowController pinActivity) {
        this.pinActivity = pinActivity;
    }

    @Override
    public void onResult(String result) {
        try {
            pinActivity.onOtpReceived(result);
        } catch (Exception e) {
            pinActivity.reportTechnicalError();
        }
    }
}
