/*
 * A Flutter plugin that answers one channel method, setSecure, by setting or clearing the secure
 * window flag on the attached activity. The channel exists only between engine attach and detach.
 * The activity reference follows the activity lifecycle callbacks, so a call made while no
 * activity is attached gets an error reply.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Lets Dart block or allow screenshots of the current activity. */
public final class ScreenshotPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    private MethodChannel channel;
    private Context context;
    private Activity activity;

    public ScreenshotPlugin() {
    }

    public ScreenshotPlugin(int unused) {
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Keeps the application context, which outlives any single activity.
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/screenshot");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Removing the handler first stops calls from arriving after detach.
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
        // The activity is dropped during a configuration change and set again on reattach, so no
        // stale activity is held.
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
        // Every method other than setSecure is answered as not implemented.
        if (!"setSecure".equals(call.method)) {
            result.notImplemented();
            return;
        }
        if (activity == null) {
            result.error("NO_ACTIVITY", "No activity attached", null);
            return;
        }
        // A missing or non-Boolean argument counts as false, so the flag is cleared.
        boolean secure = Boolean.TRUE.equals(call.argument("secure"));
        if (secure) {
            // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        result.success(null);
    }
}
