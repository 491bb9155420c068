/*
 * Serves three channel methods backed by the keyguard service and the current activity.
 * hasDeviceLock and setDeviceLock reply immediately. verifyUser stores its result in
 * pendingResult, then either shows the biometric prompt or starts the confirm-credential screen;
 * DeviceLockAuthCallback or onActivityResult replies later and clears it. Engine attach supplies
 * keyguardManager and the channel, so it must happen before any call. Activity attach supplies the
 * activity and the prompt, which are rebuilt on every attach and dropped on every detach. Replies
 * to verifyUser are always 0 for success, 1 for cancel and 2 for any other outcome.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Plugin for determining whether, prompting for, and setting a device
 * lock (PIN/password/pattern).
 */
public final class DeviceLockPlugin
  implements
    MethodChannel.MethodCallHandler,
    PluginRegistry.ActivityResultListener,
    FlutterPlugin,
    ActivityAware {

  /**
   * Shared with DeviceLockAuthCallback, which logs through it when a callback fires with no
   * pending result.
   */
  public static final nno logger =
    nno.h(
      "com/google/android/flutter/plugins/devicelock/DeviceLockPlugin");

  /**
   * Current activity, if activity is attached to engine.
   */
  private Activity activity;

  /**
   * The binding contains lifecycle information for the app's activity,
   * example to access onActivityResult()
   */
  private ActivityPluginBinding activityBinding;

  /**
   * Created in onAttachedToEngine and unregistered and dropped in onDetachedFromEngine.
   */
  private MethodChannel channel;

  /**
   * Obtained from the application context on engine attach; used by hasDeviceLock and by the
   * confirm-credential fallback of verifyUser.
   */
  private KeyguardManager keyguardManager;

  /**
   * A pending verifyUser result.
   */
  public MethodChannel.Result pendingResult;

  /**
   * The prompt used for verifyUser on Android Q+ when the activity
   * supports it.
   */
  private PlatformBiometricPrompt biometricPrompt;

  public DeviceLockPlugin() {}

  /**
   * The int argument is ignored; like the no-argument constructor, it leaves all state unset until
   * the engine and activity attach.
   */
  public DeviceLockPlugin(int unused) {}

  /**
   * Clears the pending result by setting it to null.
   */
  static void clearPendingResult(DeviceLockPlugin plugin) {
    // Called by the biometric callback after it answers, so a later callback for the same prompt
    // finds null and only logs.
    plugin.pendingResult = null;
  }

  /**
   * Sets the activity state when the activity is attached to the engine
   */
  private final void attachToActivity(
      ActivityPluginBinding activityPluginBinding) {
    this.activity = activityPluginBinding.getActivity();
    // Registering as a result listener is what routes the confirm-credential screen's outcome back
    // to onActivityResult.
    activityPluginBinding.addActivityResultListener(this);
    this.activityBinding = activityPluginBinding;

    // make biometricPrompt available
    PlatformBiometricPrompt biometricPrompt = null;
    Activity activity = this.activity;
    // The prompt is built only on API 29+ and only for an ap activity. Otherwise it stays null and
    // verifyUser falls back to the confirm-credential intent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity instanceof ap) {
      ap hostActivity = (ap) activity;
      biometricPrompt = new PlatformBiometricPrompt(hostActivity,
          new DeviceLockAuthCallback(this));
    }
    // Assigned even when null, so a prompt built for an earlier activity never outlives a reattach
    // to one that cannot host it.
    this.biometricPrompt = biometricPrompt;
  }

  /**
   * Clears the activity when the activity is detached from the engine
   */
  private final void detachFromActivity() {
    this.activity = null;
    activityBinding.removeActivityResultListener(this);
    this.activityBinding = null;
    // The prompt was built around the departing activity, so it is discarded with it.
    this.biometricPrompt = null;
  }

  /**
   * Starts an activity for the user to set the device lock.
   */
  private final void openSecuritySettings(String securitySettingsIntentType) {
    try {
      Intent setLockIntent;
      // Only "actionSettings" opens the general settings screen; every other value opens the
      // security settings screen.
      switch (securitySettingsIntentType) {
      case "actionSettings":
         setLockIntent = new Intent(Settings.ACTION_SETTINGS);
         break;
      default:
          setLockIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
          break;
      }

      activity.startActivity(setLockIntent);
    } catch (ActivityNotFoundException e) {
      // A missing settings activity is only logged; the setDeviceLock call still replies with
      // success.
      a.bB(logger.b(), "Error starting set device lock intent.",
          "com/google/android/flutter/plugins/devicelock/DeviceLockPlugin",
          "setDeviceLock", '\u00a5', "DeviceLockPlugin.java",
          e);
    }
  }

  /**
   * Starts the activity for confirming the user's credentials (verifyUser).
   */
  private final void startVerifyUser(String reason, String reasonDetails) {
    try {
      Intent intent =
          keyguardManager.createConfirmDeviceCredentialIntent(reason, reasonDetails);
      // The framework returns null when no secure lock is set, so the request is answered with 2
      // at once and cleared.
      if (intent == null) {
        MethodChannel.Result result = pendingResult;
        pendingResult = null;
        if (result != null) {
          result.success(2);
        }
        return;
      }
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      // 2134 is the request code onActivityResult checks to recognise this screen's result.
      activity.startActivityForResult(intent,
          2134);
    } catch (ActivityNotFoundException e) {
      a.bB(logger.b(), "Error starting verify user intent.",
          "com/google/android/flutter/plugins/devicelock/DeviceLockPlugin",
          "verifyUser", '\u0097', "DeviceLockPlugin.java",
          e);
      // A confirm screen that cannot be started is answered with 2, the same as any other failure.
      MethodChannel.Result result = pendingResult;
      if (result != null) {
        result.success(2);
        
      }
    }
  }

  /**
   * Handles the result of the confirm-credential activity started by
   * verifyUser.
   */
  @Override
  public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Results for other request codes belong to other listeners; returning false passes them on.
    if (requestCode != 2134) { // verifyUser request
      return false;
    }
    MethodChannel.Result result = pendingResult;
    if (result == null) {
      logger.c()
        .i(
          "com/google/android/flutter/plugins/devicelock/DeviceLockPlugin",
          "handleVerifyUserResult",
          184,
          "DeviceLockPlugin.java")
        .r("pendingVerifyUserResult was null when handling result");
      // Returns true even with nothing pending, because the request code still belongs to this
      // plugin.
      return true;
    }
    // For example, a user who backs out of the confirm screen yields RESULT_CANCELED, so Dart
    // receives 1.
    if (resultCode == Activity.RESULT_OK) {
      result.success(0);
    } else if (resultCode == Activity.RESULT_CANCELED) {
      result.success(1);
    } else {
      result.success(2);
    }
    // Cleared so that a repeated result for 2134 is only logged and does not answer twice.
    pendingResult = null;
    return true;
  }

  @Override
  public void onAttachedToActivity(
      ActivityPluginBinding activityPluginBinding) {
    attachToActivity(activityPluginBinding);
  }

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    final Context applicationContext = flutterPluginBinding.getApplicationContext();
    final BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
    keyguardManager =
        (KeyguardManager) applicationContext.getSystemService(
            Context.KEYGUARD_SERVICE);
    // The channel name must match the one used on the Dart side, or no calls arrive.
    channel =
        new MethodChannel(binaryMessenger, "plugins.gpay.google.com/device_lock");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromActivity() {
    detachFromActivity();
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // A configuration change detaches like a full detach; onReattachedToActivityForConfigChanges
    // then rebuilds the activity state and the prompt.
    detachFromActivity();
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    keyguardManager = null;
    biometricPrompt = null;
    activity = null;
    channel.setMethodCallHandler(null);
    channel = null;
    // Any verifyUser still waiting is dropped without a reply.
    pendingResult = null;
  }

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    String method = methodCall.method;
    // Dispatches on the string's hash first; the equals checks make a colliding method name fall
    // through to notImplemented.
    switch (method.hashCode()) {
    case -1032977436:
      if (method.equals("verifyUser")) {
        // This is stored before a path is chosen. The prompt's success or error, or the confirm
        // screen's result, answers it later and clears it.
        pendingResult = result;
        // The argument is unboxed directly, so the caller must always send enableBiometricPrompt.
        boolean enableBiometricPrompt =
            ((Boolean) methodCall
                .argument("enableBiometricPrompt"))
                .booleanValue();
        if (enableBiometricPrompt) {
          if (biometricPrompt != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PlatformBiometricPrompt biometricPrompt = this.biometricPrompt;
            // The reason texts come from the call arguments. Confirmation is requested unless
            // skipBiometricConfirmation is true. The last two arguments differ only on API 29
            // exactly: true and 0 there, otherwise false and 33023.
            biometricPrompt.authenticate(
              ps.b(
              (String)methodCall.argument("localizedReason"),
              (String)methodCall.argument("localizedReasonDetails"),
              null,
              !((Boolean)methodCall.argument("skipBiometricConfirmation")).booleanValue(),
              Build.VERSION.SDK_INT == Build.VERSION_CODES.Q,
              Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ? 0 : 33023));
            // Returns without replying; DeviceLockAuthCallback answers pendingResult when the
            // prompt finishes.
            return;
          }
          // On API 29+ a missing prompt means the activity was not an ap, so it is logged; on
          // older versions the fallback is silent.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            logger.c()
              .i(
                "com/google/android/flutter/plugins/devicelock/DeviceLockPlugin",
                "onMethodCall",
                117,
                "DeviceLockPlugin.java")
              .r("biometricPrompt is null");
          }
        }
        // Reached when the biometric prompt is disabled or unavailable; the confirm-credential
        // screen answers through onActivityResult.
        startVerifyUser(
            (String) methodCall.argument("localizedReason"),
            (String) methodCall.argument("localizedReasonDetails"));
        return;
      }
      break;
    case 1257325219:
      if (method.equals("setDeviceLock")) {
        openSecuritySettings((String)methodCall.argument("securitySettingsIntentType"));
        // Replies as soon as the settings screen is launched, not after the user sets a lock.
        result.success((Object) null);
        return;
      }
      break;
    case 1470411483:
      if (method.equals("hasDeviceLock")) {
        // isDeviceSecure reports whether a PIN, pattern or password is set.
        result.success(Boolean.valueOf(
            keyguardManager.isDeviceSecure()));
        return;
      }
      break;
    }
    result.notImplemented();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(
      ActivityPluginBinding activityPluginBinding) {
    // Rebuilds the activity, result listener and prompt after a configuration change.
    attachToActivity(
        activityPluginBinding);
  }
}
