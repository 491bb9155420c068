/*
 * Routes key presses from a NumericKeypad into an EditText by registering itself as the keypad's
 * listener. A binder made with of or forKeypad does nothing until bind or attach stores the field
 * and action and sets keypad.listener. Every key method reads editText, so one of those two calls
 * must come first. Each key edits the field's Editable in place at the current selection.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Connects a {@link NumericKeypad} to an edit field: digits and the decimal separator replace the
 * field's selection, backspace deletes the selection or the character before the cursor, a long
 * backspace clears the field, and the action key runs the given action.
 */
public final class KeypadBinder implements KeypadListener {
    private final NumericKeypad keypad;
    /**
     * Replaced on each bind, so the keypad edits only the field bound last.
     */
    private EditText editText;
    private Runnable action;

    private KeypadBinder(NumericKeypad keypad) {
        this.keypad = keypad;
    }

    public static KeypadBinder of(NumericKeypad keypad) {
        return new KeypadBinder(keypad);
    }

    public static KeypadBinder forKeypad(NumericKeypad keypad) {
        return of(keypad);
    }

    /** Sends the keypad's keys to {@code editText}; {@code action} (may be null) runs on the action key. */
    public void bind(EditText editText, Runnable action) {
        attach(editText, null, action);
    }

    /** Same as {@link #bind}, and sets the field's focus listener when one is given. */
    public void attach(EditText editText, View.OnFocusChangeListener focusListener, Runnable action) {
        this.editText = editText;
        this.action = action;
        // The keypad replaces the soft keyboard for this field.
        editText.setShowSoftInputOnFocus(false);
        if (focusListener != null) {
            editText.setOnFocusChangeListener(focusListener);
        }
        // Set last, after the field and action are stored, so the keypad events that follow find
        // both in place.
        keypad.listener = this;
    }

    @Override
    public void onDigit(int digit) {
        replaceSelection(String.valueOf(digit));
    }

    @Override
    public void onDecimal() {
        // The separator comes from the default locale at the moment of the press: '.' in an
        // English locale and ',' in a German one.
        replaceSelection(String.valueOf(
                DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator()));
    }

    @Override
    public void onBackspace() {
        Editable text = editText.getText();
        // The selection ends are ordered and clamped to 0, because a backwards selection has start
        // after end and a field with no selection reports -1.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        // A range such as 2..5 is removed whole. With only a cursor at 3, the character at index 2
        // is removed, and a cursor at 0 deletes nothing.
        if (start != end) {
            text.delete(start, end);
        } else if (start > 0) {
            text.delete(start - 1, start);
        }
    }

    @Override
    public void onClear() {
        editText.setText("");
    }

    @Override
    public void onAction() {
        if (action != null) {
            action.run();
        }
    }

    private void replaceSelection(String s) {
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // With no selection (-1), the text is appended at the end instead of being placed at an
        // invalid index.
        if (start < 0 || end < 0) {
            text.append(s);
            return;
        }
        // Min and max put a backwards selection in order. A bare cursor at 4 inserts s at 4, and a
        // selection 1..3 has its two characters replaced by s.
        text.replace(Math.min(start, end), Math.max(start, end), s);
    }
}
