/*
 * Implementers react to each step of a camera movement.
 */
package unnamed;

/** Called repeatedly while the map camera moves. */
public interface OnCameraMoveListener {
    void onCameraMove();
}
