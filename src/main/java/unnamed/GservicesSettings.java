/*
 * A single static lookup: it queries the settings provider with the key as the selection argument
 * and reads column 1 of the first row.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;

/** Reads a Google services setting; null when it is not set or the provider is missing. */
public final class GservicesSettings {
    private GservicesSettings() {}

    public static String getString(ContentResolver resolver, String key) {
        try (Cursor cursor = resolver.query(SettingsUris.CONTENT_URI, null, null, new String[] {key}, null)) {
            // Column 1 is read, so a row with fewer than two columns also counts as unset.
            if (cursor == null || !cursor.moveToFirst() || cursor.getColumnCount() < 2) {
                return null;
            }
            return cursor.getString(1);
        } catch (RuntimeException e) {
            // Any runtime failure from the query or the cursor also ends as null.
            return null;
        }
    }
}
