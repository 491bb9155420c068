/*
 * Pairs a camera's info with the characteristics to read from, which may belong to an extension
 * rather than the base camera.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Camera2 details of a camera: id and characteristics (possibly those of an extension). */
public final class Camera2Details {
    public final InternalCamera2Info cameraInfoImpl;
    public final String cameraId;
    private final CameraCharacteristics characteristics;

    public Camera2Details(InternalCamera2Info cameraInfoImpl, CameraCharacteristics characteristics) {
        this.cameraInfoImpl = cameraInfoImpl;
        // The id is read once, so it stays fixed even if cameraInfoImpl changes later.
        this.cameraId = cameraInfoImpl.getCameraId();
        this.characteristics = characteristics;
    }

    /** The value of one characteristic, or null. */
    public Object getCharacteristic(CameraCharacteristics.Key key) {
        // Looks up the stored characteristics, not those of cameraInfoImpl, and yields null when
        // the key is not available.
        return characteristics.get(key);
    }
}
