/*
 * Runs a Callable either inside an SQLite transaction or under the object's monitor. The private
 * call helper gives both paths the same exception handling.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.concurrent.Callable;

/** Runs work inside a database transaction. */
public final class DbTransactions {
    private DbTransactions() {}

    /**
     * Runs {@code work} in a transaction of {@code database} and returns its result; the
     * transaction commits only when the work returns normally. Read-only work takes a
     * non-exclusive transaction; {@code exclusive} work an exclusive one. A database that is not
     * an SQLite database is locked for the duration instead. Checked exceptions of the work are
     * rethrown wrapped in an IllegalStateException.
     */
    public static Object runInTransaction(Object database, boolean readOnly, boolean exclusive,
            Callable work) {
        if (!(database instanceof SQLiteDatabase)) {
            // Non-SQLite objects are guarded only by their own monitor, so no commit or rollback
            // applies on this path.
            synchronized (database) {
                return call(work);
            }
        }
        SQLiteDatabase db = (SQLiteDatabase) database;
        // Only work that is read-only and not exclusive gets a non-exclusive transaction; every
        // other combination takes an exclusive one.
        if (exclusive || !readOnly) {
            db.beginTransaction();
        } else {
            db.beginTransactionNonExclusive();
        }
        try {
            Object result = call(work);
            // This is reached only when the work returns. A throw skips it, so endTransaction
            // rolls the work back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            // This runs in finally, so the transaction is ended on both success and failure.
            db.endTransaction();
        }
    }

    private static Object call(Callable work) {
        try {
            return work.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
