package unnamed;

import android.hardware.camera2.CameraAccessException;

/** State and operations used by CompatUtils. */
public final class CameraAccessWrapperException {
    final CameraAccessException p0;

    public CameraAccessWrapperException(CameraAccessException arg0) {
        this.p0 = arg0;
    }
}
