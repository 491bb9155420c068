/*
 * Implementers receive the long-pressed point as a LatLng from Play services maps.
 */
package unnamed;

/** Called when the map is long-pressed at a point. */
public interface OnMapLongClickListener {
    void onMapLongClick(com.google.android.gms.maps.model.LatLng point);
}
