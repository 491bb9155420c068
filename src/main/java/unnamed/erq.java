/*
 * Forwards each transaction step to the helper's writable database. Every cs must be matched by
 * exactly one r on the same thread, with t called between them only when the work succeeded.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database whose transactions coroutine blocks run in: {@link #cs()} begins one, {@link #t()}
 * marks it successful and {@link #r()} ends it, committing only if it was marked.
 */
public abstract class erq {
    private final SQLiteOpenHelper openHelper;

    protected erq(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /** Begins a transaction on the writable database. */
    public void cs() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void t() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** Ends the current transaction. */
    public void r() {
        // Each step asks the helper for the writable database again; the helper keeps it open, so
        // cs, t and r all act on the same database.
        SQLiteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
    }
}
