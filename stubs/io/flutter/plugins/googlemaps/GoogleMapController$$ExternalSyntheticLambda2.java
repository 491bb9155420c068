// Stand-in for Flutter's Android embedding (not Flutter's code): google_maps_flutter plugin, map-loaded callback that tells its GoogleMapController.
package io.flutter.plugins.googlemaps;

/** Top-level class whose name the project uses directly. */
public final class GoogleMapController$$ExternalSyntheticLambda2 {
    private final GoogleMapController controller;

    public GoogleMapController$$ExternalSyntheticLambda2(GoogleMapController controller) {
        this.controller = controller;
    }

    public void onMapLoaded() {
        controller.onMapLoaded();
    }
}
