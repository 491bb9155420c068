/*
 * Public fields carry the context, data builder, callback and snapshots for building a query's
 * database. The static buildDatabase does the file opening as a task on the given executor.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.concurrent.Executor;

/** Everything needed to build the database of a query: context, data builder, callback and the current snapshots. */
public final class QueryHolder {
    public Context context;
    public Object dataBuilder;
    public UpiCallback callback;
    public Object configSnapshot;
    public Object stateSnapshot;

    /**
     * Opens the database {@code dbPath} (a name under the context's database directory, created
     * with its directory when missing) on {@code executor}; the future holds the open database.
     * {@code openConfig} is the helper's open configuration, unused by a plain open.
     */
    public static ExecutorHelper.Settable buildDatabase(Context context, String dbPath, Object openConfig, Executor executor) {
        // The lambda runs on executor, so the disk access happens there and not on the caller's
        // thread.
        return ExecutorHelper.submit(() -> {
            File file = context.getDatabasePath(dbPath);
            // getParentFile is null for a path with no directory part, and mkdirs is skipped then.
            // The result of mkdirs is ignored, because the directory may already exist.
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // A null cursor factory gives SQLite's default cursors; the file is created when it is
            // absent.
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }, executor);
    }
}
