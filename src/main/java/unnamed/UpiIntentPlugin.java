/*
 * Launches UPI payment URIs in another app through a system chooser and returns that app's result
 * code and String extras to Flutter. Only one call is handled at a time. onMethodCall stores the
 * Result in pendingResult; non-launch branches clear it at once, while a launch keeps it until
 * onActivityResult answers it for request code PAYMENT_ACTIVITY. The channel exists only while an
 * activity is attached: onAttachedToActivity creates it with the messenger saved at engine attach,
 * and detachFromActivity tears it down, including for configuration changes.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry;

import java.util.List;
import java.util.Set;

public final class UpiIntentPlugin
    implements MethodChannel.MethodCallHandler,
        FlutterPlugin,
        ActivityAware,
        PluginRegistry.ActivityResultListener {
  /**
   * Request code used to match the chooser's result in onActivityResult.
   */
  private static final int PAYMENT_ACTIVITY = 9001;

  private MethodChannel channel;
  private FlutterPluginBinding pluginBinding;
  private ActivityPluginBinding activityBinding;
  private Activity activity;

  /**
   * Result of the call in progress; a launch keeps it until onActivityResult, and non-null means
   * further calls are refused.
   */
  private MethodChannel.Result pendingResult;

  public UpiIntentPlugin() {}

  public UpiIntentPlugin(int i) {}

  // Builds a chooser that hides this app's own handlers of the UPI URI.
  private Intent buildChooserIntent(String upiUri) {
    PackageManager packageManager = activity.getPackageManager();
    Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(upiUri));
    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
    // Only components from this app's own package are collected. The chooser wraps the plain VIEW
    // intent, which canResolveUpiIntent later reads back from EXTRA_INTENT.
    PairListBuilder<ComponentName> excludedComponents = new PairListBuilder<>(4);
    for (ResolveInfo info : activities) {
      if (activity.getPackageName().equals(info.activityInfo.packageName)) {
        excludedComponents.add(
            new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
      }
    }
    ComponentName[] excluded =
        (ComponentName[]) excludedComponents.build().toArray(new ComponentName[0]);
    return Intent.createChooser(intent, null)
        .putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excluded);
  }

  private void detachFromActivity() {
    // Undoes onAttachedToActivity, removing the result listener and the channel handler before
    // dropping the references.
    activityBinding.removeActivityResultListener(this);
    activityBinding = null;
    channel.setMethodCallHandler(null);
    channel = null;
    activity = null;
  }

  // True when some app other than the excluded ones can handle the URI.
  private boolean canResolveUpiIntent(String upiUri) {
    PackageManager packageManager = activity.getPackageManager();
    Intent chooserIntent = buildChooserIntent(upiUri);
    Intent intent = chooserIntent.getParcelableExtra(Intent.EXTRA_INTENT);
    // Example: three handlers, one of which belongs to this app, give 3 > 1, so the result is
    // true; if only this app handles the URI, 1 > 1 is false.
    int resolveCount = packageManager.queryIntentActivities(intent, 0).size();
    int excludedCount =
        chooserIntent.getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS).length;
    return resolveCount > excludedCount;
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode != PAYMENT_ACTIVITY) {
      // Other request codes return false so that other listeners can handle them.
      return false;
    }
    if (pendingResult != null) {
      MapBuilder extra = new MapBuilder(4);
      // Only String extras are copied; extras with a -> "x" and b -> 5 yield {a: "x"}.
      if (data != null && data.getExtras() != null) {
        Set<String> keys = data.getExtras().keySet();
        for (String key : keys) {
          if (data.getExtras().get(key) instanceof String) {
            extra.put(key, data.getExtras().getString(key, ""));
          }
        }
      }
      pendingResult.success(MapFactory.of(
          "intentResultCode", resultCode, "intentResultData", extra.build(true)
      ));
      // Cleared after answering, so the next call is accepted.
      pendingResult = null;
    }
    // The request code is claimed even when nothing was pending.
    return true;
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    BinaryMessenger messenger = pluginBinding.getBinaryMessenger();
    activity = binding.getActivity();
    activityBinding = binding;
    channel = new MethodChannel(messenger, "plugins.gpay.google.com/upi_intent");
    channel.setMethodCallHandler(this);
    binding.addActivityResultListener(this);
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    pluginBinding = binding;
  }

  @Override
  public void onDetachedFromActivity() {
    detachFromActivity();
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    detachFromActivity();
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    pluginBinding = null;
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    if (activity == null) {
      result.error("noActivity", "upi_intent plugin requires a foreground activity.", null);
      return;
    }
    // A second call while one is pending is refused rather than overwriting the stored Result.
    if (pendingResult != null) {
      result.error("alreadyActive", "upi_intent is already active.", null);
      return;
    }
    pendingResult = result;
    switch (call.method) {
      case "launchUpiIntent":
        {
          String upiUri = call.argument("upiUri");
          if (!canResolveUpiIntent(upiUri)) {
            pendingResult.error("cannotResolveIntent", "Cannot resolve the UPI intent.", null);
            pendingResult = null;
            return;
          }
          Intent activityChooserIntent = buildChooserIntent(upiUri);
          // pendingResult stays set here; onActivityResult answers it when the chosen app returns.
          activity.startActivityForResult(activityChooserIntent, PAYMENT_ACTIVITY);
          break;
        }
      case "canResolveUpiIntent":
        {
          result.success(canResolveUpiIntent((String) call.argument("upiUri")));
          pendingResult = null;
          break;
        }
      default:
        result.notImplemented();
        pendingResult = null;
    }
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }
}
