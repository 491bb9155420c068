/*
 * Implementers receive the wrapper of the polyline that was tapped.
 */
package unnamed;

/** Called when a polyline on the map is tapped. */
public interface OnPolylineClickListener {
    void onPolylineClick(PolylineWrapper polyline);
}
