/*
 * Acts on the consent screen's result: only RESULT_OK goes on to a timed location request; every
 * other code, including a cancel, reports API_PERMISSION_DENIED with PERMISSION_DENIED.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation.GetCurrentLocationPlugin;

/** Told the consent screen's answer: consent given, the location is requested; else the request is refused. */
public final class ConsentResultCallback implements ActivityResultCallback {
    private final GetCurrentLocationPlugin plugin;

    public ConsentResultCallback(GetCurrentLocationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data, Object request) {
        if (resultCode == Activity.RESULT_OK) {
            // The passed request must be a LocationRequest, or this cast throws.
            plugin.requestLocationWithTimeout((LocationRequest) request);
        } else {
            plugin.callback.onError(request, "API_PERMISSION_DENIED", ErrorCode.PERMISSION_DENIED);
        }
    }
}
