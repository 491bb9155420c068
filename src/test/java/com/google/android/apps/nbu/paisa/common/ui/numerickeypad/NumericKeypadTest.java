/*
 * Attaches a KeypadListener that writes one character per callback into a StringBuilder, then
 * clicks keys, so the final string records the order of the calls. Disabling the keypad is checked
 * last, through its alpha and one key's enabled state.
 */
package com.google.android.apps.nbu.paisa.common.ui.numerickeypad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;
import unnamed.KeypadListener;

@RunWith(RobolectricTestRunner.class)
public class NumericKeypadTest {
    /** Tapping 2, 5, the decimal key, 0, backspace and a long backspace reaches the listener in order. */
    @Test
    public void keysReachTheListener() {
        Activity activity = ControlsExample.show();
        NumericKeypad keypad = activity.findViewById(R.id.example_keypad);
        StringBuilder typed = new StringBuilder();
        keypad.listener = new KeypadListener() {
            @Override public void onDigit(int digit) { typed.append(digit); }
            @Override public void onDecimal() { typed.append('.'); }
            @Override public void onBackspace() { typed.append('<'); }
            @Override public void onClear() { typed.append('C'); }
            @Override public void onAction() { typed.append('!'); }
        };
        // In this layout the decimal text is shown and the action icon is hidden, so the bottom
        // container acts as the decimal key.
        assertEquals(View.VISIBLE, keypad.findViewById(R.id.decimal_text).getVisibility());
        assertEquals(View.GONE, keypad.findViewById(R.id.action_icon).getVisibility());
        keypad.findViewById(R.id.keypad_two).performClick();
        keypad.findViewById(R.id.keypad_five).performClick();
        // Clicking bottom_container produces '.', from the decimal callback.
        keypad.findViewById(R.id.bottom_container).performClick();
        keypad.findViewById(R.id.keypad_zero).performClick();
        keypad.findViewById(R.id.backspace).performClick();
        // A long press on backspace calls onClear ('C') rather than onBackspace again, so the
        // string ends in "<C".
        keypad.findViewById(R.id.backspace).performLongClick();
        assertEquals("25.0<C", typed.toString());
        keypad.setEnabled(false);
        // The disabled keypad fades to 0.4 alpha, and its keys are disabled too.
        assertEquals(0.4f, keypad.getAlpha(), 0f);
        assertEquals(false, keypad.findViewById(R.id.keypad_two).isEnabled());
    }
}
