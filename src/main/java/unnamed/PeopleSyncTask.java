/*
 * Builds the PeopleAutocompleter that the manager's secondaryFuture resolves to; it is run only
 * after initFuture and profileFuture have both completed, and it assembles the full and delta
 * contact fetchers from the manager's cache store, executor and database.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class PeopleSyncTask implements Callable {
    public final PeopleCacheManager owner;
    public final ContactDataBuilder database;
    public final ClientSettings settings;
    public final KeyValueMap defaults;
    public final ExecutorService executor;
    public final PendingJob pendingJob;

    public PeopleSyncTask(PeopleCacheManager pcm, ContactDataBuilder contactDataBuilder, ClientSettings clientSettings, KeyValueMap flags, ExecutorService executorService, PendingJob job) {
        this.owner = pcm;
        this.database = contactDataBuilder;
        this.settings = clientSettings;
        this.defaults = flags;
        this.executor = executorService;
        this.pendingJob = job;
    }

    @Override
    public final Object call() {
        PeopleCacheManager pcm = this.owner;
        // Both futures are already complete when this runs, because the manager submits this task
        // through a zip of the two.
        AccountData accountData = (AccountData) ExecutorHelper.resolve(pcm.initFuture);
        CallingApp callerInfo = (CallingApp) ExecutorHelper.resolve(pcm.profileFuture);
        ContactsFetcher contactsFetcher = new ContactsFetcher(pcm.cacheStore, pcm.executor, pcm.database, callerInfo);
        AccountRegistry contactsState = new AccountRegistry(pcm.cacheStore, pcm.database);
        // this.database is the ContactDataBuilder given to the manager's constructor, which is a
        // different object from pcm.database.
        ContactsDeltaFetcher contactsDeltaFetcher = new ContactsDeltaFetcher(this.settings, this.database, accountData, pcm.executor, pcm.database, contactsState, callerInfo);
        KeyValueMap flags = this.defaults;
        ExecutorService executorService = this.executor;
        return new PeopleAutocompleter(pcm.config, contactsFetcher, contactsDeltaFetcher, flags, executorService, pcm.database, this.pendingJob);
    }
}
