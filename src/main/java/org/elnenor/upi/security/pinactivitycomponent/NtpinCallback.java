/*
 * Passes the new PIN from the set-PIN fragment to onNtpinReceived; any exception raised while the
 * flow advances becomes reportTechnicalError instead of reaching the fragment.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class NtpinCallback implements ResultListener {

    public final PinFlowController pinActivity;

    public NtpinCallback(PinFlowController pinActivity) {
        this.pinActivity = pinActivity;
    }

    @Override
    public void onResult(String result) {
        try {
            pinActivity.onNtpinReceived(result);
        } catch (Exception e) {
            pinActivity.reportTechnicalError();
        }
    }
}
