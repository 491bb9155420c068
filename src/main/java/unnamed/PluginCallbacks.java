/*
 * Passes native-side messages to Dart by handing a method name and a payload to the plugin's
 * nfcBridge queue. The one-argument send tags every peer message with "processLiteXMessage", and
 * the two-argument form lets callers choose the method.
 */
package unnamed;

/**
 * Sends UPI-over-NFC events from the native side to Dart through the plugin's callback queue. As
 * the LiteX controller's response callback it hands each message from the peer to Dart.
 */
public final class PluginCallbacks implements LiteXMessageHandler {
    private final UpiOverNfcPlugin plugin;

    public PluginCallbacks(UpiOverNfcPlugin plugin) {
        this.plugin = plugin;
    }

    public PluginCallbacks(UpiOverNfcPlugin plugin, Object unused) {
        this(plugin);
    }

    /**
     * A LiteX message from the peer, passed to Dart as "processLiteXMessage" (the first commit
     * names no method for it; command APDUs go as "processCommandApdu").
     */
    @Override
    public void send(String message) {
        send("processLiteXMessage", message);
    }

    /** Sends {@code method} with {@code data}; dropped when the plugin has no queue. */
    public void send(String method, Object data) {
        ChannelCallbackQueue queue = plugin.nfcBridge;
        // The queue is read from the plugin on each call, so sends follow whatever queue it holds
        // then. A null queue drops the message with no error and no buffering, so messages sent
        // before it is set are lost.
        if (queue != null) {
            queue.send(method, data);
        }
    }
}
