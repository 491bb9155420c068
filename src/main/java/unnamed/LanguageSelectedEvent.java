/*
 * Immutable event carrying the language tag of the row the user tapped.
 */
package unnamed;

/** A language was picked in a language selector: its BCP 47 tag, e.g. "hi". */
public final class LanguageSelectedEvent {
    public final String languageTag;

    public LanguageSelectedEvent(String languageTag) {
        this.languageTag = languageTag;
    }
}
