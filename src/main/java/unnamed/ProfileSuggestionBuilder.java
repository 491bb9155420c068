/*
 * Mutable holder whose public fields start null and are set directly; nothing in it checks that
 * value and metadata are present.
 */
package unnamed;

/** Collects the parts of a {@link ProfileSuggestion}; value and metadata are required. */
public final class ProfileSuggestionBuilder {
    public CharSequence value;
    public SuggestionMetadata metadata;
    public OptionalValue header;
    public OptionalValue details;
    public OptionalValue extras;
    public OptionalValue annotations;
    public OptionalValue attributes;
}
