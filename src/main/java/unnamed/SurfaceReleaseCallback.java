/*
 * A Consumer that releases the stored Surface whenever it is handed a result.
 */
package unnamed;

import android.view.Surface;
import java.util.function.Consumer;

/** Releases a preview surface once the camera is done with it. */
public class SurfaceReleaseCallback implements Consumer<Object> {
    private final Surface surface;
    private final int caseId;

    public SurfaceReleaseCallback(Surface surface, int caseId) {
        this.surface = surface;
        this.caseId = caseId;
    }

    @Override
    public void accept(Object result) {
        // The argument is never read, so any value, null included, releases the surface.
        surface.release();
    }
}
