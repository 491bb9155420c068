/*
 * Implementers return true when they handled the marker tap themselves.
 */
package unnamed;

/** Called when a marker is tapped; returns whether the tap was consumed. */
public interface OnMarkerClickListener {
    boolean onMarkerClick(MarkerWrapper marker);
}
