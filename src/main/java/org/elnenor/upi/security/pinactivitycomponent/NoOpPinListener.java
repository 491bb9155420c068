/*
 * Default CardDetailsListener for PinEntryFragment: it keeps a reference to the fragment and
 * ignores every card-detail callback.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class NoOpPinListener implements CardDetailsListener {

    public final PinEntryFragment fragment;

    public NoOpPinListener(PinEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCardDetailsEntered(String expiryDate, String pin) {

    }
}
