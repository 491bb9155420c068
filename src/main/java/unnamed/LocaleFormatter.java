/*
 * Normalizes text for comparison: null becomes empty, and other text is trimmed and lowercased by
 * the held locale.
 */
package unnamed;

import java.util.Locale;

/** Formats and normalizes text for the locale of a people cache. */
public final class LocaleFormatter {
    public final Locale locale;

    public LocaleFormatter(Locale locale) {
        this.locale = locale;
    }

    public String normalize(String text) {
        // Casing follows the locale; under Turkish, " Ivan " becomes "ıvan".
        return text == null ? "" : text.trim().toLowerCase(locale);
    }
}
