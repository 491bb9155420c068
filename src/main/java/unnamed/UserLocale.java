/*
 * Wraps a Locale that only parse can create, so every instance has a non-empty language. toString
 * and toLanguageTag both return the tag that Locale rebuilds from it.
 */
package unnamed;

import java.util.Locale;

/** A user's chosen language, as a BCP 47 language tag ("hi-IN"). */
public final class UserLocale {
    public final Locale locale;

    private UserLocale(Locale locale) {
        this.locale = locale;
    }

    /** The locale of a language tag; an empty, missing or undefined tag is refused. */
    public static UserLocale parse(String languageTag) {
        if (languageTag == null || languageTag.isEmpty()) {
            throw new IllegalArgumentException("No locale given.");
        }
        Locale locale = Locale.forLanguageTag(languageTag);
        // forLanguageTag does not throw on bad input; it drops the parts it cannot read. An
        // ill-formed tag or und therefore gives an empty language, and that is refused here, while
        // hi-IN keeps the language hi.
        if (locale.getLanguage().isEmpty()) {
            throw new IllegalArgumentException("Not a language tag: " + languageTag);
        }
        return new UserLocale(locale);
    }

    public String toLanguageTag() {
        return locale.toLanguageTag();
    }

    @Override
    public String toString() {
        return toLanguageTag();
    }
}
