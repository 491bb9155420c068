/*
 * Submits the current entry to the keyboard's listener when the enter key is tapped.
 */
package org.elnenor.upi.security.pinactivitycomponent.ui.keyboard;

import android.view.View;

/**
 * The enter key: hands the typed digits, however many there are, to the keyboard's listener
 * (onSmsReceived). The listener decides what an entry of that length means.
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final NumericKeyboard keyboard;

    public ConfirmClickListener(NumericKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        // There is no length check here: an empty or short entry is passed on as well.
        keyboard.listener.onSmsReceived(keyboard.getDigits());
    }
}
