/*
 * Holds shared InputFilter instances for number fields.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/** Input filters for number fields. */
public final class DigitFilters {
    private DigitFilters() {}

    /** Keeps only the digits of what is typed or pasted. */
    public static final InputFilter DIGITS_ONLY = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder digits = new StringBuilder();
            for (int k = start; k < end; k++) {
                // Character.isDigit also accepts digits from non-Latin scripts, not only 0 to 9.
                if (Character.isDigit(source.charAt(k))) {
                    digits.append(source.charAt(k));
                }
            }
            // Returning null keeps the input exactly as typed; otherwise the kept digits replace
            // it. For example, pasting 12a3 inserts 123, and a deletion (start equal to end)
            // passes through unchanged.
            return digits.length() == end - start ? null : digits;
        }
    };
}
