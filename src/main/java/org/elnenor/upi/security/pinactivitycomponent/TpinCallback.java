/*
 * Delivers the wallet PIN from the PIN fragment to onTpinReceived, which also runs the next queued
 * step; any exception there becomes reportTechnicalError.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class TpinCallback implements ResultListener {

    public final PinFlowController pinActivity;

    public TpinCallback(PinFlowController pinActivity) {
        this.pinActivity = pinActivity;
    }

    @Override
    public void onResult(String result) {
        try {
            pinActivity.onTpinReceived(result);
        } catch (Exception e) {
            pinActivity.reportTechnicalError();
        }
    }
}
