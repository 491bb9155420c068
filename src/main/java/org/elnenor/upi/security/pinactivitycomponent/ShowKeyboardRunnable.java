/*
 * Requests the soft keyboard for the Aadhaar input when posted from AadhaarPinFragment, and does
 * nothing if the fragment has no activity or no input method service is returned.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ShowKeyboardRunnable implements Runnable{
    public final AadhaarPinFragment fragment;
    public final EditText input;

    public ShowKeyboardRunnable(AadhaarPinFragment fragment, EditText editAadharText) {
        this.fragment = fragment;
        this.input = editAadharText;
    }

    @Override
    public void run() {
        // Runs 200 ms later. getActivity() returns null if the fragment has detached by then, and
        // that case is skipped.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            // The request targets the EditText captured at construction, so it uses that instance
            // even if the view has been rebuilt.
            inputMethodManager.showSoftInput(this.input, InputMethodManager.SHOW_FORCED);
        }

    }
}
