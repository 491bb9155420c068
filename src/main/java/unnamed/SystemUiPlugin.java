/*
 * A Flutter plugin that takes calls from Dart on one method channel and sets the status or
 * navigation bar color on the window of the attached activity. The engine callbacks open and close
 * the channel. The activity callbacks set and clear the activity field, which onMethodCall checks
 * before anything else. A call that arrives while no activity is attached, for example between a
 * configuration-change detach and the reattach, is answered with an error instead of touching a
 * window.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Lets Dart set the status and navigation bar colors of the current activity. */
public final class SystemUiPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    /**
     * Non-null only between onAttachedToEngine and onDetachedFromEngine.
     */
    private MethodChannel channel;
    private Context context;
    /**
     * Replaced on reattach after a configuration change, and null whenever no activity is
     * attached.
     */
    private Activity activity;

    public SystemUiPlugin() {
    }

    public SystemUiPlugin(int unused) {
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/system_ui");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The handler is removed before the channel is dropped, so no further Dart calls reach
        // this instance.
        channel.setMethodCallHandler(null);
        channel = null;
        context = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Checked before the method name, so even an unknown method gets NO_ACTIVITY while
        // detached.
        if (activity == null) {
            result.error("NO_ACTIVITY", "No activity attached", null);
            return;
        }
        // Read as a Number so that any integer type the codec delivers is accepted. intValue gives
        // the int that the window color setters take.
        Number color = call.argument("color");
        switch (call.method) {
            case "setStatusBarColor":
                activity.getWindow().setStatusBarColor(color.intValue());
                result.success(null);
                return;
            case "setNavigationBarColor":
                activity.getWindow().setNavigationBarColor(color.intValue());
                result.success(null);
                return;
            default:
                result.notImplemented();
        }
    }
}
