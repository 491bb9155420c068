/*
 * Handles the submit tap. It hides the soft keyboard for the window, reformats the first field's
 * text, and hands both fields' values to the fragment's current changeListener.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class SubmitClickListener implements View.OnClickListener {

    public final PinEntryFragment fragment;
    public final TextView pinField;
    public final TextView OtpField;

    public SubmitClickListener(PinEntryFragment fragment, TextView pinField, TextView expiryDate) {
        this.fragment = fragment;
        this.pinField = pinField;
        this.OtpField = expiryDate;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity_2().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String pinVal = pinField.getText().toString();
        // Keeps characters 0–1 and 2–5 with a space between them, so "123456" becomes "12 3456"
        // and anything after the sixth character is dropped. Text shorter than 6 characters makes
        // substring throw.
        pinVal = pinVal.substring(0,2)+" "+pinVal.substring(2,6);
        // The reformatted first field goes in as the listener's first argument and the second
        // field's raw text as its second.
        fragment.changeListener.onCardDetailsEntered(pinVal,OtpField.getText().toString());
    }
}
