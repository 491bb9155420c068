/*
 * Each outcome makes exactly one call on the plugin's callback for the request: onError with a
 * message and code, or sendResponse with a JSON string. The enabled result arrives as Object.
 */
package unnamed;

import android.location.Location;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation.GetCurrentLocationPlugin;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Told whether location is on: if so the microapp is answered with the last known location
 * (latitude, longitude, accuracy in metres), or refused when there is none; with location off the
 * request is refused as a failed precondition.
 */
public final class SettingsListener extends LocationListener {
    private final GetCurrentLocationPlugin plugin;

    public SettingsListener(GetCurrentLocationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, Object enabled) {
        // Boolean.TRUE.equals treats null and non-Boolean values as off. Example: a null result
        // ends the request with FAILED_PRECONDITION.
        if (!Boolean.TRUE.equals(enabled)) {
            plugin.callback.onError(request, "Location is turned off", ErrorCode.FAILED_PRECONDITION);
            return;
        }
        Location location = plugin.client.lastLocation();
        // With location on but no last location, the request fails as INTERNAL, not as a
        // precondition.
        if (location == null) {
            plugin.callback.onError(request, "No location available", ErrorCode.INTERNAL);
            return;
        }
        try {
            // The JSON holds latitude, longitude and accuracy as numbers, for example 12.5, 77.25
            // and 20.0. The 1 is passed through as given.
            plugin.callback.sendResponse(request, 1, new JSONObject()
                    .put("latitude", location.getLatitude())
                    .put("longitude", location.getLongitude())
                    .put("accuracy", location.getAccuracy())
                    .toString());
        } catch (JSONException e) {
            // JSONObject.put throws only for non-finite numbers, so that case is rethrown
            // unchecked instead of being reported to the microapp.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        plugin.callback.onError(request, String.valueOf(t.getMessage()), ErrorCode.INTERNAL);
    }
}
