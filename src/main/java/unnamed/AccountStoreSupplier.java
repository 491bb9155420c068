/*
 * Single accessor through which callers obtain the AccountStore.
 */
package unnamed;

/** Supplies the account store. */
public interface AccountStoreSupplier {
    AccountStore accountStore();
}
