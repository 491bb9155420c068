package org.elnenor.upi.security.pinactivitycomponent.ui.keyboard;

import android.view.View;
import android.widget.Toast;

import org.elnenor.upi.security.pinactivitycomponent.R;

/**
 * The enter key: submits the digits (through the listener's onSmsReceived) only once all
 * maxLength of them are typed. An empty or short entry is not submitted; the user is asked for
 * the full number of digits instead.
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final NumericKeyboard keyboard;

    public ConfirmClickListener(NumericKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        if (keyboard.digits.size() < keyboard.maxLength) {
            Toast.makeText(view.getContext(),
                    view.getContext().getString(R.string.npcicentral_enter_all_digits, keyboard.maxLength),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        keyboard.listener.onSmsReceived(keyboard.getDigits());
    }
}
