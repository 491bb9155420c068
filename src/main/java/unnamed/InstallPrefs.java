/*
 * Reads and writes the install begin time in milliseconds as a long in the private preference file
 * named by PreferenceStore.PREFS_NAME. The constructor opens that file once and binds field e to
 * the "install_begin_millis" key. Callers then read with e.a() and store with e.b(value).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The measurement service's stored values; {@link #e} is the install begin time in ms. */
public final class InstallPrefs {
    /** A long stored in the measurement preferences. */
    public static final class LongPref {
        private final SharedPreferences prefs;
        private final String key;

        LongPref(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        /** The stored value, 0 if none. */
        public long a() {
            // A missing key yields 0, so a stored 0 and an absent value look the same.
            return prefs.getLong(key, 0L);
        }

        public void b(long value) {
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // a read right after already sees the new value.
            prefs.edit().putLong(key, value).apply();
        }
    }

    public final LongPref e;

    public InstallPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE);
        this.e = new LongPref(prefs, "install_begin_millis");
    }
}
