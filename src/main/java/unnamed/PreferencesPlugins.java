/*
 * Opens the plugin's preferences file through the app context and reads every value once, throwing
 * the result away.
 */
package unnamed;

import android.content.Context;

/**
 * Readies the shared-preferences plugin's store before the plugins attach: the file is loaded
 * now, so the plugin's first read on the main thread does not wait for the disk.
 */
public final class PreferencesPlugins implements PreferencesPluginRegistrar {
    /** The file the Flutter shared-preferences plugin keeps its values in. */
    static final String FILE_NAME = "FlutterSharedPreferences";

    private final Context context;

    public PreferencesPlugins(Context context) {
        this.context = context;
    }

    @Override
    public void register() {
        // getAll blocks until the file has been loaded from disk. That wait is why it is called
        // here, even though the returned map is discarded.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll();
    }
}
