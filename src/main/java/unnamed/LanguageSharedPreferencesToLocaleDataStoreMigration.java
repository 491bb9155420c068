/*
 * Runs as a broadcast receiver and ignores every action except package replacement. It reads the
 * old preference and writes it to the data store only if the store holds nothing. It then removes
 * the old key, so a second broadcast finds nothing to move.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Moves the language that older versions kept in shared preferences into the
 * {@link LocaleDataStore}, once the app is updated ({@link Intent#ACTION_MY_PACKAGE_REPLACED}): a
 * language already in the data store wins, and the old preference is removed either way.
 */
public final class LanguageSharedPreferencesToLocaleDataStoreMigration extends ListenerHandle {
    /** The preferences file and key where older versions kept the language. */
    public static final String OLD_FILE = "language_preferences";
    public static final String OLD_KEY = "language_code";

    private final LocaleDataStore dataStore;

    public LanguageSharedPreferencesToLocaleDataStoreMigration(LocaleDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
            return;
        }
        SharedPreferences old = context.getSharedPreferences(OLD_FILE, Context.MODE_PRIVATE);
        String language = old.getString(OLD_KEY, null);
        if (language == null) {
            return;
        }
        if (dataStore.read() == null) {
            dataStore.write(language);
        }
        // commit writes synchronously, so the key is gone before onReceive returns; this removal
        // is skipped only when no old language was found.
        old.edit().remove(OLD_KEY).commit();
    }
}
