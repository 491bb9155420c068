/*
 * Bridges the Aadhaar entry fragment to PinFlowController: the entered payload goes to
 * onAadhaarReceived, and any exception it throws is reported as a technical error instead.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class AadhaarCallback implements AadhaarListener {

    public final PinFlowController pinActivity;

    public AadhaarCallback(PinFlowController pinActivity) {
        this.pinActivity = pinActivity;
    }

    @Override
    public void onAadhaarEntered(String payload) {
        try {
            pinActivity.onAadhaarReceived(payload);
        } catch (Exception e) {
            pinActivity.reportTechnicalError();
        }
    }
}
