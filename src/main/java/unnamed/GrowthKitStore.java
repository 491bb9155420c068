/*
 * Keeps one SQLite table, trigger_failures, with an event text, a reason and a recorded_at time in
 * milliseconds per row. recordFailure appends one row per call, and deleteRecordedBefore removes
 * the rows whose time lies below a cutoff and returns how many it removed. getWritableDatabase
 * opens the file on first use and runs onCreate when the database does not exist yet. The schema
 * is at version 1, and onUpgrade drops and rebuilds the table, losing its rows.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * GrowthKit's on-device store (SQLite, "growthkit_store.db"), in the record, event, trigger and
 * sync-count roles of {@link GnpComponent}: promotion triggers whose handling failed, with why
 * and when ({@link #recordFailure}), which the storage cleanup job ages out
 * ({@link #deleteRecordedBefore}).
 */
public final class GrowthKitStore extends SQLiteOpenHelper implements TriggerStore, RecordStore, EventStore, SyncCounter {
    static final String TABLE = "trigger_failures";

    public GrowthKitStore(Context context) {
        super(context, "growthkit_store.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // recorded_at is NOT NULL, so every row takes part in the age cutoff.
        db.execSQL("CREATE TABLE " + TABLE + " (event TEXT, reason TEXT, recorded_at INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    @Override
    public void recordFailure(Object event, String reason) {
        ContentValues values = new ContentValues(3);
        // String.valueOf stores a null event as the text "null", not as a SQL NULL.
        values.put("event", String.valueOf(event));
        values.put("reason", reason);
        // Epoch milliseconds, the same scale the cleanup cutoff is computed in.
        values.put("recorded_at", Clock.now().toEpochMilli());
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** Deletes the records stored before {@code cutoffMillis}; answers how many went. */
    public int deleteRecordedBefore(long cutoffMillis) {
        // The cutoff is bound as text, and SQLite applies the column's integer affinity, so the
        // comparison is numeric. The strict < keeps a row recorded exactly at the cutoff.
        return getWritableDatabase().delete(TABLE, "recorded_at < ?", new String[] {String.valueOf(cutoffMillis)});
    }
}
