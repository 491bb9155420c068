/*
 * Immutable set of four sync settings, all fixed at construction.
 */
package unnamed;

/**
 * How a phenotype configuration is synced: once per device account or once for all, whether it
 * is committed right away, and whether a stored "sticky" account (under a preference key) is used.
 */
public final class AccountSyncOptions {
    public final boolean perAccount;
    public final boolean autoCommit;
    public final boolean useStickyAccount;
    /**
     * Preference key under which the sticky account is kept; it only matters when useStickyAccount
     * is true.
     */
    public final String stickyAccountKey;

    public AccountSyncOptions(boolean perAccount, boolean autoCommit, boolean useStickyAccount, String stickyAccountKey) {
        this.perAccount = perAccount;
        this.autoCommit = autoCommit;
        this.useStickyAccount = useStickyAccount;
        this.stickyAccountKey = stickyAccountKey;
    }
}
