/*
 * Carries redirect-capture intents to the Dart side over a method channel and sends the Dart
 * side's reply back as a broadcast. onNewIntent turns the extras of a REDIRECT_CAPTURE_V1 intent
 * into an ImaliPaymentRequest and invokes handleRequest with it. When the Dart side calls
 * finishRequestHandling, onMethodCall decodes the reply, broadcasts GPAY_IMALI_RESULT_INTENT and
 * finishes the activity. requestId is the state the two paths share. It is set when a redirect is
 * accepted and cleared when the reply is sent or the request fails, and while it is set any
 * further redirect is answered with GPAY_IMALI_CANCEL_INTENT. Both paths reach the activity
 * through getActivity, and onNewIntent also needs channel.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.NewIntentListener;

import org.json.JSONException;
import org.json.JSONObject;

/** ImaliPaymentPlugin communicates with ImaliActivity Java class using BroadcastReceiver. */
public final class ImaliPaymentFlutterPlugin
    implements MethodCallHandler, FlutterPlugin, NewIntentListener, ActivityAware {
  private static final iyl logger =
      iyl.m("com/google/nbu/paisa/flutter/plugins/imalipayment/ImaliPaymentPlugin");
  private ActivityPluginBinding activityBinding;
  private MethodChannel channel;

  /**
   * Non-null while a redirect request is in flight. onNewIntent sets it and checks it to refuse
   * overlapping requests, and finishRequestHandling and the failure path clear it. It is copied
   * into the result intent so the receiver can match the reply.
   */
  String requestId;
  /**
   * Set together with requestId and copied into the result intent, but never cleared in this
   * class, so it keeps the last request's value.
   */
  String paymentIntegratorAccountId;

  /**
   * Throws IllegalStateException instead of returning null when no activity is attached, so
   * callers never receive a null activity.
   */
  private Activity getActivity() {
    if (activityBinding == null) {
      throw new IllegalStateException("ImaliPaymentPlugin cannot get activity");
    }
    return activityBinding.getActivity();
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
    activityBinding = activityPluginBinding;
    activityPluginBinding.addOnNewIntentListener(this);
    // Replays the intent that launched the activity, so a redirect that started it is handled like
    // one delivered later. This relies on activityBinding being assigned two lines above, since
    // onNewIntent reaches the activity through it.
    onNewIntent(getActivity().getIntent());
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
    // The channel is also the outgoing path: onNewIntent invokes handleRequest on it, so it must
    // exist before a redirect arrives.
    channel =
        new MethodChannel(
            messenger, "plugins.gpay.google.com/imali_payment");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromActivity() {
    // After this the field is null, so getActivity throws until the next attach or reattach.
    activityBinding.removeOnNewIntentListener(this);
    activityBinding = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // Config-change detach takes the full detach path; reattach restores the binding without
    // replaying the intent.
    onDetachedFromActivity();
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
    // With channel null, a later redirect makes invokeMethod throw NullPointerException, which
    // onNewIntent's catch turns into a cancel broadcast.
    channel.setMethodCallHandler(null);
    channel = null;
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    ((iyj) ((iyj) logger.f())
            .i("com/google/nbu/paisa/flutter/plugins/imalipayment/ImaliPaymentPlugin", "onMethodCall", 75,
                "ImaliPaymentPlugin.java"))
        .u("ImaliPaymentPlugin is handling method call: %s", call.method);
    switch (call.method) {
      case "finishRequestHandling":
        // Fetched outside the try, so a call arriving with no activity attached throws
        // IllegalStateException out of onMethodCall before anything is broadcast.
        Context applicationContext = getActivity().getApplicationContext();
        baz broadcastManager = baz.a(applicationContext);
        // The reply bytes go to qkq.w with the default instance, and the result is cast to
        // ImaliPostCredentialCaptureResult. Any exception there jumps to the catch.
        byte[] response = call.argument("response");
        Intent resultIntent = new Intent("GPAY_IMALI_RESULT_INTENT");
        try {
          ImaliPostCredentialCaptureResult payload = (ImaliPostCredentialCaptureResult)
              qkq.w(ImaliPostCredentialCaptureResult.DEFAULT_INSTANCE, response, qke.a());
          // Extras are added only after decoding succeeds, so if decoding throws, the broadcast
          // below carries an intent with none of these extras.
          resultIntent.putExtra("requestId", requestId);
          resultIntent.putExtra("paymentIntegratorAccountId", paymentIntegratorAccountId);
          // Maps the status enum number to its name.
          int status = ProtoEnumHelpers.resultStatusForNumber(payload.status);
          String statusName;
          // A returned 0 and a returned 1 both produce UNKNOWN. A number with no case, such as 7
          // or 11, produces the string "null".
          if (status != 0) {
            switch (status) {
              case 1:
                statusName = "UNKNOWN";
                break;
              case 2:
                statusName = "OK";
                break;
              case 3:
                statusName = "CANCELLED";
                break;
              case 4:
                statusName = "INVALID_ARGUMENT";
                break;
              case 5:
                statusName = "DEADLINE_EXCEEDED";
                break;
              case 6:
                statusName = "NOT_FOUND";
                break;
              case 8:
                statusName = "ABORTED";
                break;
              case 9:
                statusName = "INTERNAL";
                break;
              case 10:
                statusName = "UNAVAILABLE";
                break;
              default:
                statusName = "null";
                break;
            }
          } else {
            statusName = "UNKNOWN";
          }
          resultIntent.putExtra("status", statusName);
          // resultCase picks which extra is written. 2 puts the y() form of the result under
          // redirectCaptureResponse, 3 puts it under errorResponse, and any other value adds
          // neither.
          if (payload.resultCase == 2) {
            qjs redirectCaptureResponse = (qjs) payload.result;
            resultIntent.putExtra("redirectCaptureResponse", redirectCaptureResponse.y());
          } else if (payload.resultCase == 3) {
            qjs errorResponse = (qjs) payload.result;
            resultIntent.putExtra("errorResponse", errorResponse.y());
          }
          ((iyj) ((iyj) logger.f())
                  .i("com/google/nbu/paisa/flutter/plugins/imalipayment/ImaliPaymentPlugin", "makeResponseIntent",
                      202, "ImaliPaymentPlugin.java"))
              .u("Raw intent created %s.", resultIntent.getExtras());
        } catch (Exception e) {
          ((iyj) ((iyj) logger.g())
                  .i("com/google/nbu/paisa/flutter/plugins/imalipayment/ImaliPaymentPlugin", "makeResponseIntent",
                      204, "ImaliPaymentPlugin.java"))
              .u("Error in parsing ImaliPostCredentialCaptureResult: %s", e.getMessage());
        }
        // Broadcasts even after a decode failure, so the receiver gets a reply for the request,
        // possibly with only some extras.
        broadcastManager.b(resultIntent);

        // Clearing requestId lets onNewIntent process the next redirect instead of cancelling it.
        requestId = null;
        getActivity().finish();
        result.success(null);
        break;
      default:
        result.notImplemented();
    }
  }

  @Override
  public boolean onNewIntent(Intent intent) {
    // Returning false leaves intents with any other action unhandled by this listener.
    if (!"com.google.android.payments.standard.REDIRECT_CAPTURE_V1".equals(intent.getAction())) {
      return false;
    }

    // A second redirect while one is pending is not processed. It is answered with a cancel
    // broadcast carrying the new intent's requestId, and the pending requestId stays unchanged.
    if (requestId != null) {
      Intent cancelIntent = new Intent("GPAY_IMALI_CANCEL_INTENT");
      cancelIntent.putExtra("requestId", intent.getStringExtra("requestId"));
      Context applicationContext = getActivity().getApplicationContext();
      baz broadcastManager = baz.a(applicationContext);
      broadcastManager.b(cancelIntent);
      return true;
    }
    try {
      // requestId is stored before the intent is validated and is cleared again if a later step
      // throws.
      requestId = intent.getStringExtra("requestId");
      paymentIntegratorAccountId = intent.getStringExtra("paymentIntegratorAccountId");

      // The request is built one field at a time. A JSONException, IllegalArgumentException or
      // NullPointerException raised anywhere before invokeMethod aborts it and leads to a cancel
      // broadcast.
      qkl requestBuilder = ImaliPaymentRequest.DEFAULT_INSTANCE.k();

      String callingPackage = null;
      Activity currentActivity = getActivity();
      ComponentName callingActivity = currentActivity.getCallingActivity();
      // getCallingActivity is null when the activity was not started for a result. The calling
      // package then stays null and is passed on as null.
      if (callingActivity != null) {
        callingPackage = callingActivity.getPackageName();
      }

      AppIntentInfo appIntentInfo =
          PaymentDataUtil.getAppIntentInfo(callingPackage, getActivity().getApplicationContext(), new Intent());

      if (!requestBuilder.b.B()) {
        requestBuilder.t();
      }
      ImaliPaymentRequest request = (ImaliPaymentRequest) requestBuilder.b;
      // Throws NullPointerException when the requestId extra is absent; the catch below handles
      // it.
      requestId.getClass();
      request.requestId = requestId;
      qjs redirectCaptureRequest =
          qjs.u(intent.getStringExtra("redirectCaptureRequest"));
      if (!requestBuilder.b.B()) {
        requestBuilder.t();
      }
      ((ImaliPaymentRequest) requestBuilder.b).redirectCaptureRequest = redirectCaptureRequest;
      if (!requestBuilder.b.B()) {
        requestBuilder.t();
      }
      ImaliPaymentRequest request2 = (ImaliPaymentRequest) requestBuilder.b;
      // As with requestId above, a missing paymentIntegratorAccountId extra throws
      // NullPointerException here, which cancels the request.
      paymentIntegratorAccountId.getClass();
      request2.paymentIntegratorAccountId = paymentIntegratorAccountId;
      if (!requestBuilder.b.B()) {
        requestBuilder.t();
      }
      ImaliPaymentRequest request3 = (ImaliPaymentRequest) requestBuilder.b;
      appIntentInfo.getClass();
      request3.appIntentInfo = appIntentInfo;
      // Presence bits: 2 is set with appIntentInfo here, and 1 is set with amount further down.
      request3.bitField0 |= 2;
      String displayFields = intent.getStringExtra("displayFields");

      // The IllegalArgumentException is caught below, so handleRequest is not invoked.
      if (displayFields == null) {
        throw new IllegalArgumentException(
            "Invalid intent arguments: display filed is null");
      }

      // Malformed JSON throws JSONException here. A missing amountInMicros or currencyCode key
      // makes the getLong or getString calls below throw as well, and each case ends in a cancel.
      JSONObject displayFieldsObject = new JSONObject(displayFields);
      // paisaInstrumentId is optional and is left unset when the key is absent.
      if (displayFieldsObject.has("paisaInstrumentId")) {
        String body = displayFieldsObject.getString("paisaInstrumentId");
        if (!requestBuilder.b.B()) {
          requestBuilder.t();
        }
        ImaliPaymentRequest request4 = (ImaliPaymentRequest) requestBuilder.b;
        body.getClass();
        request4.paisaInstrumentId = body;
      }

      long amountInMicros = displayFieldsObject.getLong("amountInMicros");
      CurrencyUnit currency = CurrencyUnit.fromCode(displayFieldsObject.getString("currencyCode"));
      Money amount;
      // A zero amount comes from the per-currency zero lookup instead of a new DelegatingMoney. A
      // null from that lookup makes the getClass check below throw NullPointerException, which
      // cancels the request.
      if (amountInMicros == 0L) {
        amount = CurrencyZeroAmounts.zeroByCurrency.get(currency);
      } else {
        amount = new DelegatingMoney(amountInMicros, currency);
      }
      amount.getClass();
      kvp amountMessage = PaymentAmount.DEFAULT_INSTANCE.m();
      // Splits micros into whole units and a remainder scaled to nanos. For example, 1,250,000
      // micros gives units 1 and nanos 250,000 × 1000 = 250,000,000. Java's % keeps the sign, so
      // -1,500,000 gives units -1 and nanos -500,000,000.
      long seconds = amount.getMicros() / 1000000L;
      if (!amountMessage.b.B()) {
        amountMessage.t();
      }
      ((PaymentAmount) amountMessage.b).units = seconds;
      int nanos = (int) (amount.getMicros() % 1000000L);
      if (!amountMessage.b.B()) {
        amountMessage.t();
      }
      ((PaymentAmount) amountMessage.b).nanos = nanos * 1000;
      // The code written is name() of the Money's currency, not the currencyCode string read from
      // the JSON.
      String currencyCode = amount.getCurrency().name();
      if (!amountMessage.b.B()) {
        amountMessage.t();
      }
      PaymentAmount amountMessage2 = (PaymentAmount) amountMessage.b;
      currencyCode.getClass();
      amountMessage2.currencyCode = currencyCode;
      PaymentAmount amountMsg = (PaymentAmount) amountMessage.q();
      if (!requestBuilder.b.B()) {
        requestBuilder.t();
      }
      ImaliPaymentRequest request5 = (ImaliPaymentRequest) requestBuilder.b;
      amountMsg.getClass();
      request5.amount = amountMsg;
      request5.bitField0 |= 1;
      ImaliPaymentRequest request6 =
          (ImaliPaymentRequest) requestBuilder.q();
      // The Dart side receives the built request's g() value. requestId stays set from here until
      // finishRequestHandling clears it.
      channel.invokeMethod("handleRequest", request6.g());
    } catch (JSONException | IllegalArgumentException | NullPointerException e) {
      ((iyj) ((iyj) logger.g())
              .i("com/google/nbu/paisa/flutter/plugins/imalipayment/ImaliPaymentPlugin", "onNewIntent", 108,
                  "ImaliPaymentPlugin.java"))
          .u(
              "Error in converting intent to ImaliPaymentRequest: %s", e.getMessage());
      // The cancel carries the intent's own requestId extra, which may be null. Clearing requestId
      // lets the next redirect be processed.
      Intent cancelIntent = new Intent("GPAY_IMALI_CANCEL_INTENT");
      cancelIntent.putExtra("requestId", intent.getStringExtra("requestId"));
      baz.a(getActivity().getApplicationContext()).b(cancelIntent);
      requestId = null;
    }
    // Returns true for every REDIRECT_CAPTURE_V1 intent, including ones rejected above.
    return true;
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    // Reattach restores the binding and listener only; the current intent was already handled.
    activityBinding = activityPluginBinding;
    activityPluginBinding.addOnNewIntentListener(this);
  }

}
