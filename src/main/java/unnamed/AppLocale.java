/*
 * Wraps one language tag: id returns the tag itself, while toLocale builds a new Locale from it on
 * every call.
 */
package unnamed;

import java.util.Locale;

/** A language the app can be shown in, named by its BCP 47 tag (such as "hi-IN"). */
public final class AppLocale {
    private final String languageTag;

    public AppLocale(String languageTag) {
        this.languageTag = languageTag;
    }

    /** The language tag. */
    public String id() {
        return languageTag;
    }

    public Locale toLocale() {
        return Locale.forLanguageTag(languageTag);
    }
}
