package unnamed;

import android.view.Surface;

/** The surface release callback type. */
public class SurfaceReleaseCallback {
    private final Surface surface;
    private final int value;
    public SurfaceReleaseCallback(Surface surface, int value) {
        this.surface = surface;
        this.value = value;
    }
}
