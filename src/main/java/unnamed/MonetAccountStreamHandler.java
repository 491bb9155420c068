/*
 * Bridges a Flutter event channel to account listener registration on a MonetClient, one
 * subscription per handler at a time. onListen checks the context, the account name and pay-module
 * availability, cancels any current subscription, then registers a new CancelableSink and attaches
 * callbacks to the registration future. onCancel clears the sink and, while the module is still
 * available, calls MonetPlugin.callWithTimeout with the same listener type and tag. currentSink is
 * the state the two paths share.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import io.flutter.plugin.common.EventChannel;

import java.util.concurrent.ScheduledExecutorService;

public final class MonetAccountStreamHandler implements EventChannel.StreamHandler {
    /**
     * Null when no subscription is active, so a second onCancel does nothing.
     */
    public CancelableSink currentSink;
    public final MonetPlugin plugin;
    public final int listenerType;
    public final String listenerTag;

    public MonetAccountStreamHandler(MonetPlugin plugin, int listenerType, String listenerTag) {
        this.plugin = plugin;
        this.listenerType = listenerType;
        this.listenerTag = listenerTag;
    }

    @Override
    public final void onCancel(Object arguments) {
        CancelableSink sink = this.currentSink;
        this.currentSink = null;
        if (sink != null) {
            sink.clearSink();
            MonetPlugin plugin = this.plugin;
            Context context = plugin.context;
            // Without a context or an available module, the sink is cleared but callWithTimeout is
            // skipped.
            if (context != null && PayModuleAvailability.isAvailable(context)) {
                MonetPlugin.callWithTimeout(plugin.getClient(), listenerType, listenerTag, sink, plugin.executor);
            }
        }
    }

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink events) {
        MonetPlugin plugin = this.plugin;
        Context context = plugin.context;
        if (context == null) {
            events.error("monetApiError", "Application context not available", null);
        } else {
            // Non-string, null or empty arguments fall through to the illegal-argument error
            // below.
            if (arguments instanceof String) {
                String accountName = (String) arguments;
                if (!TextChecks.isNullOrEmpty(accountName)) {
                    if (!PayModuleAvailability.isAvailable(context)) {
                        events.error("monetApiError", "Full pay module is not available", null);
                        return;
                    }
                    MonetClient client = plugin.getClient();
                    // Drops any earlier subscription before registering a new one.
                    onCancel(null);
                    CancelableSink sink = currentSink = new CancelableSink(events);
                    int listenerType = this.listenerType;
                    // The account type is fixed here; only the name comes from the channel
                    // arguments.
                    ListenableFuture registration = Preconditions4.toListenableFuture(
                            client.accountListeners.register(new Account(accountName, "com.google"), listenerType, sink));
                    String listenerTag = this.listenerTag;
                    ScheduledExecutorService executor = plugin.executor;
                    SubscribeCallback subscribeCallback = new SubscribeCallback(client, listenerType, listenerTag, sink, executor);
                    BackgroundExecutor backgroundExecutor = new BackgroundExecutor();
                    // SubscribeCallback runs when registration completes and finishes the
                    // cancellation if the sink was cleared in the meantime. ListenTask is attached
                    // to the same registration through addTimedCallback.
                    registration.addListener(new FutureCallbackListener(registration, subscribeCallback), backgroundExecutor);
                    plugin.addTimedCallback(Preconditions4.toFuture(registration), new ListenTask(this, sink, events, client, 5));
                    return;
                }
            }
            events.error("illegalArgumentError", "Account name must be a non-empty string", null);
        }
    }
}
