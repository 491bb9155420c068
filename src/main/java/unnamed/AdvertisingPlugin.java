/*
 * A Flutter plugin that claims the "plugins.flutter.io/advertising" channel when attached to an
 * engine and drops its handler, channel and context when detached. Every method other than
 * getAdvertisingInfo gets notImplemented, and getAdvertisingInfo always answers with the
 * UNAVAILABLE error, so Dart callers must be ready for that error.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Answers Dart's advertising-id requests; without the advertising service the id is unavailable. */
public final class AdvertisingPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private Context context;

    public AdvertisingPlugin() {
    }

    /**
     * The int argument is ignored, so the object is the same as one from the no-argument
     * constructor.
     */
    public AdvertisingPlugin(int unused) {
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/advertising");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
        context = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (!"getAdvertisingInfo".equals(call.method)) {
            result.notImplemented();
            return;
        }
        result.error("UNAVAILABLE", "The advertising id service is not available", null);
    }
}
