/*
 * Re-formats a phone entry view's text after every edit. Only afterTextChanged acts. It replays
 * the typed characters into the view's formatter and rewrites the field when the result differs.
 * It then updates the hint, tells the listener and expands the view for a valid number.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import com.google.android.apps.nbu.paisa.common.ui.phonenumberentryview.PhoneNumberEntryView;

/**
 * Text typed into the entry view: the input (without the spaces the grouping puts in) is fed to
 * the grouping again, the field shows the grouped number (or the digits as typed when grouping is
 * off), the listener hears it, and the view expands once the number is complete.
 */
public final class PhoneNumberTextWatcher implements TextWatcher {
    private final PhoneNumberEntryView view;

    public PhoneNumberTextWatcher(PhoneNumberEntryView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable text) {
        // The formatter starts over on each edit and receives every non-space character, so spaces
        // left by earlier grouping never reach it. For example, "98765 4" feeds 9, 8, 7, 6, 5 and
        // 4.
        view.resetFormatter();
        for (int k = 0; k < text.length(); k++) {
            if (text.charAt(k) != ' ') {
                view.inputDigit(text.charAt(k));
            }
        }
        String shown = view.formattingEnabled ? view.formattedNumber : view.rawInput.toString();
        // The field is rewritten, with the cursor moved to its end, only when the shown string
        // differs from the text. A pass over text already in its shown form writes nothing.
        if (!shown.contentEquals(text)) {
            view.setNumberText(shown);
            view.phoneEditText.setSelection(shown.length());
        }
        view.updateHint();
        if (view.listener != null) {
            view.listener.onNumberChanged(shown);
        }
        view.setExpanded(view.isValidNumber(shown));
    }
}
