/*
 * Implementers receive the marker whose info window was tapped.
 */
package unnamed;

/** Called when a marker's info window is tapped. */
public interface OnInfoWindowClickListener {
    void onInfoWindowClick(MarkerWrapper marker);
}
