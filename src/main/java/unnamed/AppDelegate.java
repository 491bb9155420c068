/*
 * Each new delegate adds a weak reference to itself to the shared set while holding a lock on it.
 * The static fields keep night-mode and locale state for the whole process, so every delegate
 * reads the same values.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An activity's delegate for app-wide settings (night mode, app locales). Live delegates are
 * kept as weak references in {@link #activeDelegates}, so a delegate whose activity is gone drops
 * out without being removed.
 */
public final class AppDelegate {
    public static int mode;
    /** Weak references to the delegates created so far. */
    public static final Set<WeakReference<AppDelegate>> activeDelegates = new LinkedHashSet<>();
    public static Locales requestedLocales;
    public static boolean localesSynced;

    /**
     * Held strongly, so the delegate keeps its activity's context alive as long as the delegate
     * lives; only the set's reference to the delegate is weak.
     */
    private final Context context;

    public AppDelegate(Context context) {
        this.context = context;
        // LinkedHashSet is not thread-safe, so additions lock on it, and any code walking the set
        // must hold the same lock to avoid concurrent modification.
        synchronized (activeDelegates) {
            activeDelegates.add(new WeakReference<>(this));
        }
    }

    /** The context of this delegate's activity, or null if it has none. */
    public Context getContext() {
        return context;
    }
}
