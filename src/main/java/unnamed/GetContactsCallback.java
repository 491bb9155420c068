/*
 * Callback for a Diwali contacts request: a success replies through the plugin's listener with
 * status 1, and a failure replies with status 2 and the exception message.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.getcontactsfordiwali.GetContactsForDiwaliPlugin;

/** Answers a Diwali microapp's contacts request: the contacts (status 1) or why not (status 2). */
public final class GetContactsCallback implements FutureResultCallback, RequestFutureCallback<Object> {
    private final GetContactsForDiwaliPlugin plugin;

    public GetContactsCallback(GetContactsForDiwaliPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, Object contacts) {
        // The result is cast to String, so a result of any other type throws ClassCastException
        // before a reply is sent.
        plugin.listener.sendResponse((PluginRequest) request, 1, (String) contacts);
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        plugin.listener.sendError((PluginRequest) request, 2, String.valueOf(t.getMessage()));
    }
}
