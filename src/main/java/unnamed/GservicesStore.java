package unnamed;

import android.content.ContentResolver;

/** The gservices store type. */
public class GservicesStore implements SettingsStore {
    public int stateVersion;
    public Object lock;
    public Object snapshot;
    public Object cache;
    public static final GservicesStore NULL_SENTINEL = new GservicesStore();
    public void registerObserver(ContentResolver contentResolver) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    public void ensureInitialized(ContentResolver contentResolver) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    public String getValue(ContentResolver contentResolver, String stringValue, Object objectValue) {
        return null;
    }
}
