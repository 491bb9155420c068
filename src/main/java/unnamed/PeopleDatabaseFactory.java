/*
 * Creates the database handles the people cache uses and tracks which file names are taken.
 * register only claims a name. open and roomBuilder build a FlagSession over a bare
 * SQLiteOpenHelper, and roomBuilder defers that construction to a factory that may first move an
 * older file into place. openHandle and buildCacheStore make the logging handle and a file-backed
 * store whose provider reads the file's state each time it is asked.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Opens the people-cache databases of autocomplete backends: one file per account (or memory).
 * A file name may be registered by one backend only, so two backends never share a file; the
 * databases opened through it are kept in {@link #openDatabases}.
 */
public final class PeopleDatabaseFactory {
    /**
     * Passed to every open helper. Because onCreate and onUpgrade are empty, a different value
     * would only trigger an upgrade that changes nothing.
     */
    private static final int VERSION = 1;

    /**
     * Synchronized so that concurrent register calls cannot both claim one name. It only grows,
     * since nothing in this class removes a name.
     */
    private final Set<String> registeredNames = Collections.synchronizedSet(new HashSet<>());
    /** The databases the backends opened. */
    public final Set<FlagSession> openDatabases = Collections.synchronizedSet(new HashSet<>());

    /** Claims the database file name for the account; false when another backend has it. */
    public boolean register(String databaseName, String accountName, String accountType) {
        // HashSet.add returns false for a name already present, so registering "a.db" twice yields
        // true, then false.
        return registeredNames.add(databaseName);
    }

    /** Opens (creating when needed) the database file of that name. */
    public FlagSession open(Context context, String databaseName, IntegrityManagerImpl syncTask, Executor executor) {
        // Each call builds a new helper and a new session, and every session opened here is added
        // to openDatabases before it is returned.
        FlagSession database = new FlagSession(new CacheOpenHelper(context, databaseName), new AccountMetadataStore(), executor);
        openDatabases.add(database);
        return database;
    }

    /** A database held in memory only, for accounts that keep no file. */
    public static FlagSession inMemory(Context context, IntegrityManagerImpl syncTask, Executor executor) {
        // A null name makes SQLiteOpenHelper open an in-memory database; these sessions are not
        // added to openDatabases.
        return new FlagSession(new CacheOpenHelper(context, null), new AccountMetadataStore(), executor);
    }

    /**
     * A builder of the database file of that name. With {@code useLegacy}, the file the builder's
     * {@link DatabaseBuilder#legacyDatabaseFile} names is moved to the new name before opening
     * (when the new file does not exist yet).
     */
    public static DatabaseBuilder roomBuilder(Context context, String databaseName, IntegrityManagerImpl syncTask, Executor executor, boolean useLegacy) {
        DatabaseBuilder builder = new DatabaseBuilder(context, FlagSession.class, databaseName);
        builder.setQueryExecutor(executor);
        // The lambda runs when the builder builds, so it sees the legacy file and the executor as
        // they were set on the builder after roomBuilder returned.
        builder.factory = () -> {
            File target = context.getDatabasePath(databaseName);
            File legacy = builder.legacyDatabaseFile;
            // Moves only when the old file exists and the new one does not, so an existing file
            // under the new name is never overwritten.
            if (useLegacy && legacy != null && legacy.exists() && !target.exists()) {
                File parent = target.getParentFile();
                if (parent != null) {
                    // File.renameTo cannot move a file into a directory that does not exist yet,
                    // so the parent is created first.
                    parent.mkdirs();
                }
                legacy.renameTo(target);
            }
            // Reads builder.queryExecutor rather than executor, so a later setQueryExecutor call
            // takes effect.
            return new FlagSession(new CacheOpenHelper(context, databaseName), new AccountMetadataStore(), builder.queryExecutor);
        };
        return builder;
    }

    /**
     * The log handle of a people cache on an account: it records the manager's events for the
     * account key and reports to the listener; its clock is the system's monotonic clock.
     */
    public static ContactDataBuilder openHandle(Context context, ServiceClientFactory clientFactory, PeopleAccountKey key,
            ContextListener listener, StateStore stateStore, java.util.List extras) {
        // The handle reports through a new EventSink that pairs the listener with the account key.
        return new ContactDataBuilder(context, new EventSink(listener, key), null, null, null, null);
    }

    /**
     * The store of a people cache file: its provider reads the cached entry, the file (value)
     * and when it was last written (timestamp), or null while the file does not exist.
     */
    public static ServiceHolder buildCacheStore(Context context, String databaseName, ContactDataBuilder logHandle, Executor executor) {
        // The path is resolved once, but existence and modification time are read again on every
        // provider call: before the file exists the provider yields null, and after that a
        // CacheEntry carrying lastModified in milliseconds.
        File file = context.getDatabasePath(databaseName);
        return new ServiceHolder(logHandle, () -> file.exists() ? new CacheEntry(file, file.lastModified()) : null);
    }

    /** Open helper of a people-cache file (or memory, with a null name); its tables are made by their users. */
    private static final class CacheOpenHelper extends SQLiteOpenHelper {
        CacheOpenHelper(Context context, String name) {
            // A null factory argument selects the platform's default cursor factory.
            super(context, name, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
