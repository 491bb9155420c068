/*
 * Starts and stops event streams for Flutter listeners. onListen checks the plugin context, the
 * account-name argument and whether the pay module is available, and sends a named error to the
 * sink on the first check that fails. Otherwise it replaces any pending request with a notifier
 * for the sink and registers that notifier with the pay client for the account.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import io.flutter.plugin.common.EventChannel;

final class MonetStreamHandler implements EventChannel.StreamHandler {
    final MonetPlugin plugin;

    public MonetStreamHandler(MonetPlugin monetPlugin) {
        this.plugin = monetPlugin;
    }

    public final void onCancel(Object obj) {
        this.plugin.cancelPendingRequest();
    }

    public final void onListen(Object obj, EventChannel.EventSink sink) {
        MonetPlugin monetPlugin = this.plugin;
        Context context = monetPlugin.context;
        if (context == null) {
            sink.error("monetApiError", "Application context not available", null);
        } else if (!(obj instanceof String) || Preconditions2.isNullOrEmpty((String) obj)) {
            sink.error("illegalArgumentError", "Account name must be a non-empty string", null);
        } else if (!PayModuleChecker.isAvailable(context)) {
            sink.error("monetApiError", "Full pay module is not available", null);
        } else {
            MonetApiConstants monetApi = monetPlugin.getMonetApi();
            // The previous pending request is cancelled before the new notifier takes its place in
            // plugin.pendingRequest.
            monetPlugin.cancelPendingRequest();
            EventSinkNotifier notifier = (EventSinkNotifier) (monetPlugin.pendingRequest = new EventSinkNotifier(sink));
            monetApi.payClient.addListener(new Account((String) obj, "com.google"), 12, notifier);
        }
    }
}
