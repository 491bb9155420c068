/*
 * The field's digits builder, not the displayed text, holds the amount. onTextChanged records the
 * net insertion or deletion, and afterTextChanged replays it onto digits and then has the field
 * redraw. digits and decimalPosition belong to the field and are changed in place here.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.apps.nbu.paisa.common.ui.amountedittext.AmountEditText;

import java.math.BigDecimal;

/**
 * Turns what the user types into an {@link AmountEditText} into its unformatted digits, then lets
 * the field show them formatted. The cursor stays at the end, so a change is either characters
 * typed at the end or characters deleted from it. A digit is taken while the fraction has fewer
 * digits than the format allows and the amount stays within the field's largest amount
 * ({@code unitsPerMajor}); the decimal separator is taken once (a leading one becomes "0.");
 * anything else is dropped. A deletion takes off the last digit or separator.
 */
public final class AmountTextWatcher implements TextWatcher {
    private final AmountEditText field;
    private CharSequence typed = "";
    private int deleted;

    public AmountTextWatcher(AmountEditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only the net change counts: replacing 2 characters with 3 records just the last new one
        // as typed and nothing as deleted.
        typed = count > before ? text.subSequence(start + before, start + count) : "";
        deleted = before > count ? before - count : 0;
    }

    @Override
    public void afterTextChanged(Editable text) {
        StringBuilder digits = field.digits;
        for (int i = 0; i < deleted && digits.length() > 0; i++) {
            digits.setLength(digits.length() - 1);
            // Deleting the separator leaves decimalPosition at or past the end, so it is cleared:
            // "12." at position 2 becomes "12" with -1.
            if (field.decimalPosition >= digits.length()) {
                field.decimalPosition = -1;
            }
        }
        for (int i = 0; i < typed.length(); i++) {
            type(typed.charAt(i));
        }
        typed = "";
        deleted = 0;
        field.refreshText();
    }

    private void type(char c) {
        StringBuilder digits = field.digits;
        if (c == field.decimalSeparator || c == '.') {
            if (field.decimalPosition < 0 && field.numberFormat.getMaximumFractionDigits() > 0) {
                if (digits.length() == 0) {
                    digits.append('0');
                }
                // The stored position is the index of '.', and digits always holds '.', whatever
                // the field's separator is.
                field.decimalPosition = digits.length();
                digits.append('.');
            }
            return;
        }
        if (c < '0' || c > '9') {
            return;
        }
        // The fraction digits so far number length - 1 - decimalPosition: "1.2" at position 1 with
        // a limit of 2 takes one more digit to "1.23", then refuses further digits.
        if (field.decimalPosition >= 0
                && digits.length() - 1 - field.decimalPosition
                        >= field.numberFormat.getMaximumFractionDigits()) {
            return;
        }
        // A lone "0" is replaced rather than extended, so typing 5 gives "5" and not "05"; "0." is
        // extended normally.
        String next = digits.toString().equals("0") ? String.valueOf(c) : digits.toString() + c;
        // The candidate is checked before it is stored: with unitsPerMajor 1000, "100" followed by
        // 0 gives 1000 and is taken, while one more 0 gives 10000 and is dropped.
        if (new BigDecimal(next).compareTo(field.unitsPerMajor) > 0) {
            return;
        }
        digits.setLength(0);
        digits.append(next);
    }
}
