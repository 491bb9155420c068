/*
 * Callback for a pending id lookup that replies through the plugin's responder: a success sends
 * status 1 with the id, and a failure sends status 2 with the exception message.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.merchantstories.getabackid.GetABackIdPlugin;

/** Answers a microapp's id request: the id with status 1, or the id service's error with status 2. */
public final class GetABackIdCallback implements RequestFutureCallback<String> {
    private final GetABackIdPlugin plugin;

    public GetABackIdCallback(GetABackIdPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, String id) {
        Checks.checkNotNull(plugin.responder).sendResult((Request) request, 1, id);
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        // String.valueOf turns a null message into the text "null", so a reply is still sent.
        Checks.checkNotNull(plugin.responder).sendResult((Request) request, 2, String.valueOf(t.getMessage()));
    }
}
