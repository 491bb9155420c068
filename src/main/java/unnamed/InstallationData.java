/*
 * Immutable record of the app's installation. Outside this package its package-private constructor
 * leaves builder() as the only way in, so such instances have passed InstallationBuilder's status
 * check.
 */
package unnamed;

/** The stored installation of the app: its id, registration status, tokens and token times. */
public final class InstallationData {
    public final String fid;
    public final int status;
    public final String authToken;
    public final String refreshToken;
    public final long creationEpoch;
    public final long expiresIn;
    public final String fisError;

    InstallationData(String fid, int status, String authToken, String refreshToken, long creationEpoch, long expiresIn, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.creationEpoch = creationEpoch;
        this.expiresIn = expiresIn;
        this.fisError = fisError;
    }

    /**
     * Each call returns a fresh builder, so builders are never shared.
     */
    public static InstallationBuilder builder() {
        return new InstallationBuilder();
    }
}
