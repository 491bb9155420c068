/*
 * Reports the outcome of a share sent for a microapp to the plugin's listener. Success sends only
 * a status. Failure sends an error code together with the failure's message.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.requestsharingfordiwali.RequestSharingForDiwaliPlugin;

/** Answers a microapp's share request sent through the sharing service: shared (1) or failed (2). */
public final class ShareRequestCallback implements FutureResultCallback, RequestFutureCallback<Object> {
    private final RequestSharingForDiwaliPlugin plugin;

    public ShareRequestCallback(RequestSharingForDiwaliPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, Object result) {
        // The request arrives as Object and is cast, so it must be a PluginRequest or a
        // ClassCastException is thrown.
        plugin.listener.sendStatus((PluginRequest) request, 1);
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        plugin.listener.sendError((PluginRequest) request, 2, String.valueOf(t.getMessage()));
    }
}
