/*
 * Receives the picker activity's result: a successful result carrying a data URI relaunches the
 * media request with FILES as its source and that URI as a string; any other outcome reports the
 * plugin request cancelled.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/** Told the file the user picked for a microapp: it is imported; no file cancels the request. */
public class FileResultHandler implements ActivityResultCallback {
    private final RequestMediaPlugin plugin;

    public FileResultHandler(RequestMediaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data, Object payload) {
        // The payload must be a MediaRequest; another type throws ClassCastException before either
        // branch runs.
        MediaRequest request = (MediaRequest) payload;
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            plugin.reportCancelled(request.pluginRequest);
        } else {
            plugin.launchMediaFromUri(request.with(MediaRequest.MediaSource.FILES, data.getData().toString()));
        }
    }
}
