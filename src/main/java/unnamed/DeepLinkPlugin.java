package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.nfc.NfcAdapter;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.NewIntentListener;

import j$.util.Objects;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Delegate dealing with "deep link" events.
 *
 * A "deep link" as it is used in this plugin is an Android Intent with the "android.intent.action.VIEW",
 * "android.intent.action.MAIN" or "android.nfc.action.NDEF_DISCOVERED" action (or no action at all) and a non-empty
 * data URI.
 *
 * `getInitialLinkMethod` returns null if there is no current Activity.
 *
 * For every new Intent, `onNewLinkReceivedMethod` is sent with a new id before the Intent is resolved through
 * [LinkResolver].
 */
public final class DeepLinkPlugin implements MethodCallHandler, FlutterPlugin, ActivityAware, NewIntentListener {

  /**
   * Set in onAttachedToEngine and cleared in onDetachedFromEngine; onNewIntent and notifyNewLink
   * assume it is set.
   */
  MethodChannel channel;
  /**
   * activityBinding and activity are set together in attachActivityBinding and cleared together in
   * detachActivityBinding.
   */
  ActivityPluginBinding activityBinding;
  Activity activity;

  /**
   * `true` if this plugin has handled a `getInitialLinkMethod` call.
   */
  private boolean initialLinkRequested = false;

  /**
   * `true` if the `getCallingAppSignature` should be passed to the Flutter dart side
   */
  private boolean enableCallingAppSignature = false;

  /** Resolves link intents. */
  private final LinkResolver linkResolver = LinkResolver.create();

  /**
   * Source of the per-intent ids sent with onNewLinkReceivedMethod; any long value can come out,
   * including zero and negatives.
   */
  private final SecureRandom random = new SecureRandom();

  /**
   * 打包参数
   */
  public static Map<String, Object> buildArguments(String link, Integer androidMinimumVersion, Long crossActivityId,
                                                   ClientRegistry clientRegistry) {
    // "uri", "androidMinimumVersion" and "newLinkId" are always present, possibly with null
    // values; the Dart side reads these exact keys.
    Map<String, Object> deepLinkMap = new HashMap<>();
    deepLinkMap.put("uri", link);
    deepLinkMap.put("androidMinimumVersion", androidMinimumVersion);
    deepLinkMap.put("newLinkId", crossActivityId); // cross-activity messages only

    // The signature key is added only when the registry has one, so its absence means no
    // signature.
    if (clientRegistry.hasCallingAppSignature()) {
      deepLinkMap.put("CALLING_APP_SIGNATURE", clientRegistry.getSignature());
    }

    return deepLinkMap;
  }

  /**
   * Always answers with success: a link map for link intents, otherwise null, never an error.
   */
  public static void replyWithLink(Intent intent, Result result, ClientRegistry clientRegistry) {
    if (isLinkIntent(intent)) {
      result.success(buildArguments(/* link= */ intent.getDataString(),
              /* androidMinimumVersion= */ null,
              /* newLinkId= */ null,
              clientRegistry));
    } else {
      result.success(null);
    }
  }

  /**
   * 通过 calling activity 的包名获取签名
   */
  private final ClientRegistry getCallingAppInfo() {
    // Signature lookup only runs after a getInitialLinkMethod call enabled it and while an
    // activity is attached. getCallingActivity is null unless this activity was started for a
    // result.
    if (enableCallingAppSignature && activity != null) {
      ComponentName callingComponent = activity.getCallingActivity();
      if (callingComponent != null) {
        String callingPackageName = callingComponent.getPackageName();
        return PaymentDataUtil.getCallingAppSignature(activity, callingPackageName);
      }
    }
    // Fallback registry, so callers never receive null.
    return NoClientRegistry.INSTANCE;
  }

  /**
   * Determines if an Intent is one that should be interpreted as a deep link.
   *
   * The action has to be VIEW, MAIN, NDEF_DISCOVERED or missing, and the data URI must not be empty.
   */
  private static boolean isLinkIntent(Intent intent) {
    // Null-tolerant equals, so an intent without an action still reaches the null check below.
    // Example: action VIEW with data "" is not a link.
    return (Intent.ACTION_VIEW.equals(intent.getAction())
            || Intent.ACTION_MAIN.equals(intent.getAction())
            || Objects.equals(intent.getAction(), NfcAdapter.ACTION_NDEF_DISCOVERED)
            || intent.getAction() == null)
            && !StringChecks.isNullOrEmpty(intent.getDataString());
  }

  /**
   * 绑定 Activity
   */
  public final void attachActivityBinding(ActivityPluginBinding binding) {
    this.activityBinding = binding;
    // The listener is registered before the activity is stored; the replay below reads the new
    // activity.
    binding.addOnNewIntentListener(this);
    this.activity = binding.getActivity();
    // After a config change or reattach, the current intent is replayed once a
    // getInitialLinkMethod call has been handled, so Dart sees it again.
    if (initialLinkRequested) {
      // If we've handled at least one getInitialLink request, just immediately process the
      // current intent.
      onNewIntent(activity.getIntent());
    }
  }

  /**
   * Must follow attachActivityBinding; activityBinding must be non-null here.
   */
  public final void detachActivityBinding() {
    activityBinding.removeOnNewIntentListener(this);
    activityBinding = null;
    activity = null;
  }

  /**
   * Notify flutter of a new deep link.
   */
  public final void notifyNewLink(Intent intent, Long crossActivityId, ClientRegistry clientRegistry) {
    // Non-link intents still produce an args map, with a null "uri".
    String link = isLinkIntent(intent)
            ? intent.getDataString()
            : null;

    Map<String, Object> args = buildArguments(link, null, crossActivityId, clientRegistry);
    // onNewLinkMethod goes out only for link intents; onNewLinkResolvedMethod goes out for every
    // intent, with the same map.
    if (isLinkIntent(intent)) {
      channel.invokeMethod("onNewLinkMethod", args);
    }
    channel.invokeMethod("onNewLinkResolvedMethod", args);
  }

  @Override
  public final void onAttachedToActivity(ActivityPluginBinding binding) {
    attachActivityBinding(binding);
  }

  @Override
  public final void onAttachedToEngine(FlutterPluginBinding binding) {
    BinaryMessenger messanger = binding.getBinaryMessenger();
    // The Dart side must use this exact channel name.
    channel = new MethodChannel(messanger, "plugins.gpay.google.com/deep_links");
    channel.setMethodCallHandler(this);
  }

  @Override
  public final void onDetachedFromActivity() {
    detachActivityBinding();
  }

  @Override
  public final void onDetachedFromActivityForConfigChanges() {
    detachActivityBinding();
  }

  @Override
  public final void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Called at most once per attach; channel is null afterwards.
    channel.setMethodCallHandler(null);
    channel = null;
  }

  @Override
  public final void onMethodCall(MethodCall call, Result result) {
    if (call.method.equals("getInitialLinkMethod")) {
      // The flag persists for later calls and new intents until a later call passes a different
      // value.
      if (call.hasArgument("enableGetCallingAppSignature")) {
        enableCallingAppSignature = call.argument("enableGetCallingAppSignature");
      }
      // Set before the activity check, so a later attach still replays the intent even when this
      // call answered null.
      initialLinkRequested = true;
      if (activity == null)  {
        result.success(null);
      } else {
        Intent intent = activity.getIntent();
        intent.getAction();
        intent.getDataString();

        // The registry is taken now, while the calling activity is current, not when resolution
        // completes.
        ClientRegistry clientRegistry = getCallingAppInfo();
        ResultTask task = linkResolver.resolve(intent);
        // The Result is answered by whichever listener fires, success or failure.
        task.addOnSuccessListener(
                new ResultForwardingSuccessListener(result, clientRegistry, intent));
        task.addOnFailureListener(
                new ErrorFallbackListener(intent, result, clientRegistry));
      }
    } else {
      // Every method except getInitialLinkMethod is reported as not implemented.
      result.notImplemented();
    }
  }

  @Override
  public final boolean onNewIntent(Intent intent) {
    intent.getAction();
    intent.getDataString();

    /**
     * A unique identifier for this cross-activity event.
     */
    Long crossActivityId = random.nextLong();
    // Sent before resolution starts, so Dart can match the later onNewLinkResolvedMethod by its
    // "newLinkId".
    channel.invokeMethod("onNewLinkReceivedMethod", crossActivityId);

    ClientRegistry clientRegistry = getCallingAppInfo();
    ResultTask task = linkResolver.resolve(intent);
    task.addOnSuccessListener(
            new ResolvedLinkSuccessListener(this, crossActivityId, clientRegistry, intent));
    task.addOnFailureListener(
            new ContinuationFailureListener(this, intent, crossActivityId, clientRegistry, 0));
    // Reports the intent as not consumed.
    return false;
  }

  @Override
  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    attachActivityBinding(binding);
  }

}
