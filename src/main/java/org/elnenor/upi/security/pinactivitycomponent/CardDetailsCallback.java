/*
 * Forwards the card number and expiry from the card entry fragment to onDebitCardReceived, turning
 * any exception thrown while the flow advances into one technical-error report on the controller.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class CardDetailsCallback implements CardDetailsListener {

    public final PinFlowController pinActivity;

    public CardDetailsCallback(PinFlowController pinActivity) {
        this.pinActivity = pinActivity;
    }

    @Override
    public void onCardDetailsEntered(String cardNumber, String expiry) {
        try {
            pinActivity.onDebitCardReceived(cardNumber, expiry);
        } catch (Exception e) {
            pinActivity.reportTechnicalError();
        }
    }
}
