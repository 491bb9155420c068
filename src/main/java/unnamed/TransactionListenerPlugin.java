/*
 * Connects a Flutter method channel to the app: attaching creates the channel and keeps the
 * application context, an "init" call passes that channel to attach on the CallbackQueueProvider's
 * getChannel result, and detaching unregisters the handler and drops both references. Calls must
 * come between attach and detach, since onMethodCall reads both fields.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Flutter plugin for transaction listener.
 */
public final class TransactionListenerPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {
    private MethodChannel channel;
    private Context context;

    public TransactionListenerPlugin() {}

    /**
     * The int is ignored; both constructors leave the fields null until onAttachedToEngine.
     */
    public TransactionListenerPlugin(int unused) {}

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Only "init" is handled; the application context is cast to CallbackQueueProvider, so an
        // Application not implementing it throws ClassCastException here.
        if (call.method.equals("init")) {
            ((CallbackQueueProvider) this.context)
                    .getChannel("plugins.gpay.google.com/transaction_listener")
                    .attach(this.channel);
            result.success(null);
        } else {
            result.notImplemented();
        }
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        Context context = binding.getApplicationContext();

        MethodChannel channel = new MethodChannel(messenger, "plugins.gpay.google.com/transaction_listener");
        channel.setMethodCallHandler(this);

        this.channel = channel;
        this.context = context;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        MethodChannel oldChannel = this.channel;
        oldChannel.setMethodCallHandler((MethodChannel.MethodCallHandler) null);

        this.channel = null;
        this.context = null;
    }
}
