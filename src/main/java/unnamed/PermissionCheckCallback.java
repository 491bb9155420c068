/*
 * Future callback that turns the stored permission check into the plugin listener's reply: success
 * sends status 1 with the enum constant's name, such as "GRANTED", and failure sends status 2 with
 * the error text.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.onidentitylifecycleevent.OnIdentityLifecycleEventPlugin;

/**
 * Answers a microapp's identity request with the identity permission it holds (GRANTED, DENIED,
 * or unspecified while the user was never asked), or with why it could not be read (status 2).
 */
public final class PermissionCheckCallback implements RequestFutureCallback<PermissionState> {
    private final OnIdentityLifecycleEventPlugin plugin;

    public PermissionCheckCallback(OnIdentityLifecycleEventPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object event, PermissionState state) {
        plugin.listener.sendResponse(event, 1, state.name());
    }

    @Override
    public void onFailure(Object event, Throwable t) {
        // String.valueOf turns a null exception message into the text "null", so an error reply is
        // always sent.
        plugin.listener.sendError(event, 2, String.valueOf(t.getMessage()));
    }
}
