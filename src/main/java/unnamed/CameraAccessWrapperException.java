/*
 * Wraps a CameraAccessException unchecked; getCause() returns the original exception.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

/** Carries a camera-access failure out of code that cannot throw checked exceptions. */
public final class CameraAccessWrapperException extends RuntimeException {
    public CameraAccessWrapperException(CameraAccessException cause) {
        super(cause);
    }
}
