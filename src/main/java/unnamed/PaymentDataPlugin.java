/*
 * Bridges an Android activity and Flutter over one method channel for a payment-data request flow.
 * onAttachedToEngine opens the channel, and onAttachedToActivity binds the activity and listens
 * for new intents. When an intent with the LOAD_PAYMENT_DATA action arrives, onNewIntent builds a
 * JSON object from its action, extras, calling package, signature check result and a Base64
 * protobuf that describes the caller, then sends it to Dart as "handleRequest". Dart must call
 * "init" before the launching intent is forwarded: the initialized flag gates the replay of
 * activity.getIntent() on attach, and "init" replays it itself if an activity is already bound.
 * "getPayflowData" reports whether the current intent is that flow and gives the caller's
 * signing-key fingerprint.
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
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/** Flutter plugin implementation for handling LoadPaymentData present in flutter applications. */
public final class PaymentDataPlugin
    implements MethodCallHandler, FlutterPlugin, ActivityAware, PluginRegistry.NewIntentListener {
  /**
   * Created in onAttachedToEngine and cleared in onDetachedFromEngine; onNewIntent sends its
   * requests through it.
   */
  private MethodChannel channel;
  /**
   * Set from the binding on attach and nulled on detach; every use in onMethodCall and onNewIntent
   * checks it for null first.
   */
  Activity activity;
  private ActivityPluginBinding binding;
  /**
   * Set only by the "init" call; until then, attaching to an activity does not forward its
   * launching intent, so no request reaches Dart before Dart has called init.
   */
  boolean initialized = false;
  private static final Logger2 logger =
      Logger2.forClassName(
          "com/google/nbu/paisa/flutter/plugins/paymentdata/LoadPaymentDataPlugin");

  @Override
  public void onAttachedToActivity(ActivityPluginBinding bindingParam) {
    binding = bindingParam;
    // Registering here lets onNewIntent receive intents delivered to an activity that is already
    // running; onDetachedFromActivity removes the listener through the same stored binding.
    binding.addOnNewIntentListener(this);
    this.activity = binding.getActivity();
    // Replays the launching intent on attach or reattach, but only after init; before that, the
    // init handler does the replay itself.
    if (initialized) {
      onNewIntent(activity.getIntent());
    }
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    channel = new MethodChannel(messenger, "plugins.gpay.google.com/payment_data");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromActivity() {
    // Relies on the binding stored by the last attach; binding and activity are then nulled, so
    // later calls see no activity.
    binding.removeOnNewIntentListener(this);
    binding = null;
    this.activity = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // A config-change detach is handled like a full detach; onReattachedToActivityForConfigChanges
    // runs the full attach again, which re-registers the listener and may replay the intent.
    onDetachedFromActivity();
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
    channel = null;
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    // init marks the plugin ready, replays the current activity intent if there is one, and
    // acknowledges with a null result.
    if (call.method.equals("init")) {
      initialized = true;
      if (activity != null) {
        onNewIntent(activity.getIntent());
      }
      result.success(null);
    } else if (call.method.equals("getPayflowData")) {
      if (this.activity == null) {
        result.success(null);
      } else {
        Map<String, Object> resultMap = new HashMap<>();
        // True only when the activity's current intent has the LOAD_PAYMENT_DATA action;
        // Objects.equals also covers a null action.
        resultMap.put(
            "isInAppSdkPayflow",
            activity != null
                && activity.getIntent() != null
                && Objects.equals(
                    activity.getIntent().getAction(),
                    "com.google.android.apps.nbu.paisa.user.LOAD_PAYMENT_DATA"));

        // The key is left out of the map, rather than set to null, when there is no calling
        // activity or no signature was found.
        String callingAppSignature = null;
        if (activity != null) {
          ComponentName callingActivity = activity.getCallingActivity();
          if (callingActivity != null) {
            String packageName = callingActivity.getPackageName();
            callingAppSignature =
                (String) PaymentDataUtil.getCallingAppSignature(
                    activity.getApplicationContext(), packageName)
                    .orNull();
          }
        }
        if (callingAppSignature != null) {
          resultMap.put("callingAppSignature", callingAppSignature);
        }
        result.success(resultMap);
      }
    } else {
      result.notImplemented();
    }
  }

  @Override
  public boolean onNewIntent(Intent intent) {
    // Any other action is ignored; the method returns false in every case, so the intent is never
    // reported as consumed.
    if ("com.google.android.apps.nbu.paisa.user.LOAD_PAYMENT_DATA".equals(intent.getAction())) {
      try {
        String intentToJsonString = null;
        if (activity != null) {
          Context applicationContext = activity.getApplicationContext();

          JSONObject intentJson = new JSONObject();
          intentJson.put("action", intent.getAction());
          if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            JSONObject bundleJson = new JSONObject();
            for (String key : bundle.keySet()) {
              // JSONObject.wrap turns each extra into a JSON-compatible value; the bundle is then
              // stored as a nested JSON string rather than an object, so Dart must decode it a
              // second time.
              bundleJson.put(key, JSONObject.wrap(bundle.get(key)));
            }
            intentJson.put("bundle", bundleJson.toString());
          }
          ComponentName callingActivity = activity.getCallingActivity();
          String callingPackage =
              callingActivity != null ? callingActivity.getPackageName() : null;
          // With no calling activity this value is null, and JSONObject.put with a null value
          // leaves the key out of the JSON.
          intentJson.put("directCallingPackageName", callingPackage);
          // Verify the calling package's signature, retrying once on a flaky result.
          boolean packageIsGoogleSigned;
          // A failed first check is retried once. packageIsGoogleSigned stays true if either
          // attempt passes and becomes false only when the retry also throws; a pass on retry is
          // logged as a flaky result.
          try {
            SignatureVerifier googleSignatureVerifier =
                SignatureVerifier.forContext(applicationContext);
            packageIsGoogleSigned = true;
            try {
              googleSignatureVerifier.verifyPackage(callingPackage).throwIfFailed();
            } catch (SecurityException e) {
              googleSignatureVerifier.verifyPackage(callingPackage).throwIfFailed();
              Log.e("GoogleSignatureVerifier", "flaky result", e);
            }
          } catch (SecurityException ignored) {
            packageIsGoogleSigned = false;
          }

          intentJson.put("packageIsGoogleSigned", packageIsGoogleSigned);
          // The caller description is built with a new empty Intent, so its data string is never
          // set; the protobuf bytes are Base64-encoded with NO_WRAP, which keeps the JSON value on
          // one line.
          intentJson.put(
              "appIntentInfo",
              Base64.encodeToString(PaymentDataUtil.getAppIntentInfo(callingPackage, applicationContext, new Intent()).toByteArray(), Base64.NO_WRAP));
          intentToJsonString = intentJson.toString();
        }

        // The string stays null only when no activity is bound, and then nothing is sent.
        if (intentToJsonString != null) {
          (channel).invokeMethod("handleRequest", intentToJsonString);
        }
      } catch (JSONException ex) {
        // Only JSON construction errors are caught here; they are logged and the request is
        // dropped.
        ActivityContextProvider.logWithCause(logger.atSevere(), "Error in converting intent to JSON",
            "com/google/nbu/paisa/flutter/plugins/paymentdata/LoadPaymentDataPlugin",
            "onNewIntent", '\u009d', "LoadPaymentDataPlugin.java", ex);
      }
    }

    return false;
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }
}
