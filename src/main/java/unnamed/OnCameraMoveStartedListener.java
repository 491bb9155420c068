/*
 * Implementers receive an int reason when a camera movement begins.
 */
package unnamed;

/** Called when the map camera starts moving, with the reason. */
public interface OnCameraMoveStartedListener {
    void onCameraMoveStarted(int reason);
}
