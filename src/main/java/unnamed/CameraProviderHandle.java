/*
 * Keeps the provider core in a final field; the core returns the raw list of available cameras.
 */
package unnamed;

import java.util.List;

/** Handle of the camera provider; {@link #core} lists the available cameras. */
public final class CameraProviderHandle {
    /** The part of the provider that knows the cameras. */
    public interface Core {
        List getAvailableCameras();
    }

    public final Core core;

    public CameraProviderHandle(Core core) {
        this.core = core;
    }
}
