/*
 * Handles the result of the media-permission activity. It records the request on the plugin, asks
 * the plugin which sources the request offers, and then cancels, opens the file picker or starts a
 * capture, depending on the result code and the first source.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/**
 * Told whether the user allowed a microapp's media request: allowed, the first source offered is
 * opened (the device's files, or the camera for a photo or video); else the request is cancelled.
 */
public final class DataResultHandler implements ActivityResultCallback {
    private final RequestMediaPlugin plugin;

    public DataResultHandler(RequestMediaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data, Object payload) {
        // The payload must be a MediaRequest; any other object throws ClassCastException here.
        MediaRequest request = (MediaRequest) payload;
        // The request is stored before branching, so the plugin holds it on all three paths,
        // cancellation included.
        plugin.request = request;
        MediaResult offered = RequestMediaPlugin.buildResponse(request).result;
        // A non-OK result code and an empty source list both end as a cancellation. When sources
        // exist, only the first one decides.
        if (resultCode != Activity.RESULT_OK || offered.sources.isEmpty()) {
            plugin.reportCancelled(request.pluginRequest);
        } else if (offered.sources.get(0) == MediaRequest.MediaSource.FILES) {
            plugin.launchGetContent(request);
        } else {
            plugin.launchCapture(request.with(offered.sources.get(0), ""));
        }
    }
}
