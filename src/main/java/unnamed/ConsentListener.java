/*
 * Handles the result of a location-consent check for GetCurrentLocationPlugin: a consented answer
 * goes on to a timed location request, any other answer opens the consent screen, and a failed
 * check reports an INTERNAL error.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation.GetCurrentLocationPlugin;

/**
 * Told whether the account consented to share its location: with consent the location is
 * requested, without it the consent screen is opened; a failed check is answered as internal.
 */
public final class ConsentListener extends LocationListener {
    private final GetCurrentLocationPlugin plugin;

    public ConsentListener(GetCurrentLocationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, Object consented) {
        // TRUE.equals treats null or any non-Boolean value as no consent; the request must be a
        // LocationRequest, or the cast throws.
        if (Boolean.TRUE.equals(consented)) {
            plugin.requestLocationWithTimeout((LocationRequest) request);
        } else {
            plugin.launchConsentActivity((LocationRequest) request, false);
        }
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        plugin.callback.onError(request, String.valueOf(t.getMessage()), ErrorCode.INTERNAL);
    }
}
