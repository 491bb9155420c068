/*
 * Collects a value and builds an AccountSuggestion from it, refusing to build when no value has
 * been set.
 */
package unnamed;

/** Builds the suggestion of the signed-in account itself. */
public final class AccountSuggestionBuilder {
    private CharSequence value;

    public AccountSuggestionBuilder setValue(CharSequence value) {
        this.value = value;
        return this;
    }

    public AccountSuggestion build() {
        if (value == null) {
            // Throws IllegalStateException at once instead of making a suggestion with a null
            // value.
            throw new IllegalStateException("Missing required properties: value");
        }
        return new AccountSuggestion(value);
    }
}
