/*
 * Wraps one SQLiteOpenHelper and the objects built around it, and runs tasks on the given
 * executor. A volatile closed flag is the only shared state: close sets it, after which
 * getConnection, store and clearAllData throw IllegalStateException through checkOpen, while the
 * other getters and submit never check it. clearAllData empties every user table in one
 * transaction, then clears the metric sink.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * An open database of the people cache and flag storage: it hands out its SQLite helper and
 * connection, the flag store, the account metadata session, the item holder and metric sink, and
 * runs work on its executor. {@link #checkOpen()} fails once {@link #close()} was called.
 */
public class FlagSession {
    private final SQLiteOpenHelper openHelper;
    private final Executor executor;
    private final FlagStore store = new FlagStore();
    private final AccountMetadataStore session;
    private final IntegrityManagerHolder holder;
    private final MetricSink metricSink;
    private volatile boolean closed;

    public FlagSession(SQLiteOpenHelper openHelper, AccountMetadataStore session, Executor executor) {
        this.openHelper = openHelper;
        this.session = session;
        this.executor = executor;
        // Built after the other fields are assigned, since both receive this session before the
        // constructor returns.
        this.holder = new IntegrityManagerHolder(this);
        this.metricSink = new MetricSink(this);
    }

    /** Supplies the writable database, opening it on first use. */
    public Supplier<SQLiteDatabase> getHelper() {
        // Each get() on the returned supplier asks the helper again at that moment; taking or
        // calling it never consults the closed flag.
        return openHelper::getWritableDatabase;
    }

    /** A connection on the writable database. */
    public ConnectionInfo getConnection() {
        checkOpen();
        return new ConnectionInfo(openHelper.getWritableDatabase());
    }

    /** The flag entries of this database. */
    public FlagStore store() {
        checkOpen();
        return store;
    }

    /** The account metadata session. */
    public AccountMetadataStore getSession() {
        return session;
    }

    /** The holder of the cached items. */
    public IntegrityManagerHolder getHolder() {
        return holder;
    }

    /** The sink of the stored metrics. */
    public MetricSink getMetricSink() {
        return metricSink;
    }

    /** Fails when the database was closed. */
    public void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Database is closed");
        }
    }

    /** Same as {@link #checkOpen()}; called before writes. */
    public void ensureOpen() {
        checkOpen();
    }

    /** Deletes the data of every table and drops the collected metrics. */
    public void clearAllData() {
        checkOpen();
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // One transaction wraps all the deletes, so they commit together or, if any statement
        // throws, none of them take effect.
        db.beginTransaction();
        try {
            // Lists user tables only, skipping SQLite's internal sqlite_ tables and
            // android_metadata.
            android.database.Cursor tables = db.rawQuery(
                    "SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null);
            try {
                while (tables.moveToNext()) {
                    // Table names are back-quoted so that names needing quotes still form a valid
                    // statement.
                    db.execSQL("DELETE FROM `" + tables.getString(0) + "`");
                }
            } finally {
                tables.close();
            }
            // Must run before endTransaction; without it endTransaction rolls every delete back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Runs only after the transaction committed; if a delete throws, the metrics stay.
        metricSink.clear();
    }

    /** Runs {@code task} on the database executor. */
    public Future2 submit(Runnable task) {
        // With a null result, the returned future completes with null once the task has run; an
        // exception from the task fails it instead.
        java.util.concurrent.FutureTask<Object> future = new java.util.concurrent.FutureTask<>(task, null);
        executor.execute(future);
        return FutureUtils.from(future);
    }

    /** Closes the database; later calls fail. */
    public void close() {
        closed = true;
        openHelper.close();
    }
}
