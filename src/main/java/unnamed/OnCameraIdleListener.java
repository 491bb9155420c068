/*
 * Implementers react once the map camera comes to rest.
 */
package unnamed;

/** Called when the map camera stopped moving. */
public interface OnCameraIdleListener {
    void onCameraIdle();
}
