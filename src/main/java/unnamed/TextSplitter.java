/*
 * Cuts a character sequence at every occurrence of one separator character in a single scan,
 * keeping empty pieces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits text at a one-character separator. */
public final class TextSplitter {
    private final char separator;

    private TextSplitter(char separator) {
        this.separator = separator;
    }

    public static TextSplitter on(char separator) {
        return new TextSplitter(separator);
    }

    /** The parts of {@code text} between separators, empty parts included. */
    public List<String> split(CharSequence text) {
        List<String> parts = new ArrayList<>();
        // start marks where the current piece begins; each separator closes that piece and moves
        // start just past itself.
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        // The tail after the last separator is always added, so "a,,b," on ',' gives a, empty, b,
        // empty, and empty text gives one empty piece, never an empty list.
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
