/*
 * Immutable holder of a pass id, issuer name and pass name, stored exactly as given.
 */
package unnamed;

/** A pass (card or ticket) in the wallet: its id, issuer and name. */
public final class PassInfo {
    public final String passId;
    public final String issuerName;
    public final String passName;

    public PassInfo(String passId, String issuerName, String passName) {
        this.passId = passId;
        this.issuerName = issuerName;
        this.passName = passName;
    }
}
