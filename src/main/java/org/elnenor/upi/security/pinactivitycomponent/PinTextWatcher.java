package org.elnenor.upi.security.pinactivitycomponent;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * PinTextWatcher that watches the PIN entered by the user. Marks the field as valid
 * once user has entered six digits and informs the controller about the same
 */
public class PinTextWatcher implements TextWatcher {
    public final PinEntryFragment controller;

    public PinTextWatcher(PinEntryFragment controller) {
        this.controller = controller;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Lengths above six are ignored, so the flag and button keep the state set at length six.
        if (editable.length() <= 6) {
            // Exactly six characters marks the field valid, and any shorter length, including
            // empty, marks it invalid. The button refresh follows the flag so it sees the new
            // value.
            if (editable.length() == 6) {
                controller.setSecondFieldValid(true);
                controller.updateSubmitButton();
            } else {
                controller.setSecondFieldValid(false);
                controller.updateSubmitButton();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
