/*
 * Keeps one instance per name in a static map guarded by a static lock: d creates and registers an
 * instance under a new name, and b looks up the one keyed "[DEFAULT]", failing until that one has
 * been created.
 */
package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/**
 * A named app instance of the client SDK with its context and options. Instances live in
 * {@link #b} by name; guard it with {@link #a_2}.
 */
public class ofp {
    /** Lock guarding {@link #b}. */
    public static final Object a_2 = new Object();
    /** The instances by name; "[DEFAULT]" is the default one. */
    public static final Map<String, ofp> b = new HashMap<>();

    public final String name;
    public final Context context;
    public final Object options;

    /**
     * Creating an instance directly does not register it; only d puts an instance in the map.
     */
    protected ofp(Context context, String name, Object options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    /** The default instance; throws if it was not initialized. */
    public static ofp b() {
        synchronized (a_2) {
            ofp app = b.get("[DEFAULT]");
            if (app == null) {
                throw new IllegalStateException("No default Firebase app was set up in this process");
            }
            return app;
        }
    }

    /** Creates the instance named {@code name}; throws if one already exists. */
    public static ofp d(Context context, Object options, String name) {
        // The application context is kept when there is one, since it lives as long as the
        // process.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (a_2) {
            // The check and the put share the lock, so two callers with the same name cannot both
            // succeed.
            if (b.containsKey(name)) {
                throw new IllegalStateException("A Firebase app named " + name + " exists already");
            }
            ofp app = new ofp(appContext, name, options);
            b.put(name, app);
            return app;
        }
    }
}
