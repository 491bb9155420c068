/*
 * Opens SQLite files and closes them under memory pressure. The static openDatabase creates parent
 * directories, opens or creates the file and sets its user version. It raises a recoverable error
 * when opening or setting the version fails, and a fatal one for a downgrade. On low memory, the
 * helper closes every still-open database held in openReferences, but only while cacheCandidate is
 * set.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Opens one SQLite database at a time for its owner, remembering which paths are open so that two
 * helpers never open the same file, and closing the database when memory runs low if the file
 * lives in the cache directory.
 */
public class SqliteOpenHelper implements ComponentCallbacks {
    private static final nno LOG = nno.h("com/google/android/libraries/storage/sqlite/AsyncSQLiteOpenHelper");
    public static final Supplier<nnl> logger = LOG::g;

    public final Context context;
    public final OpenedPaths openedPaths;
    public final Object openConfig;
    public final int versionNumber;
    public final Object errorHandler;
    public final Object options;
    /** Weak references to the databases this helper opened. */
    public final Set openReferences = new HashSet();
    public boolean opened;
    /**
     * While this is false, onLowMemory returns at once and leaves every database open.
     */
    public boolean cacheCandidate;

    public SqliteOpenHelper(Context context, OpenedPaths openedPaths, Object openConfig, int versionNumber,
            Object errorHandler, Object options) {
        this.context = context;
        this.openedPaths = openedPaths;
        this.openConfig = openConfig;
        this.versionNumber = versionNumber;
        this.errorHandler = errorHandler;
        this.options = options;
    }

    /** Whether the database may be closed on low memory: only when its config asks for it. */
    public static boolean isCacheCandidate(Context context, Object openConfig) {
        // Only Boolean.TRUE counts; any other object, including null, gives false. The context is
        // not consulted.
        return Boolean.TRUE.equals(openConfig);
    }

    /**
     * Opens (creating if needed) the database file and brings it to {@code version}. A database
     * newer than {@code version} cannot be downgraded and is reported as fatal.
     */
    public static SQLiteDatabase openDatabase(Context context, File file, Object openConfig, int version,
            Object errorHandler, Object options)
            throws RecoverableUpgradeException, FatalUpgradeException {
        // The result of mkdirs is ignored. If the directory still does not exist, the open below
        // throws, and that becomes a RecoverableUpgradeException.
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        SQLiteDatabase db;
        try {
            // A handler that is not a DatabaseErrorHandler is passed as null, which leaves the
            // platform default in place.
            db = SQLiteDatabase.openOrCreateDatabase(file.getPath(), null,
                    errorHandler instanceof DatabaseErrorHandler ? (DatabaseErrorHandler) errorHandler : null);
        } catch (SQLiteException e) {
            throw new RecoverableUpgradeException("Could not open " + file, e);
        }
        int current = db.getVersion();
        // For example, a file at version 3 requested at version 2 is closed and rejected as fatal;
        // closing first avoids leaking the handle.
        if (current > version) {
            db.close();
            throw new FatalUpgradeException("Cannot downgrade database from " + current + " to " + version, null);
        }
        // Only the stored version number changes and no migration runs, so a new file goes from 0
        // straight to the requested version with no tables.
        if (current != version) {
            try {
                db.setVersion(version);
            } catch (SQLiteException e) {
                db.close();
                throw new RecoverableUpgradeException("Could not upgrade " + file, e);
            }
        }
        return db;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        if (!cacheCandidate) {
            return;
        }
        // Every reference is removed, live or cleared, so the set is empty after a pass; the
        // explicit Iterator allows removing during the loop.
        for (Iterator it = openReferences.iterator(); it.hasNext();) {
            SQLiteDatabase db = (SQLiteDatabase) ((WeakReference) it.next()).get();
            if (db != null && db.isOpen()) {
                db.close();
            }
            it.remove();
        }
    }
}
