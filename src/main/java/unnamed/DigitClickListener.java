/*
 * Click handler for one keypad digit key that reads the digit from the key's tag.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;

/** Passes a digit key's digit (the tag stored under the key's own id) to the keypad's listener. */
public final class DigitClickListener implements View.OnClickListener {
    private final NumericKeypad keypad;

    public DigitClickListener(NumericKeypad keypad) {
        this.keypad = keypad;
    }

    @Override
    public void onClick(View view) {
        // With no listener set on the keypad, the click is dropped. The tag is looked up under the
        // view's own id, so each key must be tagged under that id.
        if (keypad.listener != null) {
            keypad.listener.onDigit((Integer) view.getTag(view.getId()));
        }
    }
}
