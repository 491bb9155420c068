/*
 * Implementers receive the tapped point as a LatLng from Play services maps.
 */
package unnamed;

/** Called when the map is tapped at a point. */
public interface OnMapClickListener {
    void onMapClick(com.google.android.gms.maps.model.LatLng point);
}
