/*
 * Keeps, for each session owner, the dispatcher and options given at session start. The map holds
 * owners weakly, so an owner with no other references drops out with its entry.
 */
package unnamed;

import android.os.Handler;

import java.util.Map;
import java.util.WeakHashMap;

/** Which dispatcher and options a session owner runs with, attached when its session starts. */
public final class SessionUtils {
    /**
     * Keys are owners matched by equals and hashCode. Each value is a two-element array: the
     * dispatcher first, then the options.
     */
    private static final Map<Object, Object[]> ATTACHED = new WeakHashMap<>();

    private SessionUtils() {
    }

    /** Records {@code dispatcher} and {@code options} for {@code owner}; a later call replaces them. */
    public static synchronized void attach(Object owner, Handler dispatcher, Object options) {
        // The method is synchronized because WeakHashMap is not thread-safe and attach may be
        // called from several threads.
        ATTACHED.put(owner, new Object[] {dispatcher, options});
    }
}
