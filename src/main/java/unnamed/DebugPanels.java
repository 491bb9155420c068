/*
 * show ignores its argument and only writes one info log line; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

/**
 * Primes' debug panels (the on-device view of recorded metrics). The app ships without the debug
 * panel library, so showing it only reports that it is not there.
 */
public final class DebugPanels {
    private DebugPanels() {}

    /** Shows the debug panel over the application's current activity, when the library ships. */
    public static void show(Application application) {
        Log.i("Primes", "Primes debug panel is not available in this build");
    }
}
