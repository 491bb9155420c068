/*
 * Single-constant enum holding the read-only people scope string, read through the scope field.
 */
package unnamed;

/** OAuth scopes the people cache registers its account with. */
public enum ScopeConstants {
    /** Read access to the account's contacts and profiles. */
    DEFAULT("https://www.googleapis.com/auth/peopleapi.readonly");

    public final String scope;

    ScopeConstants(String scope) {
        this.scope = scope;
    }
}
