/*
 * Wraps one SQLiteDatabase with a single-thread executor, so work queued through runTask runs one
 * task at a time, in order. runCall turns a method call into a SqfliteOperation and dispatches it
 * to execute, insert, query or update; each runs its SQL and stores a result or an error on the
 * operation, and runCall then replies through the call's Result. insert and update first run the
 * statement through execute, then read SQLite's changes() and last_insert_rowid() for their
 * result. close queues the database close behind pending work and then stops the executor.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A database opened through the sqflite plugin. Calls on it run one at a time on its own thread;
 * batch operations run SQL and record their result or error on the operation.
 */
public class SqfliteDatabase {
    /** The open database; its locale decides how text is sorted. */
    public final SQLiteDatabase localeHolder;
    /**
     * With one thread, queued tasks never overlap and run in submission order.
     */
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    public SqfliteDatabase(SQLiteDatabase database) {
        this.localeHolder = database;
    }

    /** The database file's path. */
    public String getPath() {
        return localeHolder.getPath();
    }

    /** Closes the database; calls already queued still run first. */
    public void close() {
        // The close is queued rather than run directly, so tasks submitted before it finish first.
        // After shutdown, any further execute on this executor throws RejectedExecutionException.
        thread.execute(localeHolder::close);
        thread.shutdown();
    }

    /**
     * Runs a single "execute", "insert", "query" or "update" call (its "sql" and "arguments") and
     * answers it: the operation's result, or its sqlite_error. Another method is answered with
     * bad_param.
     */
    public void runCall(SqfliteCall call) {
        Map<String, Object> operationMap = new HashMap<>();
        String method = call.methodCall.method;
        operationMap.put("method", method);
        // Missing arguments become null entries; getSql and getSqlArguments read them back by
        // these keys.
        operationMap.put("sql", call.getArgument("sql"));
        operationMap.put("arguments", call.getArgument("arguments"));
        SqfliteOperation operation = new SqfliteOperation(operationMap, call.isNoResult());
        switch (method) {
            case "execute":
                // Plain execute produces no value, so success is recorded as a null result; on
                // failure execute has already stored the error.
                if (execute(operation)) {
                    operation.setResult(null);
                }
                break;
            case "insert":
                insert(operation);
                break;
            case "query":
                query(operation);
                break;
            case "update":
                update(operation);
                break;
            default:
                // Unsupported methods are answered here and return early, so no operation reply
                // follows.
                call.result.error("bad_param", "Method '" + method + "' not supported", null);
                return;
        }
        // Reached for all four supported methods, whether the operation succeeded or failed.
        operation.reply(call.result);
    }

    /** Runs a call's work on the database thread. */
    public void runTask(SqfliteCall call, Runnable task) {
        thread.execute(task);
    }

    public boolean execute(SqfliteOperation operation) {
        try {
            // A null argument list is bound as an empty array through bindArgs. execSQL returns no
            // rows, so row-returning statements go through query instead.
            localeHolder.execSQL(operation.getSql(), bindArgs(operation));
            return true;
        } catch (SQLiteException e) {
            // Only SQLiteException is caught; other runtime exceptions propagate to the caller.
            operation.setError("sqlite_error", e.getMessage());
            return false;
        }
    }

    /** Runs an INSERT; the result is the new row id, or null when no row was inserted. */
    public boolean insert(SqfliteOperation operation) {
        if (!execute(operation)) {
            return false;
        }
        // changes() counts rows changed by the latest statement on this connection. When it is 0
        // nothing was inserted, and last_insert_rowid() may still hold an older id, so null is
        // reported instead. Example: an INSERT OR IGNORE that hits a conflict gives changes() of 0
        // and a null result.
        try (Cursor cursor = localeHolder.rawQuery("SELECT changes(), last_insert_rowid()", null)) {
            cursor.moveToFirst();
            operation.setResult(cursor.getInt(0) == 0 ? null : cursor.getLong(1));
        }
        return true;
    }

    /** Runs an UPDATE or DELETE; the result is the number of changed rows. */
    public boolean update(SqfliteOperation operation) {
        if (!execute(operation)) {
            return false;
        }
        try (Cursor cursor = localeHolder.rawQuery("SELECT changes()", null)) {
            cursor.moveToFirst();
            // Example: an UPDATE touching 3 rows gives 3, and a DELETE that matches nothing gives
            // 0.
            operation.setResult(cursor.getInt(0));
        }
        return true;
    }

    /** Runs a query; the result is {"columns": [...], "rows": [[...], ...]}. */
    public boolean query(SqfliteOperation operation) {
        List<Object> args = operation.getSqlArguments();
        String[] selectionArgs = null;
        // rawQuery binds only String selection args, so each value is turned into text while null
        // stays null. Example: [5, "a"] becomes {"5", "a"}.
        if (args != null) {
            selectionArgs = new String[args.size()];
            for (int i = 0; i < selectionArgs.length; i++) {
                selectionArgs[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
            }
        }
        try (Cursor cursor = localeHolder.rawQuery(operation.getSql(), selectionArgs)) {
            List<Object> rows = new ArrayList<>();
            // The cursor starts before the first row, so moveToNext visits every row; an empty
            // result leaves rows empty.
            while (cursor.moveToNext()) {
                List<Object> row = new ArrayList<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.add(valueAt(cursor, i));
                }
                rows.add(row);
            }
            Map<String, Object> result = new HashMap<>();
            // Column names come from the cursor, so they are reported even when no row matched.
            result.put("columns", java.util.Arrays.asList(cursor.getColumnNames()));
            result.put("rows", rows);
            operation.setResult(result);
            return true;
        } catch (SQLiteException e) {
            operation.setError("sqlite_error", e.getMessage());
            return false;
        }
    }

    private static Object[] bindArgs(SqfliteOperation operation) {
        List<Object> args = operation.getSqlArguments();
        // toArray keeps the original objects, so execSQL binds each one by its type.
        return args == null ? new Object[0] : args.toArray();
    }

    private static Object valueAt(Cursor cursor, int column) {
        // Maps SQLite storage classes to Java types: INTEGER to Long, FLOAT to Double, TEXT to
        // String and BLOB to byte[]; NULL falls to default and gives null.
        switch (cursor.getType(column)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(column);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(column);
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(column);
            case Cursor.FIELD_TYPE_BLOB:
                return cursor.getBlob(column);
            default:
                return null;
        }
    }
}
