/*
 * Gives a camera's characteristics as seen through an extension.
 */
package unnamed;

/** Characteristics of a camera as seen through a camera extension. */
public interface CameraExtensionInfo {
    android.hardware.camera2.CameraCharacteristics getCharacteristics();
}
