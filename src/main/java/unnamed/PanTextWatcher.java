/*
 * Acts only after each edit: the card's pan is replaced with the trimmed, upper-cased text, then
 * the heading, the submit state and the error line are all updated from it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.rewards.ui.home.panentrycard.PanEntryCard;

import java.util.regex.Pattern;

/**
 * Follows the PAN typed on a {@link PanEntryCard}: the card keeps it (upper-cased) and its heading
 * follows it; submit is enabled only for a complete PAN of the right form (five letters, four
 * digits, a letter), and a complete PAN of another form shows the card's format error.
 */
public final class PanTextWatcher implements TextWatcher {
    /** The length of a PAN. */
    public static final int PAN_LENGTH = 10;
    /**
     * matches needs the whole string to fit the pattern, so only exactly ten characters can pass.
     */
    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");

    private final PanEntryCard card;

    public PanTextWatcher(PanEntryCard card) {
        this.card = card;
    }

    /** Whether the text is a PAN of the right form. */
    public static boolean isValidPan(String pan) {
        return PAN.matcher(pan).matches();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Locale.ROOT keeps upper-casing the same whatever the device locale, and trimming stops
        // surrounding spaces from counting toward the length.
        card.pan = s.toString().trim().toUpperCase(java.util.Locale.ROOT);
        card.updateHeading();
        boolean valid = isValidPan(card.pan);
        card.setSubmitEnabled(valid);
        // An incomplete entry never shows the error. "ABCDE1234" (9 chars) hides it; "ABCDE12345"
        // (10 chars, last not a letter) shows it; "ABCDE1234F" hides it and enables submit.
        if (card.pan.length() >= PAN_LENGTH && !valid) {
            card.showError(card.invalidFormatMessage);
        } else {
            card.invalidFormatError.setVisibility(View.GONE);
        }
    }
}
