/*
 * Lets Dart ask whether an alias exists in the Android key store, and delete it, over a Flutter
 * method channel. onAttachedToEngine must run first: it stores the application context and
 * registers this object as the channel's handler. onDetachedFromEngine unregisters the handler and
 * drops both references. Each call loads the key store again and answers with success,
 * notImplemented or an error.
 */
package unnamed;

import android.content.Context;
import java.security.KeyStore;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Lets Dart check for and delete keys in the Android key store. */
public final class KeyStorePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * Non-null only between onAttachedToEngine and onDetachedFromEngine.
     */
    private MethodChannel channel;
    private Context context;

    public KeyStorePlugin() {
    }

    public KeyStorePlugin(int unused) {
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/key_store");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Clearing the handler first stops the channel from delivering more calls to a detached
        // plugin.
        channel.setMethodCallHandler(null);
        channel = null;
        context = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // This is null when the call has no "alias" argument, and that null is passed on to the
        // key store; any exception that results is reported by the catch below.
        String alias = call.argument("alias");
        try {
            // A fresh instance is fetched on every call; the Android key store has no file or
            // password, so load(null) is the step that readies it for queries.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            switch (call.method) {
                case "hasKey":
                    result.success(keyStore.containsAlias(alias));
                    return;
                case "deleteKey":
                    // Deleting only when the alias exists makes a delete of a missing key a no-op
                    // that still answers success.
                    if (keyStore.containsAlias(alias)) {
                        keyStore.deleteEntry(alias);
                    }
                    result.success(null);
                    return;
                default:
                    result.notImplemented();
            }
        } catch (Exception e) {
            // A failure in getting, loading or querying the key store reaches Dart as code
            // keyStoreError, carrying the exception's message.
            result.error("keyStoreError", e.getMessage(), null);
        }
    }
}
