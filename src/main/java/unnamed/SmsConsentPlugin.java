/*
 * Runs the SMS User Consent flow for Dart. Engine attachment keeps the application context and
 * registers this object through setUpSmsConsentApi. A receiver and a pendingResult are set on this
 * object from outside. SmsBroadcastReceiver calls startConsent, which opens the consent activity
 * with REQUEST_CODE, and onActivityResult replies with the SMS text or a DENIED error.
 * finishWithError and the success path reply at most once, clear pendingResult and unregister the
 * receiver.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry;

public final class SmsConsentPlugin
    implements FlutterPlugin, ActivityAware, PluginRegistry.ActivityResultListener {
  public static final ClassLogger logger =
      ClassLogger.forClassName("com/google/nbu/paisa/flutter/plugins/smsconsent/SmsConsentPlugin");
  /**
   * onActivityResult uses this code to recognize the consent activity's result among other
   * activity results.
   */
  public static final int REQUEST_CODE = 44556;
  /**
   * Holds at most one waiting reply; it is set to null after replying so a later outcome cannot
   * reply again.
   */
  public PendingReply2 pendingResult;
  public Context context;
  /**
   * Unregistered and set to null by unregisterReceiver once the flow ends.
   */
  public BroadcastReceiver receiver;
  public Activity activity;
  private ActivityPluginBinding binding;

  /**
   * Keeps the activity for startActivityForResult and registers for activity results.
   */
  private void attachBinding(ActivityPluginBinding binding) {
    this.activity = binding.getActivity();
    this.binding = binding;
    binding.addActivityResultListener(this);
  }

  private void detachBinding() {
    this.activity = null;
    if (binding != null) {
      binding.removeActivityResultListener(this);
      binding = null;
    }
  }

  /**
   * With no pending reply, only the receiver cleanup runs.
   */
  public void finishWithError(String errorCode, String errorMessage, String details) {
    if (pendingResult != null) {
      pendingResult.replyError(new PluginException2(errorCode, errorMessage, details));
      pendingResult = null;
    }
    unregisterReceiver();
  }

  /**
   * Falls back to an ACTIVITY_NOT_FOUND error when there is no activity, when the broadcast has no
   * consent intent, or when the activity cannot be started.
   */
  public void startConsent(Intent intent) {
    Intent extra =
        (Intent)
            ParcelableExtras.get(
                intent, "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
    try {
      if (activity != null && extra != null) {
        activity.startActivityForResult(extra, REQUEST_CODE);
      } else {
        finishWithError(SmsConsentStatus.ACTIVITY_NOT_FOUND.name(), "Activity or Intent is null", null);
      }
    } catch (ActivityNotFoundException e) {
      finishWithError(
              SmsConsentStatus.ACTIVITY_NOT_FOUND.name(),
              "Failed to start SMS consent bottom sheet",
              e.getMessage());
    }
  }

  public void unregisterReceiver() {
    // Does nothing when no receiver is held or the engine is detached.
    if (receiver == null || context == null) {
      return;
    }

    try {
      context.unregisterReceiver(receiver);
    } catch (IllegalArgumentException ignored) {
      // The receiver was not registered.
    }

    // Setting receiver to null makes later calls do nothing.
    receiver = null;
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    context = binding.getApplicationContext();
    BarcodeRecognizer.setUpSmsConsentApi(binding.getBinaryMessenger(), this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Passing null as the handler unregisters this plugin from the messenger.
    BarcodeRecognizer.setUpSmsConsentApi(binding.getBinaryMessenger(), null);

    unregisterReceiver();
    context = null;

    // The receiver is already gone here and context is null, so the unregister inside
    // finishWithError returns at once.
    if (pendingResult != null) {
      finishWithError(SmsConsentStatus.UNEXPECTED.name(), "Plugin detached from engine", null);
    }
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    attachBinding(binding);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    detachBinding();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    attachBinding(binding);
  }

  @Override
  public void onDetachedFromActivity() {
    detachBinding();
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CODE) {
      // A missing data intent is treated the same as a cancel and reported as DENIED.
      if (resultCode == Activity.RESULT_OK && data != null) {
        String smsMessage =
            data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        if (pendingResult != null) {
          pendingResult.replySuccess(smsMessage);
          pendingResult = null;
        }
        unregisterReceiver();
      } else {
        finishWithError(SmsConsentStatus.DENIED.name(), "User denied SMS Consent", null);
      }
      // Returning true marks this result as consumed, and other codes pass through with false.
      return true;
    }
    return false;
  }
}
