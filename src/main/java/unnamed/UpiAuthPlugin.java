/*
 * Bridges a Flutter method channel to the UPI CL services held by a UpiServiceWrapper that comes
 * from the Application. Each call first passes through parseClServiceType, which for type 2 lazily
 * starts the CBDC service, and is then dispatched by method name to one of three reply styles.
 * executeSync runs a Callable on the calling thread and replies at once. replyWithFuture hands a
 * future from callService or the service executor to a UpiAuthCallback. getCredential starts an
 * activity whose outcome goes to GetCredentialCallback. Engine attach sets channel, context and
 * upiService, and activity attach sets activity; credentialCallbacks and a shared PaymentSettings
 * let cancelGetCredential answer a pending credential flow.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.elnenor.upi.security.services.CLRemoteResultReceiver;
import org.elnenor.upi.security.services.CLServices;

public final class UpiAuthPlugin implements MethodCallHandler, FlutterPlugin, ActivityAware {
  /**
   * Shared logger; the error paths below log through it before replying with an error.
   */
  public static final LoggerFactory LOG =
      LoggerFactory.forClassName("com/google/nbu/paisa/flutter/plugins/upi/UpiAuthPlugin");
  /**
   * Created in onAttachedToEngine and cleared in onDetachedFromEngine.
   */
  public MethodChannel channel;
  /**
   * Holds the application context, which this class casts to Application to register lifecycle
   * callbacks; it is null before engine attach and after detach.
   */
  public Context context;
  /**
   * Foreground activity from the activity binding; while it is null, getCredential replies
   * errorNoActivityToStartGetCredential.
   */
  Activity activity;
  /**
   * Obtained from the Application, which must implement UpiServiceProvider or attaching fails.
   */
  public UpiServiceWrapper upiService;
  /**
   * Non-null only from a cancellable getCredential registering it until
   * releaseCredentialCallbacks; cancelGetCredential reads the pending result and settings from it.
   */
  NpciActivityCallbacks credentialCallbacks;

  public UpiAuthPlugin() {}

  /**
   * The int argument is not used.
   */
  public UpiAuthPlugin(int i) {}

  /**
   * Converts a Bundle into a HashMap recursively. Nested Bundles become Maps and Lists are rebuilt
   * by listToJavaList, so nesting at any depth ends up as Maps and Lists, while other values,
   * including null, are stored as they are. For example, {a: Bundle{b: 1}} becomes {a: {b: 1}}.
   */
  public static Map bundleToMap(Bundle b) {
    Map data = new HashMap();
    for (String key : b.keySet()) {
      Object value = b.get(key);
      if (value instanceof Bundle) {
        value = bundleToMap((Bundle) value);
      } else if (value instanceof List) {
        value = listToJavaList((List) value);
      }
      data.put(key, value);
    }
    return data;
  }

  /**
   * Mirror of bundleToMap for lists: returns a new ArrayList in the same order, converting Bundle
   * and List elements recursively and keeping the others unchanged.
   */
  private static List listToJavaList(List list) {
    List result = new ArrayList();
    for (Object element : list) {
      if (element instanceof Bundle) {
        element = bundleToMap((Bundle) element);
      } else if (element instanceof List) {
        element = listToJavaList((List) element);
      }
      result.add(element);
    }
    return result;
  }

  /**
   * Asynchronous reply path: registers a UpiAuthCallback, built from the reply, log message and
   * error code, on the future through a CallbackExecutor, so the Flutter result is answered by
   * that callback rather than here.
   */
  private static void replyWithFuture(
      ResultFuture future, Result reply, String message, String code) {
    FutureUtils.addCallback(
        future,
        new UpiAuthCallback(reply, message, code, 0),
        new CallbackExecutor());
  }

  /**
   * Synchronous reply path: the callable runs on the calling thread and its value goes to success.
   * Any checked or unchecked Exception is logged with msg and answered as error(code, message,
   * toString()).
   */
  private static void executeSync(Callable callable, Result reply, String msg, String code) {
    try {
      reply.success(callable.call());
    } catch (Exception e) {
      LOG.atError()
          .withCause(e)
          .withLogSite(
              "com/google/nbu/paisa/flutter/plugins/upi/UpiAuthPlugin",
              "executeSync",
              654,
              "UpiAuthPlugin.java")
          .log("%s", msg);
      reply.error(code, e.getMessage(), e.toString());
    }
  }

  /**
   * Accepts only library types 1, 2 and 3; any other value, such as 0 or 4, throws
   * IllegalArgumentException.
   */
  public static void validateLibraryType(MethodCall call) {
    int libraryType = call.argument("libraryType");
    if (libraryType != 1
        && libraryType != 2
        && libraryType != 3) {
      throw new IllegalArgumentException("Invalid library type: " + libraryType);
    }
  }

  // A missing service type defaults to 1; 2 selects the CBDC service.
  public static int parseClServiceType(MethodCall call) {
    Integer cLServiceType = call.argument("clServiceType");
    if (cLServiceType == null) {
      return 1;
    }

    switch (cLServiceType) {
      case 1:
        return 1;
      case 2:
        return 2;
      // Any other value, for example 3, is rejected.
      default:
        throw new IllegalArgumentException("Invalid CL service type: " + cLServiceType);
    }
  }

  /**
   * Both fields are needed because unregistering goes through the Application. After reset and
   * unregistering, the field is cleared, so a second call does nothing.
   */
  public final void releaseCredentialCallbacks() {
    if (context != null && credentialCallbacks != null) {
      credentialCallbacks.reset();
      ((Application) context).unregisterActivityLifecycleCallbacks(credentialCallbacks);
      credentialCallbacks = null;
    }
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    // First stage: for clServiceType 2, the library type is validated and the CBDC service started
    // if needed. Any RuntimeException here, including an invalid clServiceType or library type, is
    // answered as errorInitCbdcClService and the call is not dispatched. Type 1 skips this stage
    // entirely.
    try {
      switch (parseClServiceType(call)) {
        case 2:
          {
            UpiServiceWrapper upiService = this.upiService;
            validateLibraryType(call);
            // The CBDC service is initialized lazily on first use.
            if (upiService.cbdcServices == null) {
              CLServices.initService(
                  upiService.context, new CbdcServiceListener(upiService), "ERUPEE");
            }
            break;
          }
      }
    } catch (RuntimeException ex) {
      LogHelper.logFailure(
          LOG.atError(),
          "Failed to initialize CBDC CL service.",
          "com/google/nbu/paisa/flutter/plugins/upi/UpiAuthPlugin",
          "onMethodCall",
          'g',
          "UpiAuthPlugin.java",
          ex);
      result.error("errorInitCbdcClService", ex.getMessage(), ex.toString());
      return;
    }
    // Second stage: dispatch on the method name; any name not listed falls to notImplemented.
    final String method = call.method;
    switch (method) {
      case "isWalletSupported":
        // Runs on the calling thread, so the reply is sent before onMethodCall returns.
        executeSync(
            new ClCallable(this, call, 6, null),
            result,
            "Error while calling isUpiLiteSupported from UPI library.",
            "errorIsWalletSupported");
        break;
      case "isWalletBound":
        {
          UpiServiceWrapper upiService = this.upiService;
          validateLibraryType(call);
          int clServiceType = parseClServiceType(call);
          String mobileNumber = call.argument("mobileNumber");
          String deviceId = call.argument("deviceId");
          String referenceId = call.argument("referenceId");
          // Kind 2 matches neither 0 nor 1, so WalletBindingSupplier.get falls through to isBound.
          replyWithFuture(
              upiService.callService(
                  new WalletBindingSupplier(
                      upiService, clServiceType, mobileNumber, deviceId, referenceId, 2)),
              result,
              "Error while calling isWalletBound from UPI library.",
              "errorIsWalletBound");
          break;
        }
      case "getCredential":
        handleGetCredential(call, result);
        break;
      case "cancelGetCredential":
        {
          // A pending getCredential result is answered with this call's arguments and flagged
          // cancelled in the PaymentSettings that GetCredentialCallback also holds, and the
          // credential activity is finished. The cancel call itself receives success(null) whether
          // or not anything was pending.
          NpciActivityCallbacks callbacks = credentialCallbacks;
          if (callbacks != null) {
            Object arguments = call.arguments();
            if (callbacks.activity != null) {
              Result pendingResult = callbacks.result;
              if (pendingResult != null) {
                PaymentSettings settings = callbacks.state;
                // Only reply if the credential flow has not already been answered.
                if (settings != null && !settings.cancelled && !settings.completed) {
                  pendingResult.success(arguments);
                  settings.cancelled = true;
                  callbacks.removeLayoutListener();
                  callbacks.activity.finish();
                  // Cleared before releaseCredentialCallbacks, which then resets and unregisters
                  // the callbacks and drops the field.
                  callbacks.activity = null;
                  releaseCredentialCallbacks();
                }
              }
            }
          }
          result.success(null);
          break;
        }
      case "registerWalletOnboarding":
        {
          UpiServiceWrapper upiService = this.upiService;
          validateLibraryType(call);
          int clServiceType = parseClServiceType(call);
          String mobileNumber = call.argument("mobileNumber");
          String deviceId = call.argument("deviceId");
          String referenceId = call.argument("referenceId");
          // The XML payload travels in the supplier's riskParams slot, and kind 0 routes it to
          // registerVaultOnboarding.
          String xmlPayload = call.argument("xmlPayload");
          replyWithFuture(
              upiService.callService(
                  new RegisterWalletSupplier(
                      upiService, clServiceType, mobileNumber, deviceId, referenceId, xmlPayload, 0)),
              result,
              "Error while calling registerWalletOnboarding from UPI library.",
              "errorRegisterWalletOnboarding");
          break;
        }
      case "registerWalletState":
        {
          UpiServiceWrapper upiService = this.upiService;
          validateLibraryType(call);
          int clServiceType = parseClServiceType(call);
          String mobileNumber = call.argument("mobileNumber");
          String deviceId = call.argument("deviceId");
          String referenceId = call.argument("referenceId");
          String riskParams = call.argument("riskParams");
          // Kind 1 is non-zero, so RegisterWalletSupplier.get calls registerState.
          replyWithFuture(
              upiService.callService(
                  new RegisterWalletSupplier(
                      upiService, clServiceType, mobileNumber, deviceId, referenceId, riskParams, 1)),
              result,
              "Error while calling registerWalletState from UPI library.",
              "errorRegisterWalletState");
          break;
        }
      case "removeBioAuthData":
        {
          UpiServiceWrapper upiService = this.upiService;
          validateLibraryType(call);
          String deviceId = call.argument("deviceId");
          String appId = call.argument("appId");
          String mobileNumber = call.argument("mobileNumber");
          String bioAuthRef = call.argument("bioAuthRef");
          // Unlike the wallet calls, no clServiceType is read, and the task goes straight to the
          // service executor instead of callService.
          RemoveBioAuthDataTask removeBioAuthDataTask =
              new RemoveBioAuthDataTask(upiService, deviceId, appId, mobileNumber, bioAuthRef);
          replyWithFuture(
              upiService.executor.submit(removeBioAuthDataTask),
              result,
              "Error while calling removeBioAuthData from UPI library.",
              "errorRemoveBioAuthData");
          break;
        }
      case "getChallenge":
        handleGetChallenge(call, result);
        break;
      case "getWalletBalance":
        {
          UpiServiceWrapper upiService = this.upiService;
          validateLibraryType(call);
          int clServiceType = parseClServiceType(call);
          String mobileNumber = call.argument("mobileNumber");
          String deviceId = call.argument("deviceId");
          String referenceId = call.argument("referenceId");
          // Kind 0 makes WalletBindingSupplier.get call getBalance.
          replyWithFuture(
              upiService.callService(
                  new WalletBindingSupplier(
                      upiService, clServiceType, mobileNumber, deviceId, referenceId, 0)),
              result,
              "Error while calling getUpiLiteBalance from UPI library.",
              "errorGetWalletBalance");
          break;
        }
      case "unBindDevice":
        {
          UpiServiceWrapper upiService = this.upiService;
          validateLibraryType(call);
          int clServiceType = parseClServiceType(call);
          String mobileNumber = call.argument("mobileNumber");
          String deviceId = call.argument("deviceId");
          String referenceId = call.argument("referenceId");
          // Kind 1 makes WalletBindingSupplier.get call unBindDevice.
          replyWithFuture(
              upiService.callService(
                  new WalletBindingSupplier(
                      upiService, clServiceType, mobileNumber, deviceId, referenceId, 1)),
              result,
              "Error while calling unBindDevice from UPI library.",
              "errorUnBindDevice");
          break;
        }
      case "isUpiLiteOfflineSupported":
        // These calls run synchronously through executeSync, so onMethodCall blocks until the
        // callable returns or throws.
        executeSync(
            new TaskCallable3(call, 16),
            result,
            "Error while calling isUPILiteSupported from UPI library.",
            "errorIsUpiLiteOfflineSupported");
        break;
      case "offlineTxnFlow":
        executeSync(
            new TaskCallable3(call, 17),
            result,
            "Error while calling offlineTxnFlow from UPI library.",
            "errorOfflineTxnFlow");
        break;
      case "getClVersion":
        executeSync(
            new ClCallable(this, call, 4, null),
            result,
            "Error while calling getClVersion from UPI library.",
            "errorGetClVersion");
        break;
      case "execute":
        handleExecute(call, result);
        break;
      case "hashAndEncrypt":
        executeSync(
            new TaskCallable3(call, 18),
            result,
            "Failed to hash and encrypt.",
            "errorHashAndEncrypt");
        break;
      case "generateHmac":
        executeSync(
            new TaskCallable3(call, 15),
            result,
            "Failed to generate hmac.",
            "errorGenerateHmac");
        break;
      case "registerApp":
        handleRegisterApp(call, result);
        break;
      case "getConsentData":
        executeSync(
            new TaskCallable3(call, 19),
            result,
            "Error while calling getConsentData from UPI library.",
            "errorGetConsentData");
        break;
      default:
        result.notImplemented();
    }
  }

  /**
   * Requires appId, mobileNumber, deviceId and hmac; a missing one is answered as
   * errorInvalidArgument before any service work. random is not checked and may be passed on as
   * null.
   */
  private void handleRegisterApp(MethodCall call, Result result) {
    try {
      Objects.requireNonNull(call.argument("appId"));
      Objects.requireNonNull(call.argument("mobileNumber"));
      Objects.requireNonNull(call.argument("deviceId"));
      Objects.requireNonNull(call.argument("hmac"));
    } catch (NullPointerException e) {
      LogHelper.logFailure(
          LOG.atError(),
          "Invalid argument to register app.",
          "com/google/nbu/paisa/flutter/plugins/upi/UpiAuthPlugin",
          "handleRegisterApp",
          '\u00a9',
          "UpiAuthPlugin.java",
          e);
      result.error("errorInvalidArgument", e.getMessage(), e.toString());
      return;
    }
    UpiServiceWrapper upiService = this.upiService;
    validateLibraryType(call);
    int clServiceType = parseClServiceType(call);
    String appId = call.argument("appId");
    String mobileNumber = call.argument("mobileNumber");
    String deviceId = call.argument("deviceId");
    String hmac = call.argument("hmac");
    String random = call.argument("random");
    RegisterAppTask registerAppTask =
        new RegisterAppTask(upiService, clServiceType, appId, mobileNumber, deviceId, hmac, random);
    replyWithFuture(
        upiService.executor.submit(registerAppTask),
        result,
        "Failed to register app from UPI library.",
        "errorUpiLibRegisterApp");
  }

  /**
   * Requires challengeType and deviceId, then submits a ServiceCallTask to the service executor
   * and replies asynchronously.
   */
  private void handleGetChallenge(MethodCall call, Result result) {
    try {
      Objects.requireNonNull(call.argument("challengeType"));
      Objects.requireNonNull(call.argument("deviceId"));
    } catch (NullPointerException e) {
      LogHelper.logFailure(
          LOG.atError(),
          "Invalid argument to get challenge.",
          "com/google/nbu/paisa/flutter/plugins/upi/UpiAuthPlugin",
          "handleGetChallenge",
          '\u008f',
          "UpiAuthPlugin.java",
          e);
      result.error("errorInvalidArgument", e.getMessage(), e.toString());
      return;
    }
    UpiServiceWrapper upiService = this.upiService;
    validateLibraryType(call);
    int clServiceType = parseClServiceType(call);
    String challengeType = call.argument("challengeType");
    String deviceId = call.argument("deviceId");
    ServiceCallTask challengeTask =
        new ServiceCallTask(upiService, clServiceType, challengeType, deviceId, 2);
    replyWithFuture(
        upiService.executor.submit(challengeTask),
        result,
        "Failed to get challenge from UPI library.",
        "errorUpiLibGetChallenge");
  }

  /**
   * Starts the CL credential activity, and the outcome goes to GetCredentialCallback. The
   * PaymentSettings created here is one instance shared by that callback and, when cancellation is
   * supported, by the stored credentialCallbacks that cancelGetCredential checks.
   */
  private void handleGetCredential(MethodCall call, Result result) {
    PaymentSettings settings = new PaymentSettings();
    try {
      // All eight arguments must be present; the first null throws and is answered as
      // errorInvalidArgument.
      Objects.requireNonNull(call.argument("keyCode"));
      Objects.requireNonNull(call.argument("listKeyPayload"));
      Objects.requireNonNull(call.argument("CredAllowed"));
      Objects.requireNonNull(call.argument("configuration"));
      Objects.requireNonNull(call.argument("salt"));
      Objects.requireNonNull(call.argument("payInfo"));
      Objects.requireNonNull(call.argument("trust"));
      Objects.requireNonNull(call.argument("languagePref"));
    } catch (NullPointerException e) {
      LogHelper.logFailure(
          LOG.atError(),
          "Invalid argument to get credential.",
          "com/google/nbu/paisa/flutter/plugins/upi/UpiAuthPlugin",
          "handleGetCredential",
          '\u00ce',
          "UpiAuthPlugin.java",
          e);
      result.error("errorInvalidArgument", e.getMessage(), e.toString());
      return;
    }

    final Activity activity = this.activity;
    // An activity is needed to launch the credential screen; without one the call fails before any
    // lifecycle callbacks are registered.
    if (activity == null) {
      result.error("errorNoActivityToStartGetCredential", null, null);
      return;
    }

    boolean supportCancelGetCredential = call.argument("supportCancelGetCredential");
    Boolean isNpciOverlayProtectionEnabled = call.argument("isNpciOverlayProtectionEnabled");
    // A missing flag means overlay protection is off.
    if (isNpciOverlayProtectionEnabled == null) {
      isNpciOverlayProtectionEnabled = false;
    }
    NpciActivityCallbacks npciActivityCallbacks = null;
    final Context context = this.context;
    // With cancellation support, the callbacks keep the result and settings in credentialCallbacks
    // so that cancelGetCredential can answer. Otherwise, a local instance without them is passed
    // only to GetCredentialCallback. Nothing is registered when context is null.
    if (supportCancelGetCredential) {
      if (context != null) {
        credentialCallbacks =
            new NpciActivityCallbacks(
                ngx.q("org.elnenor.upi.security.pinactivitycomponent.GetCredential"),
                result,
                settings,
                isNpciOverlayProtectionEnabled);

        ((Application) this.context)
            .registerActivityLifecycleCallbacks(credentialCallbacks);
      }
    } else {
      if (context != null) {
        npciActivityCallbacks =
            new NpciActivityCallbacks(
                ngx.q("org.elnenor.upi.security.pinactivitycomponent.GetCredential"),
                null,
                null,
                isNpciOverlayProtectionEnabled);

        ((Application) this.context)
            .registerActivityLifecycleCallbacks(npciActivityCallbacks);
      }
    }

    try {
      // The type checks run inside this try, so an invalid value is answered as
      // errorUpiLibGetCredential rather than escaping the handler.
      validateLibraryType(call);
      int clServiceType = parseClServiceType(call);
      String keyCode = call.argument("keyCode");
      String listKeyPayload = call.argument("listKeyPayload");
      String credAllowed = call.argument("CredAllowed");
      String configuration = call.argument("configuration");
      String salt = call.argument("salt");
      String payInfo = call.argument("payInfo");
      String trust = call.argument("trust");
      String languagePref = call.argument("languagePref");
      GetCredentialCallback getCredentialCallback =
          new GetCredentialCallback(
              this,
              call,
              result,
              settings,
              supportCancelGetCredential,
              npciActivityCallbacks);
      // No success reply is sent here; result is held by GetCredentialCallback, which
      // ResultReceiverAdapter wraps into the receiver passed with the intent.
      activity.startActivity(
          this.upiService
              .getClServices(clServiceType)
              .getCredentialIntent(
                  keyCode,
                  listKeyPayload,
                  credAllowed,
                  configuration,
                  salt,
                  payInfo,
                  trust,
                  languagePref,
                  (CLRemoteResultReceiver)
                      new ResultReceiverAdapter<>(getCredentialCallback).receiver));
    } catch (RuntimeException e) {
      LogHelper.logFailure(
          LOG.atError(),
          "Failed to get credential from UPI library.",
          "com/google/nbu/paisa/flutter/plugins/upi/UpiAuthPlugin",
          "handleGetCredential",
          '\u0100',
          "UpiAuthPlugin.java",
          e);
      result.error("errorUpiLibGetCredential", e.getMessage(), e.toString());
    }
  }

  private void handleExecute(MethodCall call, Result reply) {
    try {
      // Only data is checked before the call runs synchronously through ClCallable.
      Objects.requireNonNull(call.argument("data"));
    } catch (NullPointerException e) {
      LogHelper.logFailure(
          LOG.atError(),
          "Invalid argument to execute.",
          "com/google/nbu/paisa/flutter/plugins/upi/UpiAuthPlugin",
          "handleExecute",
          '\u017c',
          "UpiAuthPlugin.java",
          e);
      reply.error("errorInvalidArgument", e.getMessage(), e.toString());
      return;
    }
    executeSync(
        new ClCallable(this, call, 5, null),
        reply,
        "Failed to execute from UPI library.",
        "errorExecute");
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    // A configuration change re-attaches exactly as a first attach does.
    this.onAttachedToActivity(binding);
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    Context context = binding.getApplicationContext();
    this.channel = new MethodChannel(messenger, "plugins.gpay.google.com/upi");
    this.channel.setMethodCallHandler(this);
    // The application context is kept and later cast to Application. An Application that does not
    // implement UpiServiceProvider makes attaching fail with IllegalArgumentException.
    this.context = context.getApplicationContext();

    Application app = (Application) this.context;
    if (app instanceof UpiServiceProvider) {
      UpiServiceProvider provider = (UpiServiceProvider) app;
      this.upiService = provider.getUpiService();
    } else {
      throw new IllegalArgumentException(
          "Application not found to be ApplicationComponentProvider.");
    }
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // The handler is removed first, so no call arrives after upiService and context are cleared.
    this.channel.setMethodCallHandler(null);
    this.channel = null;
    this.upiService = null;
    this.context = null;
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    this.activity = binding.getActivity();
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    this.onDetachedFromActivity();
  }

  @Override
  public void onDetachedFromActivity() {
    // Only the activity reference is dropped; credentialCallbacks is left as it is.
    this.activity = null;
  }
}
