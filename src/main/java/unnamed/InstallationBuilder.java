/*
 * Collects installation fields through public fields and chained setters, and build() turns them
 * into an immutable InstallationData. Only the status is checked; ids, tokens and times may stay
 * null or 0.
 */
package unnamed;

/** Builds an {@link InstallationData}. */
public final class InstallationBuilder {
    public String fid;
    public String authToken;
    public String refreshToken;
    public String fisError;
    private int status;
    private long creationEpoch;
    private long expiresIn;

    public InstallationBuilder setStatus(int status) {
        this.status = status;
        return this;
    }

    public InstallationBuilder setCreationEpoch(long creationEpoch) {
        this.creationEpoch = creationEpoch;
        return this;
    }

    public InstallationBuilder setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
        return this;
    }

    public InstallationData build() {
        // The field starts at 0, so 0 means the status was never set. setStatus(0) therefore also
        // fails here, while setStatus(3) passes.
        if (status == 0) {
            throw new IllegalStateException("Missing required properties: registrationStatus");
        }
        return new InstallationData(fid, status, authToken, refreshToken, creationEpoch, expiresIn, fisError);
    }
}
