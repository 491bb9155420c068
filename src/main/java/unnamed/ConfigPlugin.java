/*
 * Flutter plugin that opens the plugins.flutter.io/config channel when attached and answers its
 * getConfig call with a map of the package name, version name and version code read from
 * PackageManager. Detaching unregisters the handler and drops the channel and context, so calls
 * are handled only between attach and detach.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Tells Dart the app's package name, version name and version code. */
public final class ConfigPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private Context context;

    public ConfigPlugin() {
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        // The channel name must match the Dart side exactly, or calls never reach this handler.
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/config");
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
        // Any other method name gets notImplemented, which the Dart caller sees as a
        // MissingPluginException.
        if (!"getConfig".equals(call.method)) {
            result.notImplemented();
            return;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Map<String, Object> config = new HashMap<>();
            config.put("packageName", context.getPackageName());
            config.put("versionName", info.versionName);
            // getLongVersionCode needs API level 28 or later and returns the full 64-bit code.
            config.put("versionCode", info.getLongVersionCode());
            result.success(config);
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package is turned into a Dart error, with the code configError.
            result.error("configError", e.getMessage(), null);
        }
    }
}
