package unnamed;

/** Sends UPI-over-NFC events from the native side to Dart through the plugin's callback queue. */
public final class PluginCallbacks {
    private final UpiOverNfcPlugin plugin;

    public PluginCallbacks(UpiOverNfcPlugin plugin) {
        this.plugin = plugin;
    }

    public PluginCallbacks(UpiOverNfcPlugin plugin, Object unused) {
        this(plugin);
    }

    /** Sends {@code method} with {@code data}; dropped when the plugin has no queue. */
    public void send(String method, Object data) {
        ChannelCallbackQueue queue = plugin.nfcBridge;
        if (queue != null) {
            queue.send(method, data);
        }
    }
}
