// Stand-in for Flutter's Android embedding (not Flutter's code): url_launcher plugin, opens URLs with an ACTION_VIEW intent.
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Methods: canLaunch {url} -> whether an activity handles ACTION_VIEW for it; launch {url} ->
 * starts it (from the attached activity, else with FLAG_ACTIVITY_NEW_TASK) and returns true, or
 * false if nothing handles it.
 */
public class UrlLauncherPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "plugins.flutter.io/url_launcher";

    private MethodChannel channel;
    private Context context;
    private Activity activity;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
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
        String url = call.argument("url");
        if (!"canLaunch".equals(call.method) && !"launch".equals(call.method)) {
            result.notImplemented();
            return;
        }
        if (url == null) {
            result.error("argument_error", "url is required", null);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        boolean handled = intent.resolveActivity(context.getPackageManager()) != null;
        if ("canLaunch".equals(call.method) || !handled) {
            result.success(handled);
            return;
        }
        if (activity != null) {
            // Arguments such as useWebView and headers are ignored, so the URL always goes to an
            // outside ACTION_VIEW handler, where url_launcher can open it in its own WebView with
            // the headers.
            activity.startActivity(intent);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        result.success(true);
    }
}
