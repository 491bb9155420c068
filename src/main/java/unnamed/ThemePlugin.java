/*
 * Flutter plugin that answers one method-channel call, isDarkMode, with whether the device's
 * current configuration is in night mode. onAttachedToEngine keeps the application context and
 * registers this handler. onDetachedFromEngine removes the handler and clears both fields, so
 * calls are served only between attach and detach.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Tells Dart whether the device is in dark mode. */
public final class ThemePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private Context context;

    public ThemePlugin() {
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/theme");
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
        // Any other method name gets notImplemented, so the Dart side sees a missing-plugin error
        // rather than a value.
        if (!"isDarkMode".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // uiMode is read on every call, so a mode change made since the last call is seen; the
        // mask keeps only the night bits, and UI_MODE_NIGHT_NO or UNDEFINED both answer false.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        result.success(nightMode == Configuration.UI_MODE_NIGHT_YES);
    }
}
