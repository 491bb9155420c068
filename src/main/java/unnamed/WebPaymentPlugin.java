/*
 * Flutter plugin that turns Android intents with action org.chromium.intent.action.PAY into
 * WebPaymentRequest messages and sends their bytes to Dart through the "pay" method. Engine
 * attachment creates the channel, stores the application context and resolves the intent handler
 * provider. Activity attachment registers this plugin for new intents. After Dart calls "init",
 * the current activity intent is processed, both at once and on every later activity attachment.
 * Requests whose integration type is 4 wait for a store future before a PaymentTask runs; all
 * others go straight to dispatchPayment.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/** A Payments android platform plugin. */
public final class WebPaymentPlugin implements MethodCallHandler, FlutterPlugin, ActivityAware,
    PluginRegistry.NewIntentListener {

  /**
   * These sets decide which keys of a method's JSON data are copied into the request URL.
   * genericFields is used for non-card methods, cardFields for card methods, and
   * cardOptionalFields is added to cardFields only when disableDuo is true.
   */
  static final ImmutableSet<String> genericFields =
      ImmutableSet.of(
          "",
          "",
          "",
          "",
          "",
          "",
          new String[] {
            "", "", "", "", "", "", "",
          });

  static final ImmutableSet<String> cardFields =
      ImmutableSet.of("integtype", "", "mid",
          "", "", "", new String[]{});

  static final ImmutableSet<String> cardOptionalFields =
      ImmutableSet.of("", "");

  public static final Logger2 logger =
      Logger2.create("com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin");

  /**
   * Application context, set on engine attachment and cleared by release. The card path in
   * onNewIntent and logPaymentAttemptEvent both skip work when it is null.
   */
  public Context context;
  private MethodChannel channel;
  /**
   * Null whenever no activity is attached; getActivity then returns null.
   */
  private ActivityPluginBinding activityBinding;
  private IntentHandlerProvider paymentComponentProvider;
  /**
   * Set by the first "init" call and never reset. It makes onAttachedToActivity process the
   * activity's intent.
   */
  boolean initRequested = false;

  private Activity getActivity() {
    if (activityBinding != null) {
      return activityBinding.getActivity();
    }
    return null;
  }

  /**
   * After this, dispatchPayment finds a null channel and sends nothing.
   */
  public void release() {
    channel.setMethodCallHandler(null);
    channel = null;
    context = null;
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    Context appContext = binding.getApplicationContext();

    // The Dart side must use the same channel name for "init" and "pay" to meet.
    channel = new MethodChannel(messenger, "plugins.gpay.google.com/web_payment");
    channel.setMethodCallHandler(this);
    context = appContext;
    // The provider comes from the entry point of the application object. Only the card branch of
    // onNewIntent uses it.
    paymentComponentProvider = ((WebPaymentEntryPoint) ContactsUtil.getEntryPoint(
        JRPC_METHOD_EXIST.applicationOf(appContext.getApplicationContext()),
        WebPaymentEntryPoint.class)).intentHandlerProvider();
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    release();
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
    this.activityBinding = activityPluginBinding;
    activityPluginBinding.addOnNewIntentListener(this);
    // Reattachment after a configuration change also passes through here, so each attachment
    // processes the activity's current intent again once init has been requested.
    if (initRequested) {
      this.onNewIntent(this.activityBinding.getActivity().getIntent());
    }
  }

  @Override
  public void onDetachedFromActivity() {
    // Assumes an activity is attached; a second detach in a row would dereference null.
    this.activityBinding.removeOnNewIntentListener(this);
    this.activityBinding = null;
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    this.onAttachedToActivity(activityPluginBinding);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    this.onDetachedFromActivity();
  }

  @Override
  public void onMethodCall(MethodCall call, Result response) {
    if (call.method.equals("init")) {
      initRequested = true;
      ((CallbackQueueProvider) context).getChannel("plugins.gpay.google.com/web_payment").attach(
          channel);

      // Without an attached activity the launching intent is left for onAttachedToActivity, which
      // runs it because initRequested is now true.
      Activity activity = getActivity();
      if (activity != null) {
        onNewIntent(activity.getIntent());
      }
      response.success(null);
    } else {
      logger.atSevere().withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin", "onMethodCall", 284, "WebPaymentPlugin.java")
          .log("%s is not implemented", call.method);
      response.notImplemented();
    }
  }

  @Override
  public boolean onNewIntent(Intent intent) {
    boolean isEmptyPlayStorePackage;
    if (j$.util.Objects.equals(intent.getAction(), "org.chromium.intent.action.PAY")) {
      Activity activity = getActivity();
      String identityHash = "";
      // With no activity, both the calling package name and the identity hash stay empty.
      String packageName = activity != null ? getCallingActivityPackageName(activity) : "";
      if (activity != null) {
        identityHash = PaymentDataUtil.getApkHash(packageName, activity);
      }

      WebPaymentRequest requestAndroidPay =
          buildWebPaymentRequest(intent, packageName, identityHash, false);
      int pType = JRPC_METHOD_EXIST.integrationTypeOf(requestAndroidPay.integrationType_);
      // The pType != 0 test adds nothing, because pType == 4 already implies it. Mode 4 is what
      // buildWebPaymentRequest chooses for card methods.
      isEmptyPlayStorePackage = pType != 0 && pType == 4 && context != null;
      if (isEmptyPlayStorePackage) {
        ListenableFuture<?> storeFuture =
            ((StoreComponent) paymentComponentProvider.get()).storeFuture();
        PaymentTask eachPaymentTask =
            new PaymentTask(this, intent, requestAndroidPay, 12, (char[]) null);
        // If the store future is already complete, DirectExecutor.INSTANCE is used. Otherwise the
        // listener runs on the executor that ExecutorFactory provides for the context.
        Executor executor = storeFuture.isDone() ? DirectExecutor.INSTANCE
            : ExecutorFactory.forContext(context);
        long traceStartTime = TraceClock.startTime;
        // The trace token is captured on this thread and handed to TokenRunnable together with the
        // task.
        TraceToken traceToken = TraceTokens.current();
        TokenRunnable futureListener = new TokenRunnable(traceToken, eachPaymentTask);
        storeFuture.addListener(
            new ResultListener2(storeFuture, futureListener),
            executor);
      } else {
        dispatchPayment(requestAndroidPay);
      }
      isEmptyPlayStorePackage = true;
    } else {
      isEmptyPlayStorePackage = false;
    }
    return isEmptyPlayStorePackage;
  }

  public void dispatchPayment(WebPaymentRequest request) {
    // Trace of the nested ternary: for a card request, logTokenizeCardEvent is true, 1 != 1 is
    // false, and the type is 7. Otherwise 1 != 0 gives 3. logPaymentAttemptEvent then stores 6 or
    // 2.
    boolean logTokenizeCardEvent = JRPC_METHOD_EXIST.integrationTypeOf(request.integrationType_) == 4;
    EventType eventType = logTokenizeCardEvent ? EventType.TOKENIZE_CARD_EVENT : EventType.PAY_FLOW_EVENT;
    logPaymentAttemptEvent(eventType, 1 != (logTokenizeCardEvent == true ? 1 : 0) ? 3 : 7);

    MethodChannel channel = this.channel;
    // A copy of the field is checked, so a release between dispatch and send only skips the send.
    if (channel != null) {
      channel.invokeMethod("pay", request.toByteArray());
    }
  }

  private static String getCallingActivityPackageName(Activity activity) {
    // getCallingActivity is non-null only for activities started for a result. Otherwise the
    // package name is empty and a warning is logged.
    ComponentName name = activity.getCallingActivity();
    if (name != null) {
      return name.getPackageName();
    } else {
      WebPaymentPlugin.logger.atWarning().withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin",
              "getCallingActivityPackageName", 427, "WebPaymentPlugin.java")
          .log("Unable to get calling activity in web payment.");
      return "";
    }
  }

  /**
   * Copies each listed key present in the JSON into the URL as a query parameter with its string
   * value. A failure on one key is logged and that key skipped. A parse failure is logged and
   * nothing is appended. A null paramsJSON throws from requireNonNull, which the JSONException
   * handler does not catch.
   */
  private static void appendParams(Uri.Builder builder, String paramsJSON,
      ImmutableSet<String> fields) {
    try {
      JSONObject params = new JSONObject(Objects.requireNonNull(paramsJSON));
      Iterator fieldsIterator = fields.iterator();
      while (fieldsIterator.hasNext()) {
        String field = (String) fieldsIterator.next();
        if (params.has(field)) {
          try {
            builder.appendQueryParameter(field, params.getString(field));
          } catch (Exception e) {
            WebPaymentPlugin.logger.atSevere().withCause(e).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin", "appendParamsInfo",
                415, "WebPaymentPlugin.java").log("Error getting field: %s", field);
          }
        }
      }
    } catch (JSONException e) {
      JRPC_METHOD_EXIST.logWithCause(WebPaymentPlugin.logger.atSevere(), "Error parsing method data",
          "com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin", "appendParamsInfo",
          '\u01a4', "WebPaymentPlugin.java", e);
    }
  }

  public static final WebPaymentRequest buildWebPaymentRequest(Intent intent, String packageName,
      String signature, boolean disableDuo) {
    Bundle bundle = intent.getExtras();
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("");
    builder.authority("pay");

    // A missing or unparsable total is only logged, so the request is still built without amount
    // parameters.
    if (bundle.containsKey("total")) {
      String totalSpec = bundle.getString("total");
      try {
        JSONObject totalObj = new JSONObject(Objects.requireNonNull(totalSpec));
        String currency = totalObj.getString("currency");
        String value = totalObj.getString("value");

        builder.appendQueryParameter("", currency);
        builder.appendQueryParameter("", value);
      } catch (Exception e) {
        JRPC_METHOD_EXIST.logWithCause(WebPaymentPlugin.logger.atSevere(), "Error getting order amount.",
            "com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin", "appendAmountInfo",
            '\u018f', "WebPaymentPlugin.java", e);
      }
    } else {
      WebPaymentPlugin.logger.atSevere().withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin", "appendAmountInfo", 402,
              "WebPaymentPlugin.java")
          .log("Empty total field in incoming intent.");
    }

    ArrayList<String> methodNamesList = bundle.getStringArrayList("methodNames");
    Bundle methodData = bundle.getBundle("methodData");
    String detectedPaymentMethod = "";
    // Mode 3 is kept unless a card method is found, which switches it to 4.
    int integrationMode = 3;
    if (methodNamesList == null || methodNamesList.isEmpty()) {
      WebPaymentPlugin.logger.atSevere().withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin", "toWebPaymentRequest",
              341, "WebPaymentPlugin.java")
          .log("Empty payment methods.");
    } else if (methodData == null) {
      WebPaymentPlugin.logger.atSevere().withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin",
              "toWebPaymentRequest", 343, "WebPaymentPlugin.java")
          .log("Empty payment method data.");
    } else {
      // Only the first method that comes with data is used.
      for (String methodName : methodNamesList) {
        String methodInfo = (String) methodData.get(methodName);
        // Methods with empty or missing data are skipped. For example, with names [a, b] and data
        // only for b, b is chosen and the loop stops there.
        if (!TextUtils.isEmpty(methodInfo)) {
          detectedPaymentMethod = methodName;
          if (isCardPayment(methodInfo)) {
            integrationMode = 4;
            builder.scheme("gpay");
            builder.authority("card");
            builder.path("/pay");
            appendParams(builder, methodInfo, cardFields);
            // The only call in this class passes false, so from onNewIntent the optional card
            // fields are not appended.
            if (disableDuo) {
              appendParams(builder, methodInfo, cardOptionalFields);
            }
          } else {
            appendParams(builder, methodInfo, genericFields);
          }
          break;
        }
      }
    }

    EventMessageBuilder message = WebPaymentRequest.DEFAULT_INSTANCE.createBuilder();

    String url = builder.build().toString();
    // copyOnWrite runs before every write to message.instance. Each getClass() call throws
    // NullPointerException on a null value before it is stored.
    message.copyOnWrite();
    url.getClass();
    ((WebPaymentRequest) message.instance).url_ = url;

    message.copyOnWrite();
    detectedPaymentMethod.getClass();
    ((WebPaymentRequest) message.instance).methodName_ = detectedPaymentMethod;

    message.copyOnWrite();
    packageName.getClass();
    ((WebPaymentRequest) message.instance).callingPackage_ = packageName;

    message.copyOnWrite();
    signature.getClass();
    ((WebPaymentRequest) message.instance).signature_ = signature;

    PaymentInfo webInfo =
        getWebPaymentInfo(intent);
    message.copyOnWrite();
    WebPaymentRequest webPayrequest = (WebPaymentRequest) message.instance;
    webInfo.getClass();
    webPayrequest.paymentInfo_ = webInfo;
    // Bit 1 records that paymentInfo_ has been set.
    webPayrequest.bitField0_ |= 1;

    message.copyOnWrite();
    ((WebPaymentRequest) message.instance).integrationType_ = IntegrationTypes.toStoredValue(integrationMode);
    return (WebPaymentRequest) message.build();
  }

  private static boolean isCardPayment(String methodData) {
    boolean isCardPayment = false;
    try {
      JSONObject method = new JSONObject(Objects.requireNonNull(methodData));
      // Only an exact "CARD" value counts. A missing key falls back to an empty string, and
      // unparsable JSON yields false after logging.
      String tokenType = method.optString("", "");
      if (tokenType.equals("CARD")) {
        isCardPayment = true;
      }
    } catch (JSONException e) {
      JRPC_METHOD_EXIST.logWithCause(WebPaymentPlugin.logger.atSevere(), "Error parsing method data",
          "com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin", "isCardPayment", '\u0180',
          "WebPaymentPlugin.java", e);
    }
    return isCardPayment;
  }

  /**
   * Builds PaymentInfo from the topLevelOrigin and methodNames extras. A missing value is only
   * logged, leaving that field unset in the built message.
   */
  private static PaymentInfo getWebPaymentInfo(Intent intent) {
    EventMessageBuilder paymentInfo = PaymentInfo.DEFAULT_INSTANCE.createBuilder();

    Bundle bundle = intent.getExtras();
    String origin = bundle.getString("topLevelOrigin");
    if (origin != null) {
      paymentInfo.copyOnWrite();
      PaymentInfo paymentInfoMessage = (PaymentInfo) paymentInfo.instance;
      // Bit 2 records that topLevelOrigin_ is present.
      paymentInfoMessage.bitField0_ |= 2;
      paymentInfoMessage.topLevelOrigin_ = origin;
    } else {
      WebPaymentPlugin.logger.atWarning().withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin", "getWebPaymentInfo",
              440, "WebPaymentPlugin.java")
          .log("Website top level origin not provided in web payment request.");
    }

    ArrayList<String> paymentMethodNames = bundle.getStringArrayList("methodNames");
    if (paymentMethodNames != null) {
      paymentInfo.copyOnWrite();
      PaymentInfo paymentInfoMessage = (PaymentInfo) paymentInfo.instance;
      ProtoList stringList = paymentInfoMessage.methodNames_;
      // The list is replaced with a mutable copy before adding, because an unmodifiable list would
      // reject the additions.
      if (!stringList.isModifiable()) {
        paymentInfoMessage.methodNames_ = ProtoMessage.mutableCopy(stringList);
      }
      ProtoLists.addAll(paymentMethodNames, paymentInfoMessage.methodNames_);
    } else {
      WebPaymentPlugin.logger.atWarning().withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin", "getWebPaymentInfo",
              447, "WebPaymentPlugin.java")
          .log("Payment method names not provided in web payment request.");
    }

    return (PaymentInfo) paymentInfo.build();
  }

  /**
   * Builds an EventLog with category 8 and paymentMethodType - 1, marking presence bits 4 and 8.
   * It is then handed to DispatchTask3 on the context's executor. When context is null, the event
   * is dropped.
   */
  private void logPaymentAttemptEvent(EventType eventType, int paymentMethodType) {
    EventMessageBuilder eventLog = EventLog.DEFAULT_INSTANCE.createBuilder();
    eventLog.copyOnWrite();
    EventLog paymentAttemptEvent = (EventLog) eventLog.instance;
    paymentAttemptEvent.eventCategory_ = 8;
    paymentAttemptEvent.bitField0_ |= 4;
    int type = paymentMethodType - 1;
    eventLog.copyOnWrite();
    EventLog paymentAttemptEvent2 = (EventLog) eventLog.instance;
    paymentAttemptEvent2.paymentMethodType_ = type;
    paymentAttemptEvent2.bitField0_ |= 8;
    EventLog output = (EventLog) eventLog.build();
    if (context != null) {
      ExecutorFactory.forContext(context).execute(
          new DispatchTask3(this, output, eventType, 16, (char[]) null));
    }
  }
}
