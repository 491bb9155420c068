/*
 * Opens an SQLite database on first need and offers guard methods for callers to run before
 * touching it. prepare is the entry point: it refuses the main thread, then opens the database.
 * getWritableDatabase throws until that has happened.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

/** Local database of the upload controller (trigger uris and pending uploads). */
public final class LocalDatabase {
    private final Object controller;
    private final AdsContext.Logger logger = new AdsContext.Logger("Measurement");
    private SQLiteDatabase database;

    public LocalDatabase(Object controller) {
        this.controller = controller;
    }

    /** Opens the database. */
    public synchronized void initialize() {
        // Checked inside the synchronized method, so repeated or concurrent calls open the
        // database only once.
        if (database == null) {
            // create(null) opens an in-memory database, so the table and its rows last only while
            // this object keeps it open.
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
        }
    }

    /** Opens the database if needed, before the controller starts using it. */
    public void prepare() {
        assertOnWorkerThread();
        initialize();
    }

    public void ensureInitialized() {
        if (database == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void assertOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("This call must run on the worker thread");
        }
    }

    /** Whether stale trigger uris may be deleted. */
    public boolean canDeleteTriggerUris() {
        return database != null;
    }

    public void checkWritable() {
        // Fails both before initialization and when the opened database is read-only.
        if (database == null || database.isReadOnly()) {
            throw new IllegalStateException("Database is not writable");
        }
    }

    public SQLiteDatabase getWritableDatabase() {
        ensureInitialized();
        return database;
    }

    public AdsContext.Logger getLogger() {
        return logger;
    }
}
