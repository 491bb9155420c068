/*
 * Wraps the list of selectable account entries, keeping the given list reference.
 */
package unnamed;

/** Accounts offered for selection. */
public final class AccountList {
    public final java.util.List<AccountEntry> entries;

    public AccountList(java.util.List<AccountEntry> entries) {
        this.entries = entries;
    }
}
