/*
 * Relays an order future's outcome to the microapp: success sends the order string with status 1,
 * and failure sends status 2 with the error's message, written as "null" when there is none.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.microapp.plugins.createorder.CreateOrderPlugin;

/** Answers a microapp's order request: the created order (status 1) or why it failed (status 2). */
public final class CreateOrderCallback implements RequestFutureCallback<String> {
    private final CreateOrderPlugin plugin;

    public CreateOrderCallback(CreateOrderPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, String order) {
        plugin.listener.sendResponse((PluginRequest) request, 1, order);
    }

    @Override
    public void onFailure(Object request, Throwable t) {
        plugin.listener.sendError((PluginRequest) request, 2, String.valueOf(t.getMessage()));
    }
}
