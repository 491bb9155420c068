/*
 * Bundles the store, the executor, the people cache database and the calling app used to fetch a
 * cache's contacts. Every dependency is a final field set by the one constructor.
 */
package unnamed;

/** Fetches the contacts of a people cache from its store on the executor. */
public final class ContactsFetcher {
    public final ServiceHolder store;
    public final TaskExecutor executor;
    public final ContactDataBuilder database;
    public final CallingApp callerInfo;

    public ContactsFetcher(ServiceHolder store, TaskExecutor executor, ContactDataBuilder database, CallingApp callerInfo) {
        this.store = store;
        this.executor = executor;
        this.database = database;
        this.callerInfo = callerInfo;
    }
}
