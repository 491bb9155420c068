/*
 * Immutable settings holding an account name, which may be null.
 */
package unnamed;

/** Settings a Play-services client is created with: the account it acts for, if any. */
public final class ClientSettings implements TimingConfig {
    /** No account. */
    public static final ClientSettings DEFAULT = new ClientSettings(null);

    /**
     * Null means no account, as in DEFAULT.
     */
    public final String accountName;

    public ClientSettings(String accountName) {
        this.accountName = accountName;
    }
}
