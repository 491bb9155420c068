/*
 * Relays payment redirect intents between the hosting activity and Flutter. A REDIRECT_CAPTURE_V1
 * intent, including the one that launched the activity, is turned into an ImaliPaymentRequest and
 * sent to Dart through "handleRequest". Dart later calls "finishRequestHandling" with serialized
 * result bytes, which become a GPAY_IMALI_RESULT_INTENT local broadcast before the activity is
 * finished. requestId links the two steps: while it is non-null, further redirects are answered
 * with GPAY_IMALI_CANCEL_INTENT. It is cleared when handling finishes or when building the request
 * fails.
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
import io.flutter.plugin.common.PluginRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/** Flutter plugin that passes Imali payment requests to Flutter and broadcasts their results. */
public final class ImaliPaymentPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin,
        PluginRegistry.NewIntentListener,
        ActivityAware {

    private static final nno logger = nno.h("com/google/nbu/paisa/flutter/plugins/imalipayment/ImaliPaymentPlugin");

    /**
     * Set between activity attach and detach; requireActivity throws when it is null.
     */
    private ActivityPluginBinding activityBinding;

    private MethodChannel channel;
    /**
     * Copied from the redirect intent and echoed into the result broadcast; finishRequestHandling
     * does not clear it.
     */
    String paymentIntegratorAccountId;
    /**
     * Non-null while a request is in flight; onNewIntent uses it to reject overlapping requests.
     */
    String requestId;

    public ImaliPaymentPlugin() {
    }

    /**
     * Every activity-dependent step goes through here, so a call made while detached fails with
     * IllegalStateException rather than with a null activity.
     */
    private final Activity requireActivity() {
      if (activityBinding == null) {
        throw new IllegalStateException("ImaliPaymentPlugin cannot get activity");
      }

      return activityBinding.getActivity();
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
      activityBinding = binding;
      binding.addOnNewIntentListener(this);
      // The launching intent is handled like a new one, so a request that started the activity is
      // not missed; reattach after a config change does not replay it.
      onNewIntent(requireActivity().getIntent());
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
      BinaryMessenger messenger = binding.getBinaryMessenger();
      channel = new MethodChannel(messenger, "plugins.gpay.google.com/imali_payment");
      channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromActivity() {
      // Needs a prior attach; with no binding this throws NullPointerException.
      activityBinding.removeOnNewIntentListener(this);
      activityBinding = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
      // Treated as a full detach; onReattachedToActivityForConfigChanges registers the listener
      // again.
      onDetachedFromActivity();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
      channel.setMethodCallHandler(null);
      channel = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
      switch (call.method) {
        case "finishRequestHandling":
          // The broadcast manager is obtained before parsing, so a broadcast is still sent when
          // parsing fails.
          ddv localBroadcastManager =
                  ddv.a(requireActivity().getApplicationContext());
          // The bytes are parsed below against ImaliPostCredentialCaptureResult.DEFAULT_INSTANCE,
          // using the registry from qke.a().
          byte[] responseBytes = call.argument("response");
          Intent broadcastResultIntent = new Intent("GPAY_IMALI_RESULT_INTENT");
          try {
            qke registry = qke.a();
            ImaliPostCredentialCaptureResult response =
                    (ImaliPostCredentialCaptureResult) qkq.w(
                            ImaliPostCredentialCaptureResult.DEFAULT_INSTANCE, responseBytes, registry);
            // These extras are added only after a successful parse. On a parse failure the
            // broadcast has no requestId, so ImaliResultReceiver cannot match it and returns
            // RESULT_CANCELED.
            broadcastResultIntent.putExtra("requestId", requestId);
            broadcastResultIntent.putExtra("paymentIntegratorAccountId", paymentIntegratorAccountId);

            String status;
            // Both 0 and 1 give UNKNOWN. Case 7 and any unlisted number fall through to the
            // literal string "null".
            switch (EnumMapper.statusOf(response.status)) {
              case 1:
                status = "UNKNOWN";
                break;
              case 2:
                status = "OK";
                break;
              case 3:
                status = "CANCELLED";
                break;
              case 4:
                status = "INVALID_ARGUMENT";
                break;
              case 5:
                status = "DEADLINE_EXCEEDED";
                break;
              case 6:
                status = "NOT_FOUND";
                break;
              case 8:
                status = "ABORTED";
                break;
              case 9:
                status = "INTERNAL";
                break;
              case 10:
                status = "UNAVAILABLE";
                break;
              case 0:
                status = "UNKNOWN";
                break;
              default:
                status = "null";
            }
            broadcastResultIntent.putExtra("status", status);
            // resultCase selects which message result holds: 2 sends it as redirectCaptureResponse
            // and 3 as errorResponse. Any other case adds neither extra.
            if (response.resultCase == 2) {
              broadcastResultIntent.putExtra(
                      "redirectCaptureResponse",
                      ((qjs) response.result).y());
            } else if (response.resultCase == 3) {
              broadcastResultIntent.putExtra(
                      "errorResponse", ((qjs) response.result).y());
            }
            broadcastResultIntent.getExtras();
          } catch (Exception e) {
            // A parse error is only logged; the steps below still broadcast, clear requestId,
            // finish the activity and reply success.
            logger.b()
                    .i("com/google/nbu/paisa/flutter/plugins/imalipayment/ImaliPaymentPlugin",
                    "makeResponseIntent",
                    203,
                    "ImaliPaymentPlugin.java")
                    .u("Error in parsing ImaliPostCredentialCaptureResult: %s", e.getMessage());
          }

          localBroadcastManager.b(broadcastResultIntent);
          // Clearing requestId after broadcasting lets the next redirect intent start a new
          // request.
          requestId = null;
          requireActivity().finish();

          // Dart receives a null success whatever the parse outcome was.
          result.success(null);
          break;
        default:
          result.notImplemented();
      }
    }

    @Override
    public final boolean onNewIntent(Intent intent) {
      // Returning false leaves other actions to other listeners. Every redirect intent returns
      // true, even when it is cancelled.
      if (!"com.google.android.payments.standard.REDIRECT_CAPTURE_V1"
              .equals(intent.getAction())) {
        return false;
      }

      // Require no ImaliActivity is in the middle.
      if (requestId != null) {
        // A request is already being handled, so the new one is cancelled.
        Intent result = new Intent("GPAY_IMALI_CANCEL_INTENT");
        // The cancel carries the rejected intent's requestId, not the one in flight, so only the
        // new caller is cancelled.
        result.putExtra("requestId", intent.getStringExtra("requestId"));
        ddv localBroadcastManager =
                ddv.a(requireActivity().getApplicationContext());
        localBroadcastManager.b(result);
      } else {
        try {
          // If the engine has detached, this is null and invokeMethod throws NullPointerException,
          // which the catch below turns into a cancel.
          MethodChannel channel = this.channel;
          // requestId is set before the request is built; a caught building error below cancels
          // it and clears it, otherwise later redirects are cancelled until finishRequestHandling.
          requestId = intent.getStringExtra("requestId");
          paymentIntegratorAccountId = intent.getStringExtra("paymentIntegratorAccountId");
          Activity activity = requireActivity();
          // getCallingActivity is non-null only when the activity was started for a result;
          // otherwise a null package name is passed on.
          ComponentName callingActivity = activity.getCallingActivity();
          String activityPackageName = callingActivity != null ? callingActivity.getPackageName() : null;

          Context applicationContext = requireActivity().getApplicationContext();
          Intent sharedPreferenceIntent = new Intent();

          // The caller's package, the application context and an empty Intent are used to build
          // the app info placed in the request.
          AppIntentInfo requestObj =
                  PaymentDataUtil.getAppIntentInfo(activityPackageName, applicationContext, sharedPreferenceIntent);

          // Each field is set by calling t() on the builder and then writing into its b message;
          // q() later yields the built message.
          qkl requestBuilder = ImaliPaymentRequest.DEFAULT_INSTANCE.k();

          requestBuilder.t();
          // getClass() throws NullPointerException on null, which is caught below, so a missing
          // requestId, redirectCaptureRequest or paymentIntegratorAccountId extra is cancelled.
          requestId.getClass();
          ((ImaliPaymentRequest) requestBuilder.b).requestId = requestId;
          qjs redirectCaptureRequest = qjs.u(intent.getStringExtra("redirectCaptureRequest"));
          requestBuilder.t();
          redirectCaptureRequest.getClass();
          ((ImaliPaymentRequest) requestBuilder.b).redirectCaptureRequest = redirectCaptureRequest;
          requestBuilder.t();
          paymentIntegratorAccountId.getClass();
          ((ImaliPaymentRequest) requestBuilder.b).paymentIntegratorAccountId = paymentIntegratorAccountId;

          requestBuilder.t();
          ImaliPaymentRequest requestWithAppInfo = (ImaliPaymentRequest) requestBuilder.b;
          requestObj.getClass();
          requestWithAppInfo.appIntentInfo = requestObj;
          // Value 2 in bitField0 marks appIntentInfo as set, and value 1 below marks the amount.
          requestWithAppInfo.bitField0 |= 2;

          String displayFields = intent.getStringExtra("displayFields");
          // The exception is caught below, so a missing displayFields extra cancels the request.
          if (displayFields == null) {
            throw new IllegalArgumentException("Invalid intent arguments: display filed is null");
          }
          JSONObject obj = new JSONObject(displayFields);
          // paisaInstrumentId is optional. amountInMicros and currencyCode are required, because
          // getLong and getString throw JSONException when a key is absent.
          if (obj.has("paisaInstrumentId")) {
            String paisaInstrumentId = obj.getString("paisaInstrumentId");
            requestBuilder.t();
            paisaInstrumentId.getClass();
            ((ImaliPaymentRequest) requestBuilder.b).paisaInstrumentId = paisaInstrumentId;
          }

          long amountInMicros = obj.getLong("amountInMicros");
          CurrencyUnit currency = CurrencyUnit.fromCode(obj.getString("currencyCode"));
          Money money;
          // A zero amount uses the shared zero value of the currency.
          if (amountInMicros == 0L) {
            // If the currency has no entry in the map, money is null, and the throw below raises
            // NullPointerException, which is caught and cancels the request.
            money = CurrencyZeroAmounts.zeroByCurrency.get(currency);
          } else {
            money = new DelegatingMoney(amountInMicros, currency);
          }
          if (money == null) {
            throw null;
          }
          kvp requestDataBuilder =
                  PaymentAmount.DEFAULT_INSTANCE.m();

          long totalMicros = money.getMicros();
          // Example: 12,345,678 micros gives units 12 and a remainder of 345,678, stored as
          // 345,678,000 nanos. Java division truncates toward zero, so -1,500,000 gives units -1
          // and nanos -500,000,000, with the same sign.
          long units = totalMicros / 1000000;
          requestDataBuilder.t();
          ((PaymentAmount) requestDataBuilder.b).units = units;
          int nanos = (int) (totalMicros % 1000000);
          requestDataBuilder.t();
          ((PaymentAmount) requestDataBuilder.b).nanos = nanos * 1000;
          // The currency code sent is the name of the currency enum constant.
          String currencyName = money.getCurrency().name();
          requestDataBuilder.t();
          currencyName.getClass();
          ((PaymentAmount) requestDataBuilder.b).currencyCode = currencyName;
          PaymentAmount paymentAmount = (PaymentAmount) requestDataBuilder.q();

          requestBuilder.t();
          ImaliPaymentRequest requestWithAmount = (ImaliPaymentRequest) requestBuilder.b;
          paymentAmount.getClass();
          requestWithAmount.amount = paymentAmount;
          requestWithAmount.bitField0 |= 1;

          ImaliPaymentRequest outRequest = (ImaliPaymentRequest) requestBuilder.q();

          // The g() value of the built request is the argument Dart receives with handleRequest.
          channel.invokeMethod("handleRequest", outRequest.g());
        } catch (JSONException | IllegalArgumentException | NullPointerException e) {
          logger.b()
                  .i("com/google/nbu/paisa/flutter/plugins/imalipayment/ImaliPaymentPlugin",
                  "onNewIntent",
                  107,
                  "ImaliPaymentPlugin.java")
                  .u("Error in converting intent to ImaliPaymentRequest: %s", e.getMessage());
          Intent cancelIntent = new Intent("GPAY_IMALI_CANCEL_INTENT");
          // Uses the requestId read from the intent, which is null when that extra was missing.
          cancelIntent.putExtra("requestId", requestId);
          ddv.a(requireActivity().getApplicationContext()).b(cancelIntent);
          requestId = null;
        }
      }
      return true;
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
      // Registers the listener again but does not replay the current intent, unlike
      // onAttachedToActivity.
      activityBinding = binding;
      binding.addOnNewIntentListener(this);
    }

    /**
     * Used by ImaliPluginWrapper; it ignores its int argument and behaves like the no-argument
     * constructor.
     */
    public ImaliPaymentPlugin(int i) {
    }
}
