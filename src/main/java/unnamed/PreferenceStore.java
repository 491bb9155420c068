/*
 * Keeps the measurement upload controller's preferences file and the values read from it. The
 * controller constructor waits to open the file until initialize, which opens it once under the
 * object's lock. The other constructor opens the given preferences at once. Either way, open sets
 * the preferences and the first-open timestamp together, and inBackground starts false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preferences of the measurement upload controller: the time of the first initialization and
 * whether the app is in the background. Built on the controller's context and opened by
 * {@link #initialize()}, or directly over given shared preferences.
 */
public final class PreferenceStore {
    static final String PREFS_NAME = "measurement_prefs";

    private final UploadController controller;
    private SharedPreferences preferences;
    public LongPreference initTimestamp;
    public final AtomicBoolean inBackground = new AtomicBoolean();

    public PreferenceStore(UploadController controller) {
        this.controller = controller;
    }

    /** A store over {@code preferences}; the second argument is not used. */
    public PreferenceStore(SharedPreferences preferences, Object unused) {
        // With no controller, initialize never reads the controller: open has already set
        // preferences, so its null check skips the branch.
        this.controller = null;
        open(preferences);
    }

    /** Opens the preferences file of the controller's context. */
    public synchronized void initialize() {
        if (preferences == null) {
            open(controller.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
        }
    }

    private void open(SharedPreferences preferences) {
        this.preferences = preferences;
        // Reads the "first_open_millis" long with a default of 0. The preference object is built
        // anew each time open runs.
        this.initTimestamp = new LongPreference(preferences, "first_open_millis", 0L);
    }
}
