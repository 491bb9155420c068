/*
 * Base for settings readers; loading the class runs SettingsInitializer.init2, and readSetting
 * returns null after logging a warning when the query throws SettingsException, while other
 * exceptions propagate.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Log;

public class SettingsReader implements BaseColumns {

    static {
        SettingsInitializer.init2();
    }

    public static String readSetting(ContentResolver contentResolver, Uri uri, String name) {
        String value = null;
        try {
            value = Preconditions4.query(contentResolver, uri, name);
        } catch (SettingsException e) {
            Log.w("GoogleSettings", "Query failed: " + e.getMessage());
        }
        return value;
    }

}
