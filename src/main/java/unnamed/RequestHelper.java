/*
 * Holds a registry, an account key and a client, all final and set only by the constructors.
 */
package unnamed;

/** Makes the requests of a session: from the account registry, account key and client, or from encoded defaults. */
public final class RequestHelper {
    public final AccountRegistry registry;
    public final PeopleAccountKey queue;
    public final Object client;

    public RequestHelper(byte[] unused, byte[] unused2) {
        // Delegates with null for all three fields, so a helper made this way has no registry, key
        // or client.
        this(null, null, null);
    }

    public RequestHelper(AccountRegistry registry, PeopleAccountKey queue, Object client) {
        this.registry = registry;
        this.queue = queue;
        this.client = client;
    }
}
