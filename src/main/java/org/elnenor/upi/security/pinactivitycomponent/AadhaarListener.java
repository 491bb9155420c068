/*
 * Callback for an accepted Aadhaar number, with a default chain from onPinChanged to
 * onAadhaarEntered.
 */
package org.elnenor.upi.security.pinactivitycomponent;

/**
 * Receives the Aadhaar number that AadhaarPinFragment's submit accepted. The submit listener calls
 * onPinChanged; by default that hands the number on to onAadhaarEntered, which the flow's
 * callback implements.
 */
public interface AadhaarListener {
    default void onPinChanged(String pin) {
        onAadhaarEntered(pin);
    }

    /**
     * Empty by default, so an implementer that overrides neither method gets no effect.
     */
    default void onAadhaarEntered(String payload) {
    }
}
