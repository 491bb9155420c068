/*
 * Read-only accessors for one camera's identifier and its Camera2 characteristics.
 */
package unnamed;

/** Camera2 view of a camera: its id and characteristics. */
public interface InternalCamera2Info {
    String getCameraId();

    android.hardware.camera2.CameraCharacteristics getCharacteristics();
}
