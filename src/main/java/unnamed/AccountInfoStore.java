/*
 * Caches resolved account infos in a concurrent map, keyed by two strings joined with a slash, and
 * exposes the auth client used to resolve accounts not stored yet.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the account infos already resolved, by account name and type, and the auth client used to resolve new ones. */
public final class AccountInfoStore {
    public final AuthClient authClient;
    /**
     * Lookups and saves may run on different threads without extra locking; a later save with the
     * same key replaces the earlier account.
     */
    private final Map<String, AccountInfo> accounts = new ConcurrentHashMap<>();

    public AccountInfoStore(AuthClient authClient) {
        this.authClient = authClient;
    }

    /** The stored account, or null. */
    public AccountInfo lookup(String name, String accountType) {
        return accounts.get(name + "/" + accountType);
    }

    public void save(AccountInfo account) {
        accounts.put(account.name + "/" + account.accountName, account);
    }
}
