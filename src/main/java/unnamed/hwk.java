/*
 * Holds the measurement service's shared pieces: the entry store k (an hxp from construction),
 * plus a log, settings and an entry database that the getters hand out, and a map of app metadata
 * keyed by app id. F passes while the volatile initialized flag is true, and that flag starts
 * true. E and G perform no checks. f and app both synchronize on the instance, so a metadata write
 * and a read never interleave.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The measurement service's repository of app data; {@link #k} is its entry store. */
public final class hwk {
    public hxo k = new hxp();
    private final MeasurementLog log = new MeasurementLog();
    private final MeasurementSettings settings = new MeasurementSettings();
    private final EntryDatabase database = new EntryDatabase();
    /** The latest metadata of each app. */
    private final Map<String, hrs> apps = new LinkedHashMap<>();
    private volatile boolean initialized = true;

    /** Whether the app metadata names an app. */
    public static boolean ag(hrs metadata) {
        // An empty id counts as no app, the same as a null id; passing a null metadata object
        // throws NullPointerException.
        return metadata.a != null && !metadata.a.isEmpty();
    }

    /** Checks the repository is initialized. */
    public final void F() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /** Checks the calling thread may use the repository; any thread may here. */
    public final void E() {
    }

    /** Checks the repository's storage is ready (it is from construction on). */
    public final void G() {
    }

    public final MeasurementLog aM() {
        return log;
    }

    public final MeasurementSettings h() {
        return settings;
    }

    public final EntryDatabase t() {
        return database;
    }

    /** Records the app's metadata; force replaces metadata already stored. */
    public final synchronized void f(hrs metadata, boolean force) {
        // Without force, the first metadata stored for an id stays: f(m1,false) then f(m2,false)
        // keeps m1, while f(m2,true) replaces it.
        if (force || !apps.containsKey(metadata.a)) {
            apps.put(metadata.a, metadata);
        }
    }

    /** The stored metadata of the app, or null. */
    public final synchronized hrs app(String appId) {
        return apps.get(appId);
    }
}
