/*
 * Immutable holder of the two strings an awaited SMS is checked against: the fixed text and the
 * token pattern.
 */
package unnamed;

/** What an awaited SMS must hold: the fixed string, and the format of the token to take from it. */
public final class SmsTokenRequest {
    public final String fixedString;
    public final String tokenFormat;

    public SmsTokenRequest(String fixedString, String tokenFormat) {
        this.fixedString = fixedString;
        this.tokenFormat = tokenFormat;
    }
}
