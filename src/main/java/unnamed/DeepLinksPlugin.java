/*
 * Delivers incoming links from the host activity's intents to Dart over a method channel. Dart
 * asks for the initial link once, which also sets initialLinkRequested; every new intent first
 * sends a random link id through onNewLinkReceivedMethod and then resolves the intent through the
 * dynamic link client, whose callbacks send onNewLinkMethod and onNewLinkResolvedMethod with that
 * same id. Argument maps come from buildLinkArgs, and the calling app's signature is added only
 * when Dart enabled it and the activity was started for a result. attachToActivity must run before
 * detachFromActivity, which uses the stored binding without a null check.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import j$.util.Objects;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class DeepLinksPlugin
    implements MethodChannel.MethodCallHandler,
        FlutterPlugin,
        ActivityAware,
        PluginRegistry.NewIntentListener {
  private static final LoggerFactory logger =
      LoggerFactory.getLogger(
          "com/google/nbu/paisa/flutter/plugins/deeplinks/DeepLinksPlugin");
  MethodChannel channel;
  private boolean enableCallingAppSignature = false;
  private final DynamicLinksClient linkResolver = DynamicLinksClient.create();
  private final SecureRandom random = new SecureRandom();
  Activity activity;
  ActivityPluginBinding activityBinding;
  private boolean initialLinkRequested = false;

  @Override
  public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (call.method.equals("getInitialLinkMethod")) {
      Activity activity;
      if (call.hasArgument("enableGetCallingAppSignature")) {
        // The flag is updated only when the argument is present, so a value set once stays in
        // force for later intents until Dart sends another value.
        enableCallingAppSignature = (Boolean) call.argument("enableGetCallingAppSignature");
      }
      // The flag is set before the null-activity check, so if no activity is attached yet, the
      // next attachToActivity replays the activity's intent through onNewIntent.
      initialLinkRequested = true;
      activity = this.activity;
      if (activity == null) {
        result.success(null);
        return;
      }
      Intent intent = activity.getIntent();
      ((LogBuilder)
              ((LogBuilder) logger.atLevel())
                  .withCallSite(
                      "com/google/nbu/paisa/flutter/plugins/deeplinks/DeepLinksPlugin",
                      "handleGetInitialLink",
                      174,
                      "DeepLinksPlugin.java"))
          .log(
              "Handling initial intent with action: %s, data string: %s",
              intent.getAction(),
              intent.getDataString());
      // The calling app is read before resolving, so the callbacks report the caller of the
      // activity as it was when the request was made.
      CallingApp callingApp = getCallingApp();
      Task task = linkResolver.getDynamicLink(intent);
      task.addOnSuccessListener(new SuccessHandler(result, callingApp, intent, 3));
      FailureCallback failureCallback = new FailureCallback(intent, result, callingApp, 0);
      task.addOnFailureListener(failureCallback);
    } else {
      result.notImplemented();
    }
  }

  public static void sendInitialLink(
      Intent intent, MethodChannel.Result result, CallingApp callingApp) {
    // A non-link intent gives a null reply, and a link intent gives a map with the raw data
    // string, no minimum version and no link id, because the initial link is not announced through
    // onNewLinkReceivedMethod.
    boolean linkIntent = isLinkIntent(intent);
    if (linkIntent) {
      String dataString = intent.getDataString();
      Map<String, Object> linkArgs = buildLinkArgs(dataString, null, null, callingApp);
      result.success(linkArgs);
    } else {
      result.success(null);
    }
  }

  @Override
  public final boolean onNewIntent(Intent intent) {
    ((LogBuilder)
            ((LogBuilder) logger.atLevel())
                .withCallSite(
                    "com/google/nbu/paisa/flutter/plugins/deeplinks/DeepLinksPlugin",
                    "onNewIntent",
                    124,
                    "DeepLinksPlugin.java"))
        .log(
            "Handling new intent with action: %s, data string: %s",
            intent.getAction(),
            intent.getDataString());
    // The id is sent to Dart before resolution starts, so Dart can match the later onNewLinkMethod
    // and onNewLinkResolvedMethod calls that carry the same id; the resolution callbacks receive
    // it too.
    Long newLinkId = random.nextLong();
    channel.invokeMethod("onNewLinkReceivedMethod", newLinkId);
    DynamicLinksClient resolver = linkResolver;
    CallingApp callingApp = getCallingApp();
    Task task = resolver.getDynamicLink(intent);
    ResolvedLinkCallback successListener =
        new ResolvedLinkCallback(this, newLinkId, callingApp, intent);
    task.addOnSuccessListener(successListener);
    NewLinkFailureListener failureListener =
        new NewLinkFailureListener(this, intent, newLinkId, callingApp);
    task.addOnFailureListener(failureListener);
    // Returning false leaves the intent unclaimed, so other new-intent listeners still receive it.
    return false;
  }

  public static Map buildLinkArgs(
      String uri, Integer androidMinimumVersion, Long newLinkId, CallingApp callingApp) {
    // The keys uri, androidMinimumVersion and newLinkId are always present, possibly with null
    // values, so Dart can read them without checking for a missing key.
    Map<String, Object> result = new HashMap<>();
    result.put("uri", uri);
    result.put("androidMinimumVersion", androidMinimumVersion);
    result.put("newLinkId", newLinkId);
    if (callingApp.isPresent()) {
      String signature = callingApp.getSignature();
      result.put("CALLING_APP_SIGNATURE", signature);
    }
    return result;
  }

  private final CallingApp getCallingApp() {
    boolean signature = enableCallingAppSignature;
    CallingApp absent;
    if (signature) {
      Activity activity = this.activity;
      if (activity != null) {
        // getCallingActivity is non-null only when the activity was started for a result;
        // otherwise, and whenever the flag is off or no activity is attached, Absent.INSTANCE is
        // returned.
        ComponentName component = activity.getCallingActivity();
        if (component != null) {
          String packageName = component.getPackageName();
          absent = CallingAppResolver.resolve(this.activity, packageName);
          return absent;
        }
      }
    }
    absent = Absent.INSTANCE;
    return absent;
  }

  public final void attachToActivity(ActivityPluginBinding binding) {
    this.activityBinding = binding;
    binding.addOnNewIntentListener(this);
    Activity activity = this.activityBinding.getActivity();
    this.activity = activity;
    if (initialLinkRequested) {
      Intent intent = activity.getIntent();
      // This replays the activity's current intent as a new link with a fresh id, so Dart hears
      // about it again after each attach once it has asked for the initial link.
      onNewIntent(intent);
    }
  }

  public final void detachFromActivity() {
    // activityBinding must still be set from attachToActivity here, because the listener is
    // removed through it before both references are cleared.
    activityBinding.removeOnNewIntentListener(this);
    activityBinding = null;
    activity = null;
  }

  public final void onAttachedToActivity(ActivityPluginBinding binding) {
    attachToActivity(binding);
  }

  public final void onDetachedFromActivity() {
    detachFromActivity();
  }

  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }

  public final void sendLinkResolved(Intent intent, Long linkId, CallingApp callingApp) {
    String deeplinkResult = null;
    // A non-link intent gives a null uri, and then only onNewLinkResolvedMethod is sent, so Dart
    // learns that this id ended without a link.
    if (isLinkIntent(intent)) {
      deeplinkResult = intent.getDataString();
    }
    Map<String, Object> linkArgs = buildLinkArgs(deeplinkResult, null, linkId, callingApp);
    boolean linkIntent = isLinkIntent(intent);
    if (linkIntent) {
      channel.invokeMethod("onNewLinkMethod", linkArgs);
    }
    channel.invokeMethod("onNewLinkResolvedMethod", linkArgs);
  }

  public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    MethodChannel methodChannel =
        new MethodChannel(messenger, "plugins.gpay.google.com/deep_links");
    channel = methodChannel;
    methodChannel.setMethodCallHandler(this);
  }

  public final void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
    channel = null;
  }

  private static boolean isLinkIntent(Intent intent) {
    // A null action counts too; for example an intent with action SEND never counts, while a VIEW
    // intent counts only when its data string is not empty.
    if ("android.intent.action.VIEW".equals(intent.getAction())
        || "android.intent.action.MAIN".equals(intent.getAction())
        || Objects.equals(intent.getAction(), "android.nfc.action.NDEF_DISCOVERED")
        || intent.getAction() == null) {
      String dataString = intent.getDataString();
      if (!StringUtils.isNullOrEmpty(dataString)) {
        return true;
      }
    }
    return false;
  }
}
