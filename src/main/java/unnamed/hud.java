/*
 * Holds a context and helpers built around it. Settings and log are created with the object, util
 * from the context's package name, and prefs lazily on the first f() call. enabled is a volatile
 * flag that starts true and is read by u().
 */
package unnamed;

import android.content.Context;

/**
 * The measurement service that receives the install referrer: its context {@link #a}, flag
 * settings {@link #c}, log {@link #aM()}, URI helpers {@link #j()} and stored values {@link #f()}.
 */
public final class hud {
    public final Context a;
    public final MeasurementSettings c = new MeasurementSettings();
    private final MeasurementLog log = new MeasurementLog();
    private final MeasurementUtil util;
    private InstallPrefs prefs;
    /** Whether the service collects and forwards data. */
    public volatile boolean enabled = true;

    public hud(Context context) {
        this.a = context;
        // getPackageName() runs here, so a null context throws NullPointerException during
        // construction.
        this.util = new MeasurementUtil(context.getPackageName());
    }

    /** Checks that the service is set up (it is from construction on). */
    public final void p() {
        if (a == null) {
            throw new IllegalStateException("The measurement service is not set up");
        }
    }

    /** Checks the calling thread may do the service's work; any thread may here. */
    public static void z() {
    }

    public final MeasurementLog aM() {
        return log;
    }

    public final MeasurementUtil j() {
        return util;
    }

    /**
     * synchronized so that concurrent first calls build only one InstallPrefs and all callers
     * share it.
     */
    public final synchronized InstallPrefs f() {
        if (prefs == null) {
            prefs = new InstallPrefs(a);
        }
        return prefs;
    }

    /** Whether collection is enabled. */
    public final boolean u() {
        return enabled;
    }
}
