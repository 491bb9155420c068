/*
 * Serves two unrelated jobs, and the constructor chooses which. The public constructor sets only
 * the flag fields and supports load, which asks the registry's store for one configuration and
 * account. The package constructor sets only the clean-up fields and supports expireNow, which
 * deletes stale people cache databases on the executor. A null context marks the flag form; load
 * needs a non-null registry, so it belongs to the flag form only.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Works on the data of accounts, in one of two forms. Made from a {@link FlagRegistry}, it loads
 * the flags of one configuration for one account ({@link #load}). Made from a context, it is the
 * expiring clean-up task of people autocomplete for the accounts its supplier gives: once its
 * timeout has passed, the people cache databases (peopleCache_*.db) not written within the timeout
 * are deleted, the same age rule {@link CacheLoader} applies to cache files.
 */
public final class AccountLoader extends ExpiringTask {
    public final FlagRegistry registry;
    public final String configName;
    public final String account;
    public final boolean autoCommit;

    /** The clean-up form's context, accounts, executor, sync task and database factory; null otherwise. */
    public final Context context;
    final ValueSupplier accounts;
    public final Executor executor;
    public final Object syncTask;
    /** The people database factory (a PeopleDatabaseFactory). */
    public final Object databaseFactory;

    public AccountLoader(FlagRegistry registry, String configName, String account, boolean autoCommit) {
        this.registry = registry;
        this.configName = configName;
        this.account = account;
        this.autoCommit = autoCommit;
        this.context = null;
        this.accounts = null;
        this.executor = null;
        this.syncTask = null;
        this.databaseFactory = null;
    }

    AccountLoader(Context context, ValueSupplier accounts, Executor executor, Object syncTask,
            Object databaseFactory) {
        this.registry = null;
        this.configName = null;
        this.account = null;
        this.autoCommit = false;
        this.context = context;
        this.accounts = accounts;
        this.executor = executor;
        this.syncTask = syncTask;
        this.databaseFactory = databaseFactory;
    }

    @Override
    public void expireNow() {
        // The flag form has no context or executor, so it has nothing to delete.
        if (context == null) {
            return;
        }
        // The scan and the deletes run on the given executor, not on the calling thread.
        executor.execute(() -> {
            String[] names = context.databaseList();
            // databaseList can return null; in that case nothing is deleted.
            if (names == null) {
                return;
            }
            // Example: if now is 1,000,000 ms and timeoutMillis is 600,000, the cutoff is 400,000.
            // A matching database last modified at 300,000 is deleted, and one modified at 500,000
            // is kept.
            long cutoff = System.currentTimeMillis() - timeoutMillis;
            for (String name : names) {
                // Only names that start with peopleCache_ and end with .db are checked; every
                // other database is left alone, whatever its age.
                if (name.startsWith("peopleCache_") && name.endsWith(".db")
                        && context.getDatabasePath(name).lastModified() < cutoff) {
                    context.deleteDatabase(name);
                }
            }
        });
    }

    /** Starts loading the configuration for {@code accountName}. */
    public nyj load(String accountName) {
        // Uses the configName and autoCommit fixed at construction, with the account name given by
        // the caller.
        return registry.store().load(configName, accountName, autoCommit);
    }
}
