/*
 * Holds what the logging backends are built from: the app context, a session provider, and shared
 * default options that are always BackendOptions.DEFAULT.
 */
package unnamed;

import android.content.Context;

/** Configures the logging backends of the application: its context, the session provider and the default options. */
public final class BackendConfigurator {
    public static final BackendOptions DEFAULT_OPTIONS = BackendOptions.DEFAULT;

    public final Context context;
    /** Provides the logging session; a plain value given here is provided as it is. */
    public final sdl provider;

    public BackendConfigurator(Context context, Object provider) {
        this.context = context;
        // A value that is already an sdl is kept; anything else, null included, is wrapped in a
        // lambda that returns it on each call, so the field itself is never null.
        this.provider = provider instanceof sdl ? (sdl) provider : () -> provider;
    }
}
