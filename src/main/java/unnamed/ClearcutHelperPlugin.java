/*
 * Forwards application log events to Dart over a method channel. On engine attach it opens the
 * channel and takes the application context as its listener. Only after Dart calls initMethod does
 * it register itself with that listener, which can then call logEvent to send messages as
 * logMethod calls. Detaching unregisters the plugin and drops both references.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public final class ClearcutHelperPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    MethodChannel channel;
    ClearcutLogListener listener;

    public ClearcutHelperPlugin() {
    }

    /**
     * Does nothing while no channel is open; the event type is sent as its eventId.
     */
    public final void logEvent(IntentEventWrapper eventWrapper, EventType code) {
        MethodChannel methodChannel = this.channel;
        if (methodChannel != null) {
            Map arguments = new HashMap<>();
            arguments.put("message", eventWrapper.getMessage());
            arguments.put("eventCode", code.eventId);

            methodChannel.invokeMethod("logMethod", arguments);
        }
    }

    /**
     * Sends a log message that the application queued (the release application's form): its
     * bytes and event code go to Dart as logEvent's do.
     */
    public final void logEvent(ProtoMessage2 message, int eventCode) {
        MethodChannel methodChannel = this.channel;
        if (methodChannel != null) {
            Map arguments = new HashMap<>();
            arguments.put("message", message.toByteArray());
            arguments.put("eventCode", eventCode);
            methodChannel.invokeMethod("logMethod", arguments);
        }
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        MethodChannel methodChannel = new MethodChannel(binding.getBinaryMessenger(), "plugins.gpay.google.com/clearcut_helper");
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler(this);
        // The application context must implement ClearcutLogListener, or this cast throws.
        this.listener = (ClearcutLogListener) binding.getApplicationContext();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Clears the listener's reference first so it stops sending events to this detached
        // plugin.
        this.listener.setHelper(null);
        this.listener = null;
        this.channel.setMethodCallHandler(null);
        this.channel = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("initMethod")) {
            this.listener.setHelper(this);
            result.success(null);
        } else {
            // Any other method name is answered as not implemented.
            result.notImplemented();
        }
    }

    public ClearcutHelperPlugin(int i) {
    }
}
