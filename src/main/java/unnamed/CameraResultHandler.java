/*
 * Routes the camera activity result of a media request back to the request-media plugin: OK hands
 * the plugin's media callback the request and its uri, any other result code reports the plugin
 * request as cancelled.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/** Told whether the camera took the microapp's photo or video: its file answers; else cancelled. */
public final class CameraResultHandler implements ActivityResultCallback {
    private final RequestMediaPlugin plugin;

    public CameraResultHandler(RequestMediaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data, Object payload) {
        // The payload must be the MediaRequest that started the capture, or the cast fails.
        MediaRequest request = (MediaRequest) payload;
        if (resultCode == Activity.RESULT_OK) {
            plugin.mediaCallback.onSuccess(request, request.uri);
        } else {
            plugin.reportCancelled(request.pluginRequest);
        }
    }
}
