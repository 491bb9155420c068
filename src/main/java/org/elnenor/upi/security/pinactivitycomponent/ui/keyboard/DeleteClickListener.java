/*
 * Removes the most recent digit from the keyboard's shared digit list on a delete tap.
 */
package org.elnenor.upi.security.pinactivitycomponent.ui.keyboard;

import android.view.View;

/** The delete key: drops the last digit, if any, and tells the listener what is left. */
public class DeleteClickListener implements View.OnClickListener {
    public final NumericKeyboard keyboard;

    public DeleteClickListener(NumericKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        // On an empty list the tap does nothing and the listener is not called.
        if (!keyboard.digits.isEmpty()) {
            keyboard.digits.remove(keyboard.digits.size() - 1);
            keyboard.listener.onOtpExtracted(keyboard.getDigits());
        }
    }
}
