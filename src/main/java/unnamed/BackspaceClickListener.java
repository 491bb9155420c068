/*
 * Click listener for the keypad's backspace key that forwards each click to the keypad's listener.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;

/** Tells the keypad's listener that the backspace key was pressed. */
public final class BackspaceClickListener implements View.OnClickListener {
    private final NumericKeypad keypad;

    public BackspaceClickListener(NumericKeypad keypad) {
        this.keypad = keypad;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set or replaced after wiring is used; with
        // none, the click does nothing.
        if (keypad.listener != null) {
            keypad.listener.onBackspace();
        }
    }
}
