/*
 * Handles the result of the screen that asks the user to turn location on, passed back with the
 * original request. Only RESULT_OK retries, through requestLocationWithTimeout. Every other code,
 * RESULT_CANCELED included, ends the request with FAILED_PRECONDITION.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation.GetCurrentLocationPlugin;

/** Told whether the user turned location on: if so the location is requested again, else the request is refused. */
public final class SettingsResultCallback implements ActivityResultCallback {
    private final GetCurrentLocationPlugin plugin;

    public SettingsResultCallback(GetCurrentLocationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data, Object request) {
        if (resultCode == Activity.RESULT_OK) {
            // The request arrives as Object and is cast here, so it must be a LocationRequest or a
            // ClassCastException is thrown.
            plugin.requestLocationWithTimeout((LocationRequest) request);
        } else {
            plugin.callback.onError(request, "Location is turned off", ErrorCode.FAILED_PRECONDITION);
        }
    }
}
