/*
 * Bridges payment-data request intents received by the host activity to Dart over a method
 * channel. Engine attach creates the channel, and activity attach registers for new intents and
 * keeps the activity. Each intent whose action equals ACTION_LOAD_PAYMENT_DATA becomes a JSON
 * description of its extras, calling package, signature check result and resolved app info, which
 * is sent to Dart as handleRequest. Dart must call init before the launching intent is replayed.
 * It can also query getPayflowData for whether the current activity was started with that action
 * and for the caller's signature.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/** LoadPaymentDataPlugin to forward LOAD_PAYMENT_DATA requests to the Flutter side. */
public final class LoadPaymentDataPlugin
    implements MethodChannel.MethodCallHandler,
        FlutterPlugin,
        ActivityAware,
        PluginRegistry.NewIntentListener {
  private static final AppLogger logger =
      AppLogger.forClassName("com/google/nbu/paisa/flutter/plugins/paymentdata/LoadPaymentDataPlugin");
  private static final String ACTION_LOAD_PAYMENT_DATA =
      "com.google.android.apps.nbu.paisa.user.LOAD_PAYMENT_DATA";
  private MethodChannel channel;
  private ActivityPluginBinding binding;
  Activity activity;
  /**
   * Set by the Dart init call and never cleared; once true, every activity attach replays the
   * activity's current intent.
   */
  boolean initialized = false;

  @Override
  public final void onAttachedToActivity(ActivityPluginBinding binding) {
    this.binding = binding;
    binding.addOnNewIntentListener(this);
    this.activity = binding.getActivity();
    // Covers the case where Dart called init before this activity attached, such as a reattach
    // after a configuration change, so the launching intent is still delivered.
    if (initialized) {
      onNewIntent(activity.getIntent());
    }
  }

  @Override
  public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    this.channel = new MethodChannel(messenger, "plugins.gpay.google.com/payment_data");
    channel.setMethodCallHandler(this);
  }

  @Override
  public final void onDetachedFromActivity() {
    binding.removeOnNewIntentListener(this);
    binding = null;
    activity = null;
  }

  @Override
  public final void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  @Override
  public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
    channel = null;
  }

  @Override
  public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
    logger.atFine().log("Handling method call: %s", call.method);
    if (call.method.equals("init")) {
      // Set user payflow ready.
      initialized = true;
      // If no activity is attached yet, the replay happens later in onAttachedToActivity, because
      // initialized is now true.
      if (activity != null) {
        onNewIntent(activity.getIntent());
      }
      result.success(null);
    } else if (call.method.equals("getPayflowData")) {
      // With no activity, Dart receives null here instead of a map with isInAppSdkPayflow set to
      // false.
      if (activity == null) {
        result.success(null);
        return;
      }
      Map<String, Object> payflowData = new HashMap<>();
      payflowData.put("isInAppSdkPayflow", isInAppSdkPayflow(activity));
      String signature = getCallingAppSignature();
      // The key is left out when no signature was obtained, which includes when getCallingActivity
      // returns null, as it does for an activity not started for a result.
      if (signature != null) {
        payflowData.put("callingAppSignature", signature);
      }
      result.success(payflowData);

    } else {
      result.notImplemented();
    }
  }

  private boolean isInAppSdkPayflow(Activity activity) {
    return activity != null
        && activity.getIntent() != null
        && Objects.equals(
            activity.getIntent().getAction(), ACTION_LOAD_PAYMENT_DATA);
  }

  private String getCallingAppSignature() {
    String packageName = null;
    String signature = null;
    if (activity != null) {
      ComponentName callingActivity = activity.getCallingActivity();
      if (callingActivity != null) {
        packageName = callingActivity.getPackageName();
        logger.atInfo().log("Getting app signature for package name: %s", packageName);
        signature =
            (String) CallingAppResolver.resolve(activity.getApplicationContext(), packageName).get();
      }
    }
    return signature;
  }

  @Override
  public final boolean onNewIntent(Intent intent) {
    // Intents with any other action are ignored; the method returns false in every case, so other
    // new-intent listeners also see the intent.
    if (ACTION_LOAD_PAYMENT_DATA.equals(intent.getAction())) {
      try {
        String requestInfo = null;
        if (activity != null) {
          Context applicationContext = activity.getApplicationContext();
          JSONObject json = new JSONObject();
          json.put("action", intent.getAction());
          if (intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            JSONObject bundle = new JSONObject();
            for (String key : extras.keySet()) {
              // JSONObject.wrap turns each extra into a JSON-compatible value; the whole bundle is
              // then stored as a string rather than a nested object, so Dart must decode it a
              // second time.
              bundle.put(key, JSONObject.wrap(extras.get(key)));
            }
            json.put("bundle", bundle.toString());
          }
          ComponentName callingActivity = activity.getCallingActivity();
          String callingPackage = null;
          if (callingActivity != null) {
            callingPackage = callingActivity.getPackageName();
          }
          // org.json removes the key when the value is null, so this field is absent when there is
          // no calling activity.
          json.put("directCallingPackageName", callingPackage);

          boolean packageIsGoogleSigned;
          try {
            SignatureVerifier verifier = SignatureVerifier.getInstance(applicationContext);
            try {
              // A SecurityException from the first check triggers exactly one retry. If the retry
              // also throws, the outer catch records false; if the retry passes, the first
              // exception is logged as flaky and the result is true.
              Verification verification = verifier.checkPackage(callingPackage);
              verification.verify();
              packageIsGoogleSigned = true;
            } catch (SecurityException e) {
              // Try again once before reporting the result as flaky.
              Verification verification = verifier.checkPackage(callingPackage);
              verification.verify();
              packageIsGoogleSigned = true;
              Log.e("GoogleSignatureVerifier", "flaky result", e);
            }
          } catch (SecurityException securityException) {
            packageIsGoogleSigned = false;
          }
          json.put("packageIsGoogleSigned", packageIsGoogleSigned);
          AppIntentInfo info =
              CallingAppResolver.describe(callingPackage, applicationContext, new Intent());
          // NO_WRAP keeps line breaks out of the Base64 text embedded in the JSON string.
          json.put("appIntentInfo", Base64.encodeToString(info.toBytes(), Base64.NO_WRAP));
          requestInfo = json.toString();
        }
        // requestInfo stays null when no activity is attached, so nothing is sent to Dart in that
        // case.
        if (requestInfo != null) {
          logger.atInfo().log("Handling LOAD_PAYMENT_DATA request: %s", requestInfo);
          channel.invokeMethod("handleRequest", requestInfo);
        }
      } catch (JSONException e) {
        logger.atSevere().withCause(e).log("Error in converting intent to JSON");
      }
    }
    return false;
  }

  @Override
  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }
}
