/*
 * Keeps an immutable id and enabled flag, plus a process-wide map from each id to the last
 * registration declared with it.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Registration of a configuration package: its id and whether it is enabled. */
public final class ConfigRegistration {
    public final String id;
    public final boolean enabled;

    /**
     * A concurrent map, so registrations from several threads can happen while others read it.
     */
    private static final Map<String, ConfigRegistration> REGISTERED = new ConcurrentHashMap<>();

    public ConfigRegistration(String id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    /** Declares this package's registration; later lookups by id find it. */
    public ConfigRegistration register() {
        // A second registration with the same id replaces the first.
        REGISTERED.put(id, this);
        return this;
    }

    /** The declared registrations of the app, by config package id. */
    public static Map<String, ConfigRegistration> registrations(Context context) {
        // This is a read-only view, not a copy, so later registrations show up in it.
        return Collections.unmodifiableMap(REGISTERED);
    }
}
