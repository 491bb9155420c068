/*
 * Static helpers for people autocomplete: the legacy cache database name, creation of the sync
 * task, and debug logging of events and latencies under one tag. logEvent hands back a timer that
 * logLatency later reads, so a caller pairs the two calls around the work it measures.
 */
package unnamed;

import android.util.Log;

/** Naming and logging helpers of people autocomplete; an instance supplies session client info. */
public final class AutocompleteHelpers {
    private static final String TAG = "PeopleAutocomplete";

    private final int kind;

    public AutocompleteHelpers(int kind) {
        this.kind = kind;
    }

    /** The database file name used before per-hash names: the account name and type with the variant suffix. */
    public static String legacyDatabaseName(AutocompleteConfig config, AccountData accountData) {
        // Example: account name acct, account type t and variant 2 give peopleCache_acct_t_2.db.
        return "peopleCache_" + accountData.getEffectiveAccountName() + "_" + accountData.getEffectiveAccountType()
                + "_" + config.databaseVariant + ".db";
    }

    /**
     * The sync task of a backend or session: it works for the task options' account with the
     * storage factory, refreshes through {@code refresh} and runs on the scheduler (inline
     * without one).
     */
    public static IntegrityManagerImpl createSyncTask(android.content.Context context, StorageFactory storageFactory,
            IntegrityManagerState options, DispatchingSupplier refresh, TaskScheduler scheduler, java.util.List elidedPeople) {
        // Without a scheduler, each task runs at once on the calling thread; with one, tasks go to
        // its schedule method.
        java.util.concurrent.Executor executor = scheduler != null ? scheduler::schedule : Runnable::run;
        return new IntegrityManagerImpl(storageFactory, options.accountData, refresh, executor);
    }

    /** Logs an event of the task and returns a timer started at that moment. */
    public static ElapsedTimer logEvent(IntegrityManagerImpl task, int eventCode, int status, Object details, Placeholder spec) {
        Log.d(TAG, "event " + eventCode + " status " + status);
        // The returned timer starts at this moment; passing it to logLatency logs the milliseconds
        // since this event.
        return ElapsedTimer.start(null);
    }

    /** Logs the time measured by the timer under the event code. */
    public static void logLatency(IntegrityManagerImpl task, int eventCode, ElapsedTimer timer, Placeholder spec) {
        Log.d(TAG, "latency " + eventCode + ": " + timer.elapsed(java.util.concurrent.TimeUnit.MILLISECONDS) + " ms");
    }
}
