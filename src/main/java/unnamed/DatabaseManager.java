/*
 * Abstract base that holds the context and a final per-instance lock that subclasses and callers
 * can synchronise on.
 */
package unnamed;

import android.content.Context;

/** Owns a database of the app and reopens it, under its lock, after the file has changed. */
public abstract class DatabaseManager {
    public final Context context;
    public final Object lock = new Object();

    protected DatabaseManager(Context context) {
        this.context = context;
    }

    /** Closes and opens the database again. */
    public abstract void reopen();
}
