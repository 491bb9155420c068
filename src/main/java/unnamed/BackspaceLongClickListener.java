/*
 * Long-click listener for the keypad's backspace key that turns a long press into a clear request.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;

/** A long press on backspace clears the entry: tells the keypad's listener and consumes it. */
public final class BackspaceLongClickListener implements View.OnLongClickListener {
    private final NumericKeypad keypad;

    public BackspaceLongClickListener(NumericKeypad keypad) {
        this.keypad = keypad;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false with no listener leaves the press unhandled; returning true after
        // onClear marks it handled, so the view does not also fire a normal click.
        if (keypad.listener == null) {
            return false;
        }
        keypad.listener.onClear();
        return true;
    }
}
