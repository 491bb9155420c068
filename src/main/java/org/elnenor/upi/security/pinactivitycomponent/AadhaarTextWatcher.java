/*
 * Cleans the Aadhaar field as the user types: it removes non-digits and then cuts the text to
 * twelve characters.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the Aadhaar field to digits and at most twelve of them. */
public class AadhaarTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
        // Walking from the end means a deletion at i never shifts the positions still to be
        // checked.
        for (int i = editable.length() - 1; i >= 0; i--) {
            if (!Character.isDigit(editable.charAt(i))) {
                editable.delete(i, i + 1);
            }
        }
        // Truncation runs after filtering, so only digits count. Pasting "1234-5678-9012-34" keeps
        // "123456789012".
        if (editable.length() > 12) {
            editable.delete(12, editable.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
