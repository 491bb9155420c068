/*
 * Stores a client provider and an executor as final fields. It keeps no client itself, only the
 * provider that supplies one.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Syncs contacts: provides the sync client and the executor results are mapped on. */
public final class ContactsSyncer {
    /** Supplies the {@link SyncClient}. */
    public final Provider clientProvider;
    public final Executor executor;

    public ContactsSyncer(Provider clientProvider, Executor executor) {
        this.clientProvider = clientProvider;
        this.executor = executor;
    }
}
