/*
 * Adds a camera id getter to the CameraDescriptor contract.
 */
package unnamed;

/** A camera that can be told apart by its camera id. */
public interface IdentifiedCameraInfo extends CameraDescriptor {
    String getCameraId();
}
