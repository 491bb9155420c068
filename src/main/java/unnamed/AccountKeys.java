/*
 * Makes account keys from int account ids. of and create both return the private IdKey subclass,
 * which takes its equality from AccountKey, so each call makes a new object but keys of the same
 * id compare equal.
 */
package unnamed;

/** Makes the {@link AccountKey} of a signed-in account from its numeric account id. */
public final class AccountKeys {
    private AccountKeys() {}

    /** The key of the account with {@code accountId}; keys of the same id are equal. */
    public static AccountKey of(int accountId) {
        return new IdKey(accountId);
    }

    public static AccountKey create(int accountId) {
        return of(accountId);
    }

    /** An account identified by its numeric id. */
    private static final class IdKey extends AccountKey {
        IdKey(int accountId) {
            super(accountId);
        }

        @Override
        public String toString() {
            // Prints, for example, AccountKey{7} for id 7.
            return "AccountKey{" + id + "}";
        }
    }
}
