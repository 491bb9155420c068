/*
 * One step of a location request flow. Once a request's start is reported, it asks the plugin's
 * client whether location settings are enabled, and hands that deferred check to the client
 * together with a callback built for the same request and the plugin's settings listener. A
 * failure at this step goes straight to the plugin's callback as an internal error.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation.GetCurrentLocationPlugin;

/**
 * Told the time a location request started: the device's location settings are checked next
 * (their outcome goes to the settings listener).
 */
public final class TimeoutListener extends LocationListener {
    private final GetCurrentLocationPlugin plugin;

    public TimeoutListener(GetCurrentLocationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, Object startSeconds) {
        plugin.client.listen(TaskRequests.deferred(plugin.client.locationSettingsEnabled()),
                CallbackFactory.forRequest(request), plugin.settingsListener);
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        plugin.callback.onError(request, String.valueOf(t.getMessage()), ErrorCode.INTERNAL);
    }
}
