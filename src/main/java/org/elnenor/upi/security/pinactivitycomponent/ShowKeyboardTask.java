package org.elnenor.upi.security.pinactivitycomponent;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ShowKeyboardTask implements Runnable {

    public final PinEntryFragment fragment;
    public final EditText editText;

    public ShowKeyboardTask(PinEntryFragment fragment,EditText editText) {
        this.fragment = fragment;
        this.editText =editText;
    }

    @Override
    public void run() {
        // Skipped when the fragment has detached by then or no InputMethodManager is available.
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        Activity activity = fragment.getActivity_2();
        if (activity == null) {
            return;
        }
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

}
