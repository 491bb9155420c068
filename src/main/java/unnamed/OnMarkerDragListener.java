/*
 * Implementers receive the same marker wrapper at the start, on each move and at the end of one
 * drag.
 */
package unnamed;

/** Called while a marker is dragged: at the start, on each move, and at the end. */
public interface OnMarkerDragListener {
    void onMarkerDragStart(MarkerWrapper marker);

    void onMarkerDrag(MarkerWrapper marker);

    void onMarkerDragEnd(MarkerWrapper marker);
}
