/*
 * Adds one fixed digit to the keyboard's shared digit list on each tap.
 */
package org.elnenor.upi.security.pinactivitycomponent.ui.keyboard;

import android.view.View;

/**
 * A digit key: appends its digit while the keyboard holds fewer than maxLength digits, then tells
 * the listener the digits typed so far.
 */
public class DigitClickListener implements View.OnClickListener {
    public final NumericKeyboard keyboard;
    public final int value;

    public DigitClickListener(NumericKeyboard keyboard, int value) {
        this.keyboard = keyboard;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        // With maxLength 4 and four digits held, a fifth tap is dropped and the listener is not
        // called.
        if (keyboard.digits.size() < keyboard.maxLength) {
            keyboard.digits.add(value);
            keyboard.listener.onOtpExtracted(keyboard.getDigits());
        }
    }
}
