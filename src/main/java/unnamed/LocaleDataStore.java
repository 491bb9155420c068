/*
 * Persists one language tag in a private SharedPreferences file under a single key. read returns
 * the tag or null, and write replaces it, so the store holds at most one tag at a time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the app's chosen locale (a BCP 47 language tag) in a store of its own. */
public final class LocaleDataStore {
    /** The store's file. */
    public static final String FILE = "locale_data_store";
    private static final String KEY = "app_locale";

    private final SharedPreferences store;

    public LocaleDataStore(Context context) {
        this.store = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored language tag, or null when none is. */
    public String read() {
        return store.getString(KEY, null);
    }

    public void write(String languageTag) {
        // commit writes synchronously on the calling thread. Passing null removes the key, after
        // which read gives null again.
        store.edit().putString(KEY, languageTag).commit();
    }
}
