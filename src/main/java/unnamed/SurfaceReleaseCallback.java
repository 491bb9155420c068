package unnamed;

import android.view.Surface;

/** Releases a preview surface when the camera is done with it. */
public class SurfaceReleaseCallback {
    private final Surface surface;
    private final int value;
    public SurfaceReleaseCallback(Surface surface, int value) {
        this.surface = surface;
        this.value = value;
    }
}
