/*
 * Holds the shared default filter, which loads every configuration for every account.
 */
package unnamed;

/** The default account filter: no configuration is skipped for any account. */
public final class AccountFilters {
    /**
     * Ignores both arguments.
     */
    public static final AccountFilter filter = (configName, account) -> false;

    private AccountFilters() {}
}
