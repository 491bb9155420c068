/*
 * Callback for card number and expiry once entry is submitted.
 */
package org.elnenor.upi.security.pinactivitycomponent;

/** Receives the card digits and expiry date that PinEntryFragment's submit collected. */
public interface CardDetailsListener {
    void onCardDetailsEntered(String cardNumber, String expiry);
}
