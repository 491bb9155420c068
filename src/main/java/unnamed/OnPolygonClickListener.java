/*
 * Implementers receive the wrapper of the polygon that was tapped.
 */
package unnamed;

/** Called when a polygon on the map is tapped. */
public interface OnPolygonClickListener {
    void onPolygonClick(PolygonWrapper polygon);
}
