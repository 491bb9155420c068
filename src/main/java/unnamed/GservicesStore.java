/*
 * Combines a direct provider read (getValue) with a versioned cache that all callers share. The
 * observer flags a change through stateVersion, and ensureInitialized then clears the cache and
 * replaces snapshot while holding lock. A reader captures snapshot, reads the provider, then calls
 * putCached, which stores the value only if snapshot is still the same object. getCached touches
 * the map without locking, so its caller must hold lock.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The Gservices settings store: reads keys from the Gservices content provider and caches the
 * parsed values. A {@link SettingsObserver} sets {@link #stateVersion} when the provider changes,
 * which drops the cache on the next {@link #ensureInitialized}.
 */
public class GservicesStore implements SettingsStore {
    /** Marks a cached miss, so a key known to be absent is not read again. */
    public static final GservicesStore NULL_SENTINEL = new GservicesStore();

    private static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    /** Set to 1 by the observer when the provider reports a change. */
    public volatile int stateVersion;
    /**
     * Guards cache and snapshot; ensureInitialized and putCached take it themselves.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /** Identifies the current cache generation; a put for an older snapshot is dropped. */
    public Object snapshot = new Object();
    /**
     * A miss is stored as the caller's missing marker, which sets it apart from a key that was
     * never read.
     */
    public final HashMap<String, Object> cache = new HashMap<>();
    /**
     * Guarded by this object's monitor, not by lock.
     */
    private boolean observerRegistered;

    /** Registers the change observer once. */
    public void registerObserver(ContentResolver resolver) {
        // The check and the set happen under one monitor, so two threads cannot both register an
        // observer.
        synchronized (this) {
            if (!observerRegistered) {
                resolver.registerContentObserver(CONTENT_URI, true, new SettingsObserver(this));
                observerRegistered = true;
            }
        }
    }

    /** Drops the cached values if the provider changed since they were read. */
    public void ensureInitialized(ContentResolver resolver) {
        lock.lock();
        try {
            // stateVersion is volatile, so the observer's write is seen here even though the
            // observer does not hold lock.
            if (stateVersion != 0) {
                cache.clear();
                // A fresh object, not a counter, marks the new generation: a reader still holding
                // the old one fails the identity check in putCached.
                snapshot = new Object();
                stateVersion = 0;
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns the cached value of {@code key}: {@code fallback} for a cached miss, null when the key
     * was never read. The caller holds {@link #lock}.
     */
    public Object getCached(HashMap<String, Object> values, String key, Object fallback, Object missing) {
        // containsKey sets "never read" (null) apart from a stored entry, because a stored miss is
        // the missing marker, never null.
        if (!values.containsKey(key)) {
            return null;
        }
        Object value = values.get(key);
        // Example: putCached with a null value stored missing, so a later getCached for that key
        // answers fallback.
        return value == missing ? fallback : value;
    }

    /** Caches {@code value} (or a miss) for {@code key} unless the cache changed since {@code seen}. */
    public void putCached(Object seen, HashMap<String, Object> values, String key, Object value, Object missing) {
        lock.lock();
        try {
            // If ensureInitialized ran between the caller's read and this put, snapshot differs
            // and the possibly stale value is dropped.
            if (seen == snapshot) {
                // A null value is stored as missing, so the map never holds null.
                values.put(key, value == null ? missing : value);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public String getValue(ContentResolver resolver, String key, String fallback) {
        try (Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {key}, null)) {
            // A null cursor or an empty result answers fallback; a row whose column 1 is null does
            // too.
            if (cursor == null || !cursor.moveToFirst()) {
                return fallback;
            }
            String value = cursor.getString(1);
            return value == null ? fallback : value;
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
