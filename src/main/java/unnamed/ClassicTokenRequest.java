/*
 * Holds the nonce as a string and the project number as a boxed Long that may be null. toString
 * prints both, so the nonce appears wherever the request is logged.
 */
package unnamed;

/** A classic integrity token request: the nonce the token binds and the Cloud project it is for. */
public final class ClassicTokenRequest {
    public final String nonce;
    public final Long cloudProjectNumber;

    public ClassicTokenRequest(String nonce, Long cloudProjectNumber) {
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public String toString() {
        return "IntegrityTokenRequest{nonce=" + nonce + ", cloudProjectNumber=" + cloudProjectNumber + "}";
    }
}
