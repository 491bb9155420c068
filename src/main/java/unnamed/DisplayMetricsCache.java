/*
 * Caches real display metrics per display id and keeps that cache in step with DisplayManager
 * callbacks. getMetrics reads a display's real size into a new DisplayMetrics and stores it only
 * while displayManager is set. An added display is handled exactly like a changed one, and removal
 * always drops the entry.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;

public final class DisplayMetricsCache implements DisplayManager.DisplayListener {
    public static final int DEFAULT_DISPLAY = 0;
    public final HashMap metricsByDisplay = new HashMap();
    /**
     * Backed by a WeakHashMap, so observers that are no longer referenced elsewhere drop out of
     * the set and stop counting.
     */
    public final Set observers = Collections.newSetFromMap(new WeakHashMap());
    public DisplayManager displayManager;

    public final DisplayMetrics getMetrics(Display display) {
        DisplayMetrics dm;
        if (display == null) {
            return null;
        }
        dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        if (this.displayManager != null) {
            // While displayManager is null nothing is cached, but the fresh metrics are still
            // returned.
            metricsByDisplay.put(display.getDisplayId(), dm);
        }
        return dm;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        onDisplayChanged(displayId);
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Without observers the cached entry is dropped instead of refreshed.
        if (observers.isEmpty()) {
            metricsByDisplay.remove(displayId);
        } else {
            // If the display has gone, getDisplay returns null, getMetrics returns null, and the
            // old entry stays.
            getMetrics(displayManager.getDisplay(displayId));
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        metricsByDisplay.remove(displayId);
    }
}
