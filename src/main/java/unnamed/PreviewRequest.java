/*
 * Holds the resolution and, once supplySurface has run, the surface, executor and release
 * callback. release then passes the surface to that callback on that executor.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * A camera's request for a preview surface of a given resolution. The surface supplied is used
 * until the camera is done with it; then the release callback runs on the given executor.
 */
public class PreviewRequest {
    public Size resolution;
    private Surface surface;
    private Executor releaseExecutor;
    private Consumer<Object> releaseCallback;

    public void supplySurface(Surface surface, Executor executor, Consumer<Object> onReleased) {
        this.surface = surface;
        this.releaseExecutor = executor;
        this.releaseCallback = onReleased;
    }

    /** Called when the camera no longer draws into the surface. */
    public void release() {
        // If supplySurface never ran, release does nothing.
        if (releaseCallback != null) {
            // Copying the surface first means the callback gets the surface that was current when
            // release ran, even if supplySurface runs again before the executor does.
            Surface released = surface;
            releaseExecutor.execute(() -> releaseCallback.accept(released));
        }
    }
}
