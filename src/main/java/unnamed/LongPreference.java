/*
 * Reads and writes one long in SharedPreferences under a fixed key.
 */
package unnamed;

import android.content.SharedPreferences;

/** A long value stored in shared preferences under one key. */
public final class LongPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final long defaultValue;

    public LongPreference(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long get() {
        // Gives defaultValue when nothing is stored under the key.
        return preferences.getLong(key, defaultValue);
    }

    public void set(long value) {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        preferences.edit().putLong(key, value).apply();
    }
}
