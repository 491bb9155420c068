/*
 * Bridges Dart method-channel calls to the Android activity and package manager. It answers
 * questions about the intent that launched the activity: calling package, referrer, the "tr" query
 * parameter, launch type and string extras. It can also send a result back and finish, launch VIEW
 * intents, and enable or disable components of the app. onAttachedToEngine must run first, because
 * it creates the channel and stores packageManager and packageName. onAttachedToActivity supplies
 * the activity and registers for new intents, so later calls read the newest intent. The detach
 * callbacks clear this state again.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.Nullable;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.NewIntentListener;

import java.util.Map;

public final class AndroidIntentHelperPlugin implements MethodCallHandler, FlutterPlugin, ActivityAware, NewIntentListener {

  private static final PluginLogger LOGGER =
      PluginLogger.forClassName("com/google/nbu/paisa/flutter/plugins/androidintenthelper/AndroidIntentHelperPlugin");

  /**
   * Maps each filter type to a component class name inside this app's package;
   * updateIntentFilterSupport builds its ComponentName from it, and UNKNOWN has no entry, so it
   * resolves to null.
   */
  static final ReadOnlyMap intentFilterComponents =
      ArrayReadOnlyMap.create(6,
          new Object[] {
          IntentFilterType.UPI_PAYMENT, "com.google.nbu.paisa.flutter.gpay.app.UpiIntentFilter",
          IntentFilterType.UPI_CREATE_MANDATE, "com.google.nbu.paisa.flutter.gpay.app.UpiMandateIntentFilter",
          IntentFilterType.BHARAT_QR_PAYMENT, "com.google.nbu.paisa.flutter.gpay.app.BharatQrIntentFilter",
          IntentFilterType.SHARE_INTENT, "com.google.nbu.paisa.flutter.gpay.app.ShareIntentFilter",
          IntentFilterType.UPI_INTERNATIONAL_PAYMENT, "com.google.nbu.paisa.flutter.gpay.app.UpiInternationalIntentFilter",
          IntentFilterType.TOKENIZED_CARD_PAYMENT, "com.google.nbu.paisa.flutter.gpay.app.TokenizedCardIntentFilter"},
          null);
  /**
   * Created in onAttachedToEngine and set to null in onDetachedFromEngine.
   */
  MethodChannel channel;
  private PackageManager packageManager;
  /**
   * Non-null only between onAttachedToActivity and onDetachedFromActivity; sendIntentResult,
   * getCallingPackageName, getCurrentTransactionRefId and getLaunchIntentType require it to be
   * set.
   */
  @Nullable Activity activity;
  @Nullable ActivityPluginBinding activityBinding;
  /**
   * This app's own package name, used as the package of toggled components and as the "callerId"
   * extra on launched intents.
   */
  private String packageName;

  public AndroidIntentHelperPlugin() {}

  /**
   * Behaves like the no-argument constructor; the wrapper plugin creates its instance through it.
   */
  public AndroidIntentHelperPlugin(int i) {}

  /** Call this to send an intent result with the provided payload. */
  private void sendIntentResult(MethodCall call, Result result) {
    @Nullable Map<String, Object> payload = call.argument("intentPayload");
    @Nullable Integer intentResultCode = call.argument("intentResultCode");
    // A missing payload throws out of onMethodCall instead of replying through result.error.
    if (payload == null) {
      throw new IllegalArgumentException("Payload is not set.");
    }
    // With no result code given, the caller receives RESULT_OK.
    int resultCode = intentResultCode != null ? intentResultCode : Activity.RESULT_OK;
    Intent data = new Intent();
    // Only String and Integer values become extras; any other type, such as a Boolean, is logged
    // and skipped, and the call still succeeds.
    for (String key : payload.keySet()) {
      Object value = payload.get(key);
      if (value instanceof String) {
        data.putExtra(key, (String) value);
      } else if (value instanceof Integer) {
        data.putExtra(key, ((Integer) value).intValue());
      } else {
        ((LogEntry) ((LogEntry) LOGGER
            .newEntry())
            .withLogSite(
                "com/google/nbu/paisa/flutter/plugins/androidintenthelper/AndroidIntentHelperPlugin",
                "sendIntentResult",
                177,
                "AndroidIntentHelperPlugin.java"))
            .log("Value not supported: %s", value);
      }
    }
    // setResult must come before finish for the calling activity to receive the data.
    activity.setResult(resultCode, data);
    activity.finish();
    result.success(null);
  }

  private void updateIntentFilterSupport(MethodCall call, Result result) {
    @Nullable String intentFilterIdentifier = call.argument("intentFilterIdentifier");
    @Nullable Boolean intentFilterSupported = call.argument("intentFilterSupported");
    if (intentFilterIdentifier == null || intentFilterSupported == null) {
      throw new IllegalArgumentException("Payload is not set.");
    }
    // valueOf throws IllegalArgumentException for a name that is not an enum constant; "UNKNOWN"
    // parses but then fails the null check below.
    IntentFilterType filterType = IntentFilterType.valueOf(intentFilterIdentifier);
    String intentFilterCls = (String) intentFilterComponents.get(filterType);
    if (intentFilterCls == null) {
      throw new IllegalArgumentException(String.format("Unknown intent filter %s.", filterType));
    }
    String.valueOf(intentFilterSupported.booleanValue());
    // DONT_KILL_APP changes the component's enabled state without stopping the running process, so
    // the Flutter engine keeps running.
    packageManager.setComponentEnabledSetting(
        new ComponentName(packageName, intentFilterCls),
        intentFilterSupported == true
            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP);
    result.success(null);
  }

  private void getCallingPackageName(Result result) {
    // getCallingPackage can return null, which reaches Dart as null.
    result.success(activity.getCallingPackage());
  }

  /** Returns the "tr" query parameter of the current activity intent's data, or an empty string. */
  private void getCurrentTransactionRefId(Result result) {
    Uri url = activity.getIntent().getData();
    String transactionRefId = url != null ? url.getQueryParameter("tr") : null;
    result.success(transactionRefId != null ? transactionRefId : "");
  }

  private void getLaunchIntentType(Result result) {
    // A non-empty byte-array extra under this key marks a notification launch; if it is absent or
    // has zero length, the reply is "launcher".
    byte[] notificationDataByte = activity.getIntent().getByteArrayExtra("chimeThreads");
    if (notificationDataByte != null && notificationDataByte.length > 0) {
      result.success("notification");
      return;
    }
    result.success("launcher");
  }

  private void getActivityReferrerUri(Result result) {
    if (activity == null) {
      result.error("no_activity", "getActivityReferrerUri requires an activity.", null);
      return;
    }
    // getReferrer may be null, and the reply is then null instead of a string.
    Uri referrer = activity.getReferrer();
    result.success(referrer != null ? referrer.toString() : null);
  }

  private void startActionViewIntent(MethodCall call, Result result) {
    @Nullable Map<String, Object> payload = call.argument("intentPayload");
    @Nullable String deepLinkUrl = call.argument("deep_link_url");
    @Nullable String packageNameForActivity = call.argument("package_name");
    // Checks run in this order: activity first, then the deep link URL; package_name is optional.
    if (activity == null) {
      result.error("no_activity", "startActionViewIntent requires an activity.", null);
      return;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW);
    if (deepLinkUrl == null) {
      result.error("no_deep_link_url", "startActionViewIntent requires a deep link URL.", null);
      return;
    }

    intent.setData(Uri.parse(deepLinkUrl));
    // An empty package name counts as absent, so the intent may resolve to any matching app.
    if (packageNameForActivity != null && !packageNameForActivity.isEmpty()) {
      // Explicitly sets the package name so this intent can only be used to start activities in
      // that package.
      intent.setPackage(packageNameForActivity);
    }
    // Added before the payload extras, so a payload key named "callerId" overwrites this value.
    intent.putExtra("callerId", packageName);
    if (payload != null) {
      // Unlike sendIntentResult, Booleans are accepted here, and an unsupported type aborts the
      // whole call with an error before anything is launched.
      for (String key : payload.keySet()) {
        Object value = payload.get(key);
        if (value instanceof String) {
          intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
          intent.putExtra(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
          intent.putExtra(key, ((Boolean) value).booleanValue());
        } else {
          ((LogEntry) ((LogEntry) LOGGER
              .newEntry())
              .withLogSite(
                  "com/google/nbu/paisa/flutter/plugins/androidintenthelper/AndroidIntentHelperPlugin",
                  "startActionViewIntent",
                  239,
                  "AndroidIntentHelperPlugin.java"))
              .log("Value not supported: %s", value);
          result.error("payload_type_not_supported", "startActionViewIntent payload type not supported.", null);
          return;
        }
      }
    }
    // If no activity matches the intent, this replies with an error instead of calling
    // startActivityForResult.
    if (intent.resolveActivity(packageManager) == null) {
      result.error("no_activity_component", "startActionViewIntent requires an activity component.", null);
      return;
    }
    // Request code 0; this plugin registers no activity-result listener, so Dart gets null right
    // after the launch and never sees the launched activity's result.
    activity.startActivityForResult(intent, 0);
    result.success(null);
  }

  private void getStringExtra(MethodCall call, Result result) {
    String intentExtraKey = call.argument("intent_extra_key");

    if (activity == null) {
      result.error("no_activity", "getStringExtra requires an activity.", null);
      return;
    }

    if (activity.getIntent() == null) {
      result.error("no_intent_in_activity", "getStringExtra requires an intent.", null);
      return;
    }

    // Replies null when the current intent has no string extra under the key.
    result.success(activity.getIntent().getStringExtra(intentExtraKey));
  }

  /**
   * Called when the associated FlutterEngine is attached to an Activity. Set the Activity reference
   * and register a listener for new Intents.
   */
  @Override
  public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
    // The binding is kept so onDetachedFromActivity can remove the same listener later.
    activityBinding = activityPluginBinding;
    activityBinding.addOnNewIntentListener(this);
    activity = activityBinding.getActivity();
  }

  /** Called when dart attempts to make a method call for this plugin. */
  @Override
  public void onMethodCall(MethodCall call, Result result) {
    // Any exception a handler throws, such as IllegalArgumentException for missing arguments,
    // propagates out of this method.
    switch (call.method) {
      case "sendIntentResult":
        sendIntentResult(call, result);
        break;
      case "getCallingPackageName":
        getCallingPackageName(result);
        break;
      case "getActivityReferrerUri":
        getActivityReferrerUri(result);
        break;
      case "getCurrentTransactionRefId":
        getCurrentTransactionRefId(result);
        break;
      case "updateIntentFilterSupport":
        updateIntentFilterSupport(call, result);
        break;
      case "startActionViewIntent":
        startActionViewIntent(call, result);
        break;
      case "getLaunchIntentType":
        getLaunchIntentType(result);
        break;
      case "getStringExtra":
        getStringExtra(call, result);
        break;
      default:
        // Unrecognised method names reply notImplemented.
        result.notImplemented();
    }
  }

  /** Sets up the method channel and the PackageManager and package name references. */
  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    // The Dart side must use the same channel name for its calls to arrive here.
    channel =
        new MethodChannel(
            flutterPluginBinding.getBinaryMessenger(), "plugins.gpay.google.com/android_intent_helper");
    channel.setMethodCallHandler(this);

    // Both come from the application context, so they stay valid across activity changes until the
    // engine detaches.
    packageManager = flutterPluginBinding.getApplicationContext().getPackageManager();
    packageName = flutterPluginBinding.getApplicationContext().getPackageName();
  }

  /** When an intent is received, update our intent to reflect this change. */
  @Override
  public boolean onNewIntent(Intent intent) {
    if (activity != null) {
      // Replacing the activity's intent makes later getters such as getStringExtra read the newest
      // intent rather than the original launch intent.
      activity.setIntent(intent);
    }
    // Returning false leaves the intent unconsumed, so other new-intent listeners still receive
    // it.
    return false;
  }

  @Override
  public void onDetachedFromActivity() {
    // The null check lets this run safely a second time after the binding has already been
    // cleared.
    if (activityBinding != null) {
      activityBinding.removeOnNewIntentListener(this);
      activityBinding = null;
    }
    activity = null;
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    // After a configuration change, the normal attach path runs again with the new binding.
    onAttachedToActivity(activityPluginBinding);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Clearing the handler stops the channel from delivering calls to this detached instance.
    channel.setMethodCallHandler(null);
    channel = null;
    packageManager = null;
    packageName = null;
  }
}
