/*
 * Turns a finished media request into a plugin response. On success, it builds the response JSON
 * with the media's URI and sends it through the plugin's responder. On failure, it reports an
 * internal error for the same plugin request.
 */
package unnamed;

import j$.util.Optional;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/** Answers a microapp's media request with the media's URI; a failure is an internal error. */
public class MediaCallback implements RequestFutureCallback<Object> {
    private final RequestMediaPlugin plugin;

    public MediaCallback(RequestMediaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, Object uri) {
        MediaRequest media = (MediaRequest) request;
        // String.valueOf turns a null URI into the text "null", so the Optional is never empty.
        plugin.responder.sendResponse(media.pluginRequest, 1,
                RequestMediaPlugin.buildResponseWith(media, Optional.of(String.valueOf(uri))).toJson());
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        plugin.reportInternalError(((MediaRequest) request).pluginRequest);
    }
}
