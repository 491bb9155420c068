/*
 * Keyed string lookup through a ContentResolver, with a fallback value supplied by the caller.
 */
package unnamed;

import android.content.ContentResolver;

public interface SettingsStore {
    String getValue(ContentResolver contentResolver, String key, String fallback);
}
