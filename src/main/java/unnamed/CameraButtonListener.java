/*
 * Starts a photo capture for the plugin's current media request when the camera button is clicked.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/** The camera button: the current media request takes a photo. */
public final class CameraButtonListener implements ButtonListener {
    private final RequestMediaPlugin plugin;

    public CameraButtonListener(RequestMediaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onClick() {
        // A click with no current request is ignored.
        if (plugin.request != null) {
            // Launches a copy of the request switched to the PHOTO source, with an empty second
            // argument to with.
            plugin.launchCapture(plugin.request.with(MediaRequest.MediaSource.PHOTO, ""));
        }
    }
}
