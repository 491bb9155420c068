/*
 * Gathers everything a delta fetch needs: the client settings, the source and target databases,
 * the account data, the executor, the account registry that holds contacts state, and the calling
 * app. Every dependency is a final field set by the single constructor, and the class adds no
 * behavior of its own.
 */
package unnamed;

/** Fetches the contacts that changed since the last sync of a people cache. */
public final class ContactsDeltaFetcher {
    public final ClientSettings settings;
    public final ContactDataBuilder source;
    public final AccountData accountData;
    public final TaskExecutor executor;
    public final ContactDataBuilder database;
    public final AccountRegistry contactsState;
    public final CallingApp callerInfo;

    public ContactsDeltaFetcher(ClientSettings settings, ContactDataBuilder source, AccountData accountData, TaskExecutor executor,
            ContactDataBuilder database, AccountRegistry contactsState, CallingApp callerInfo) {
        this.settings = settings;
        this.source = source;
        this.accountData = accountData;
        this.executor = executor;
        this.database = database;
        this.contactsState = contactsState;
        this.callerInfo = callerInfo;
    }
}
