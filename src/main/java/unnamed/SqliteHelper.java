/*
 * A per-account SQLiteOpenHelper. The constructor derives the file name from the account id,
 * onCreate builds the inbox_threads table, and onUpgrade drops and recreates it, which discards
 * every stored row.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the inbox database of one account (account id -1 for the signed-out inbox) and creates
 * its inbox_threads table, one row per thread, unique by thread id.
 */
public class SqliteHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;

    public SqliteHelper(Context context, long accountId) {
        // Any negative id, such as -1, gives inbox_threads_signed_out.db, while id 42 gives
        // inbox_threads_42.db, so each account has its own file.
        super(context, "inbox_threads_" + (accountId < 0 ? "signed_out" : Long.toString(accountId)) + ".db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because thread_id is UNIQUE, the constraint rejects a second row for the same thread
        // unless the write resolves the conflict, for example by replacing the row.
        db.execSQL("CREATE TABLE inbox_threads ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "thread_id TEXT NOT NULL UNIQUE, "
                + "read_state INTEGER, "
                + "count_behavior INTEGER, "
                + "system_tray_behavior INTEGER, "
                + "last_updated__version INTEGER, "
                + "last_notification_version INTEGER, "
                + "payload_type TEXT, "
                + "update_thread_state_token TEXT, "
                + "expiration_timestamp INTEGER, "
                + "thread_stored_timestamp INTEGER, "
                + "creation_id INTEGER, "
                + "opaque_backend_data BLOB, "
                + "rendered_message BLOB, "
                + "actions BLOB, "
                + "payload BLOB)");
    }

    /** The first version has no older schema to migrate; an unknown one is rebuilt. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop must come first because the CREATE TABLE in onCreate has no IF NOT EXISTS and
        // would fail on the existing table.
        db.execSQL("DROP TABLE IF EXISTS inbox_threads");
        onCreate(db);
    }
}
