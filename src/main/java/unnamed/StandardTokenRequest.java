/*
 * Immutable pair of a request hash and an OptOutSet, both stored exactly as passed, with no null
 * checks.
 */
package unnamed;

/** A standard integrity token request: the hash of the request it vouches for, and the verdicts left out. */
public final class StandardTokenRequest {
    public final String requestHash;
    public final OptOutSet verdictOptOut;

    public StandardTokenRequest(String requestHash, OptOutSet verdictOptOut) {
        this.requestHash = requestHash;
        this.verdictOptOut = verdictOptOut;
    }
}
