/*
 * Fixed at construction and passed to Loader.load. Nothing is checked, so stickyAccountKey may be
 * null, and it is kept even when useStickyAccount is false.
 */
package unnamed;

/** Options of one configuration load: per account or not, auto commit, and the sticky account key. */
public final class LoadOptions {
    public final boolean perAccount;
    public final boolean autoCommit;
    public final boolean useStickyAccount;
    public final String stickyAccountKey;

    public LoadOptions(boolean perAccount, boolean autoCommit, boolean useStickyAccount, String stickyAccountKey) {
        this.perAccount = perAccount;
        this.autoCommit = autoCommit;
        this.useStickyAccount = useStickyAccount;
        this.stickyAccountKey = stickyAccountKey;
    }
}
