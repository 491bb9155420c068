/*
 * Connects the id read to the plugin's callback: on success it stores the id on the plugin and
 * reports it, and on failure it reports the exception message. The caller's request object is
 * passed back unchanged with each answer.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.microapp.plugins.getdeviceid.GetDeviceIdPlugin;

/**
 * Answers a microapp's device id request once the id is read: the id is kept by the plugin, so
 * later requests are answered at once, and sent with status 1; a failed read answers status 2.
 */
public final class DeviceIdCallback implements RequestFutureCallback<DeviceIdInfo> {
    private final GetDeviceIdPlugin plugin;

    public DeviceIdCallback(GetDeviceIdPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, DeviceIdInfo info) {
        // Stored before sending, so the id stays cached even if sending the result throws.
        plugin.cachedDeviceId = info;
        // A null id is sent as the text "null", since String.valueOf turns null into that string.
        Checks.checkNotNull(plugin.callback).sendResult((Request) request, 1, String.valueOf(info.deviceId));
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        // A failure without a message also sends the text "null".
        Checks.checkNotNull(plugin.callback).sendResult((Request) request, 2, String.valueOf(t.getMessage()));
    }
}
