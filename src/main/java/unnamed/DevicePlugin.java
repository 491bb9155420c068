/*
 * Flutter plugin that answers one method-channel call from Dart with a map of build properties.
 * onAttachedToEngine keeps the application context and opens the channel with this object as its
 * handler. onDetachedFromEngine undoes that, so it must only follow an attach. Each getDeviceInfo
 * call reads the Build fields fresh and replies exactly once.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Tells Dart about the device: maker, model, OS release and SDK level. */
public final class DevicePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private Context context;

    public DevicePlugin() {
    }

    public DevicePlugin(int unused) {
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/device");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Removing the handler before dropping the reference stops later messages from reaching a
        // detached plugin.
        channel.setMethodCallHandler(null);
        channel = null;
        context = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Any other method name gets notImplemented, which the Dart side sees as a missing plugin
        // method.
        if (!"getDeviceInfo".equals(call.method)) {
            result.notImplemented();
            return;
        }
        Map<String, Object> info = new HashMap<>();
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("device", Build.DEVICE);
        info.put("release", Build.VERSION.RELEASE);
        // sdkInt is sent as an Integer and every other entry as a String, so Dart receives an int
        // for this key only.
        info.put("sdkInt", Build.VERSION.SDK_INT);
        result.success(info);
    }
}
