/*
 * Static registry of open sqflite databases keyed by an integer id, with one shared lock. register
 * stores a database and records its path; closeDatabase records the path, removes the first entry
 * holding that database and queues its close. databasePath is written only while the lock is held.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The databases the sqflite plugin has open, by id. {@link #lock} guards the registry and the
 * opening, closing and deleting of database files.
 */
public final class SqfliteRegistry {
    public static final Object lock = new Object();
    public static final Map<Integer, SqfliteDatabase> instances = new HashMap<>();
    /** The path of the database last registered or closed. */
    public static String databasePath;

    private SqfliteRegistry() {}

    /** Registers an open database under its id. */
    public static void register(int id, SqfliteDatabase database) {
        synchronized (lock) {
            // A second register with the same id replaces the earlier entry, and the earlier
            // database is not closed here.
            instances.put(id, database);
            databasePath = database.getPath();
        }
    }

    /** Closes the database and removes it from the registry. */
    public static void closeDatabase(SqfliteDatabase database) {
        synchronized (lock) {
            databasePath = database.getPath();
            // Removal through values() searches by value, so the caller needs no id; only the
            // first matching entry is removed.
            instances.values().remove(database);
            // close only queues the close on the database's own thread, so the lock is not held
            // while pending work finishes.
            database.close();
        }
    }
}
