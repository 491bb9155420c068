/*
 * Bundles a client, an optional database, a handler and extras for a session. register records
 * logged-in account names in a single set that every instance shares.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Registers accounts with the people service and holds the client parts a session queries with:
 * the service client or store, and the handler of its answers.
 */
public final class AccountRegistry {
    /**
     * Static and synchronized: names registered through any instance end up here, and adds from
     * several threads are serialized. A name added twice is kept once.
     */
    private static final Set<String> REGISTERED = Collections.synchronizedSet(new HashSet<>());

    public final Object client;
    public final Object database;
    public final NoopHandler handler;
    public final Object extras;

    /**
     * Each public constructor delegates to the private one and sets to null the parts it does not
     * take.
     */
    public AccountRegistry(Object client) {
        this(client, null, null, null);
    }

    public AccountRegistry(Object store, Object database) {
        this(store, database, null, null);
    }

    public AccountRegistry(Object client, NoopHandler handler, Object extras) {
        this(client, null, handler, extras);
    }

    private AccountRegistry(Object client, Object database, NoopHandler handler, Object extras) {
        this.client = client;
        this.database = database;
        this.handler = handler;
        this.extras = extras;
    }

    /** Registers a logged-in account. */
    public void register(AccountData accountData) {
        // Records only the account's name; registering the same name again leaves the set
        // unchanged.
        REGISTERED.add(accountData.loggedInAccountName);
    }
}
