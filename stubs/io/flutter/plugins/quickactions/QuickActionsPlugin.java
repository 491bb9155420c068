// Stand-in for Flutter's Android embedding (not Flutter's code): quick_actions plugin, keeps shortcut items and reports the launching quick action to Dart.
package io.flutter.plugins.quickactions;

import android.app.Activity;
import android.content.Intent;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import java.util.ArrayList;
import java.util.List;

/**
 * Methods: setShortcutItems {list} and clearShortcutItems -> null (items only kept in memory);
 * getLaunchAction -> the EXTRA_ACTION extra of the activity's intent, or null. A new intent that
 * carries EXTRA_ACTION is sent to Dart as invokeMethod("launch", action).
 */
public class QuickActionsPlugin
        implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler, PluginRegistry.NewIntentListener {
    public static final String CHANNEL = "plugins.flutter.io/quick_actions";
    public static final String EXTRA_ACTION = "some unique action key";

    private MethodChannel channel;
    private Activity activity;
    private ActivityPluginBinding activityBinding;
    private final List<Object> shortcutItems = new ArrayList<>();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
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
        activityBinding = binding;
        activity = binding.getActivity();
        binding.addOnNewIntentListener(this);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        if (activityBinding != null) {
            activityBinding.removeOnNewIntentListener(this);
        }
        activityBinding = null;
        activity = null;
    }

    @Override
    public boolean onNewIntent(Intent intent) {
        String action = intent == null ? null : intent.getStringExtra(EXTRA_ACTION);
        if (action == null || channel == null) {
            return false;
        }
        channel.invokeMethod("launch", action);
        return true;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "setShortcutItems":
                shortcutItems.clear();
                if (call.arguments instanceof List) {
                    // Kept only in this list; quick_actions publishes the items as launcher
                    // shortcuts through ShortcutManager, so none appear on the launcher here.
                    shortcutItems.addAll((List<?>) call.arguments);
                }
                result.success(null);
                return;
            case "clearShortcutItems":
                // Only empties the list; quick_actions also removes the published shortcuts.
                shortcutItems.clear();
                result.success(null);
                return;
            case "getLaunchAction":
                Intent intent = activity == null ? null : activity.getIntent();
                result.success(intent == null ? null : intent.getStringExtra(EXTRA_ACTION));
                return;
            default:
                result.notImplemented();
        }
    }
}
