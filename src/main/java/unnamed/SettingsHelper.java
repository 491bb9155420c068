/*
 * Static access to device settings through one shared SettingsStore; getAndroidId puts a locked
 * cache and a parse step in front of the plain string lookup that getDeviceCountry uses.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public final class SettingsHelper {

    public static final SettingsStore store;

    static {
        // Makes sure SettingsUris is loaded before the store.
        Uri uri = SettingsUris.CONTENT_URI;
        store = SettingsStoreHolder.getInstance();
    }

    public static long getAndroidId(ContentResolver resolver, long defaultValue) {
        // Requires the installed store to be a GservicesStore; any other store makes this cast
        // throw ClassCastException.
        GservicesStore store = (GservicesStore) SettingsHelper.store;
        store.registerObserver(resolver);
        store.ensureInitialized(resolver);


        store.lock.lock();
        Object snapshot;
        Long current;
        try {
            snapshot = store.snapshot;
            current = (Long) store.getCached(store.cache, "android_id", defaultValue, GservicesStore.NULL_SENTINEL);
        } finally {
            store.lock.unlock();
        }
        long value;
        if (current != null) {
            value = current;
        } else {
            // Runs outside the lock, so other threads are not held while the resolver is queried.
            String newValue = store.getValue(resolver, "android_id", null);
            if (newValue != null) {
                try {
                    value = Long.parseLong(newValue);
                    current = value;
                } catch (NumberFormatException e) {
                    value = defaultValue;
                }
            } else {
                value = defaultValue;
            }

            // Null is cached when the value was missing or unparsable: "abc" returns defaultValue
            // and stores null, while "42" returns 42 and stores 42.
            store.putCached(snapshot, store.cache, "android_id", current, GservicesStore.NULL_SENTINEL);
        }
        return value;
    }

    public static String getDeviceCountry(ContentResolver contentResolver, String defaultValue) {
        return store.getValue(contentResolver, "device_country", defaultValue);
    }
}
