/*
 * Lazily creates a GservicesStore on the first getInstance; setInstance throws once a store
 * exists, so a replacement must be installed before any getInstance call.
 */
package unnamed;

public final class SettingsStoreHolder {

    private static SettingsStore instance;

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            setInstance(new GservicesStore());
        }
        return instance;
    }

    public static synchronized void setInstance(SettingsStore settingsStore) {
        if (instance != null) {
            throw new IllegalStateException("init() already called");
        }
        instance = settingsStore;
    }
}
