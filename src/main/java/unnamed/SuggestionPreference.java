/*
 * Holds the two choices: prefer the profile or prefer the account.
 */
package unnamed;

/** Which kind of suggestion is preferred when several match. */
public enum SuggestionPreference {
    PROFILE_PREFERRED,
    ACCOUNT_PREFERRED
}
