/*
 * Pairs two strings that together identify a token request; both are fixed at construction.
 */
package unnamed;

/** Identifies a token request by two strings (both empty when there is none). */
public class TokenRequestInfo {
    public final String first;
    public final String second;

    public TokenRequestInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
