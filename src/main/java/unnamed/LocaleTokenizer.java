/*
 * Splits text into word tokens with the locale's word BreakIterator, keeping only segments that
 * start with a letter or digit.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Splits text into words by the rules of a locale. */
public final class LocaleTokenizer {
    private final Locale locale;

    public LocaleTokenizer(Locale locale) {
        this.locale = locale;
    }

    public List<String> tokenize(String text) {
        List<String> tokens = new ArrayList<>();
        BreakIterator words = BreakIterator.getWordInstance(locale);
        words.setText(text);
        int start = words.first();
        // Each pass takes the span between two consecutive boundaries. For example, "Hi, you!" has
        // boundaries 0, 2, 3, 4, 7 and 8, giving "Hi", ",", " ", "you" and "!", of which only "Hi"
        // and "you" are kept. Empty text has no second boundary and yields an empty list.
        for (int end = words.next(); end != BreakIterator.DONE; start = end, end = words.next()) {
            String word = text.substring(start, end).trim();
            if (!word.isEmpty() && Character.isLetterOrDigit(word.codePointAt(0))) {
                tokens.add(word);
            }
        }
        return tokens;
    }
}
