/*
 * Tokenizes a name with the locale tokenizer, strips accents from each token and lower-cases it,
 * then joins the tokens with single spaces.
 */
package unnamed;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;

/** Normalizes names for matching: tokenized, lower-cased and without accents. */
public final class NameNormalizer {
    private final LocaleTokenizer tokenizer;

    public NameNormalizer(LocaleTokenizer tokenizer) {
        this.tokenizer = tokenizer;
    }

    public String normalize(String name) {
        // A null name is tokenized as an empty string instead of failing.
        List<String> tokens = tokenizer.tokenize(name == null ? "" : name);
        StringBuilder out = new StringBuilder();
        for (String token : tokens) {
            if (out.length() > 0) {
                out.append(' ');
            }
            // NFD splits an accented letter into its base letter plus a mark, and removing \p{M}
            // drops the marks: "José" becomes "Jose" here and "jose" after lower-casing.
            String stripped = Normalizer.normalize(token, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
            out.append(stripped.toLowerCase(Locale.ROOT));
        }
        return out.toString();
    }
}
