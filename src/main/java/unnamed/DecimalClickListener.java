/*
 * Click handler for the keypad's decimal key. It reads the keypad's listener at click time, so a
 * listener set later is still reached.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;

/** Tells the keypad's listener that the decimal key was pressed. */
public final class DecimalClickListener implements View.OnClickListener {
    private final NumericKeypad keypad;

    public DecimalClickListener(NumericKeypad keypad) {
        this.keypad = keypad;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click is silently ignored.
        if (keypad.listener != null) {
            keypad.listener.onDecimal();
        }
    }
}
