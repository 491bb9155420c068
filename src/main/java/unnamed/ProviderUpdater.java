/*
 * Records once which renderer is in use and reports it to callbacks. The first initialize with a
 * non-null context fixes it to the preferred renderer, or to LEGACY when none is given, and later
 * calls keep that value.
 */
package unnamed;

import android.content.Context;

/**
 * Prepares the maps SDK of Play services before the first map is shown, with the renderer the app
 * prefers. On this host Play services has no maps module: the preferred renderer is kept as the
 * one in use, and the callback (if any) is told which renderer that is.
 */
public final class ProviderUpdater {
    /** Told, once the SDK is ready, which renderer it uses. */
    public interface Callback {
        void onInitialized(RendererVersion renderer);
    }

    private static volatile RendererVersion renderer;

    private ProviderUpdater() {
    }

    public static void initialize(Context context, RendererVersion preferred, Callback callback) {
        // Checked before anything else, so a null context throws even after the renderer is fixed.
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        if (renderer == null) {
            // The first call wins: initialize(ctx, null, cb) fixes LEGACY, and a later call that
            // prefers another renderer still reports LEGACY.
            renderer = preferred != null ? preferred : RendererVersion.LEGACY;
        }
        if (callback != null) {
            // Called synchronously on the caller's thread on every initialize, not only the first.
            callback.onInitialized(renderer);
        }
    }

    /** The renderer in use, or null before {@link #initialize}. */
    public static RendererVersion renderer() {
        return renderer;
    }
}
