/*
 * Connects a Flutter method channel to Android NFC. It starts and stops reader mode, reports
 * whether NFC is on, opens NFC settings, toggles the UpiOverNfcService component and relays LiteX
 * messages through LiteXController. Intents reaching the activity carry either a command URI or an
 * error code in their extras, and each is forwarded to Dart once through the ChannelCallbackQueue.
 * Application-wide lifecycle callbacks register the LiteX AIDs and preferred service while an
 * activity is resumed and remove them on pause. Until "init" runs, the queue has no channel
 * attached, LiteXController holds no plugin callbacks and attaching does not forward the
 * activity's intent.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Bundle;

import com.google.nbu.paisa.flutter.plugins.upiovernfc.UpiOverNfcService;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashSet;
import java.util.Set;

public final class UpiOverNfcPlugin
    implements MethodCallHandler,
        FlutterPlugin,
        ActivityAware,
        PluginRegistry.NewIntentListener,
        Application.ActivityLifecycleCallbacks {

  public static final Logger2 LOGGER = Logger2.create(
      "com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcPlugin");
  FlutterPluginBinding pluginBinding;
  MethodChannel channel;
  NfcAdapter nfcAdapter;
  /**
   * Fetched from the application context on engine attach, and fetched again in "init" if it is
   * null. While it is null, onNewIntent forwards nothing.
   */
  public ChannelCallbackQueue nfcBridge;
  ActivityPluginBinding activityBinding;

  @Override
  public void onAttachedToEngine(FlutterPluginBinding pluginBinding) {
    this.pluginBinding = pluginBinding;
    // The application context must implement CallbackQueueProvider, or this cast throws
    // while the engine attaches.
    this.nfcBridge = ((CallbackQueueProvider) pluginBinding.getApplicationContext())
        .getChannel("plugins.gpay.google.com/upi_over_nfc");
    this.channel = new MethodChannel(pluginBinding.getBinaryMessenger(), "plugins.gpay.google.com/upi_over_nfc");
    this.channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    this.channel.setMethodCallHandler(null);
    this.channel = null;
    this.nfcBridge = null;
    this.pluginBinding = null;
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    attachToActivity(binding);
  }

  @Override
  public void onDetachedFromActivity() {
    detachFromActivity();
  }

  /**
   * A config-change reattach takes the same path as a first attach: it re-reads the adapter and
   * registers the listeners again.
   */
  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    attachToActivity(binding);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    detachFromActivity();
  }

  private void attachToActivity(ActivityPluginBinding binding) {
    this.activityBinding = binding;
    // The intent listener and lifecycle callbacks added here are removed in detachFromActivity, so
    // every attach must be matched by a detach before the next one.
    binding.addOnNewIntentListener(this);
    Activity activity = this.activityBinding.getActivity();
    this.nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
    activity.getApplication().registerActivityLifecycleCallbacks(this);
    // Only after "init" has run is the activity's current intent forwarded here; before that,
    // "init" forwards it itself.
    if (this.initialized) {
      onNewIntent(activity.getIntent());
    }
  }

  private void detachFromActivity() {
    // Precondition: an activity is attached, since activityBinding is dereferenced without a
    // check.
    Activity activity = this.activityBinding.getActivity();
    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    this.activityBinding.removeOnNewIntentListener(this);
    this.activityBinding = null;
    // Reader mode belongs to the detached activity, so it must be started again on the next one.
    this.readerModeActive = false;
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    switch (call.method) {
      case "init": {
        // The flag is set first so later attaches also forward the activity's intent. The queue is
        // re-fetched if engine detach cleared it, and then all three LiteXController callbacks are
        // pointed at this plugin.
        this.initialized = true;
        ChannelCallbackQueue channelCallbackQueue = this.nfcBridge;
        if (channelCallbackQueue == null) {
          channelCallbackQueue = ((CallbackQueueProvider) this.pluginBinding.getApplicationContext())
              .getChannel("plugins.gpay.google.com/upi_over_nfc");
          this.nfcBridge = channelCallbackQueue;
        }
        channelCallbackQueue.attachChannel(this.channel);
        LiteXController controller = LiteXController.INSTANCE;
        controller.responseCallback = new PluginCallbacks(this, null);
        controller.transceiverFactory = new PluginCallbacks(this, null);
        controller.activityCallback = new PluginCallbacks(this, null);
        ActivityPluginBinding activityPluginBinding = this.activityBinding;
        if (activityPluginBinding != null) {
          Activity activity = activityPluginBinding.getActivity();
          Intent intent = activity.getIntent();
          // Forwards the intent the activity was started with; handledIntentIds stops a later
          // delivery of the same intent from being forwarded again.
          onNewIntent(intent);
        }
        result.success(null);
        break;
      }
      case "sendLiteXMessage":
        try {
          // The argument must be a String. When no message handler is set, nothing is sent but
          // success is still returned.
          String message = (String) call.arguments;
          LiteXMessageHandler litexMessageHandler = LiteXController.INSTANCE.messageHandler;
          if (litexMessageHandler != null) {
            litexMessageHandler.send(message);
          }
          result.success(null);
        } catch (RuntimeException e) {
          result.error("Failed to send LiteX message", e.getMessage(), e.toString());
        }
        break;
      case "startNfcReaderMode":
        try {
          // A null or non-Boolean argument throws here, and the catch reports it as an error
          // result like any other failure.
          boolean isNoPlatformSoundEnabled = (Boolean) call.arguments;
          // Succeeds only when reader mode is off, the adapter exists and is enabled, and an
          // activity is attached. Every other case falls through to the IllegalStateException
          // below, which the catch turns into an error result.
          if (!this.readerModeActive) {
            NfcAdapter nfcAdapter = this.nfcAdapter;
            if (nfcAdapter != null && nfcAdapter.isEnabled()) {
              ActivityPluginBinding binding = this.activityBinding;
              if (binding != null) {
                this.readerModeActive = true;
                ReaderState readerState = this.readerState;
                PluginCallbacks callbacks = new PluginCallbacks(this);
                // The single ReaderState field is shared by every ReaderModeCallback this plugin
                // creates.
                ReaderModeCallback readerModeCallback = new ReaderModeCallback(readerState, callbacks, isNoPlatformSoundEnabled);
                NfcAdapter nfcAdapter2 = this.nfcAdapter;
                // 15: NFC-A, NFC-B, NFC-F and NFC-V reader flags
                nfcAdapter2.enableReaderMode(binding.getActivity(), readerModeCallback, 15, null);
                result.success(null);
                // Uses return rather than break so the IllegalStateException below is skipped on
                // success.
                return;
              }
            }
          }
          throw new IllegalStateException("Unable to start Nfc reader mode, possible reason could be NFC not available or is not enabled in device or device is already in NFC reader mode");
        } catch (RuntimeException e2) {
          result.error("Failed to start NFC reader mode", e2.getMessage(), e2.toString());
        }
        break;
      case "openNfcSettings":
        try {
          ActivityPluginBinding binding = this.activityBinding;
          // With no activity attached this reports an error instead of throwing. A missing
          // settings screen is caught, logged and reported separately.
          if (binding == null) {
            result.error("Failed to open NFC settings", "Activity is null", null);
          } else {
            binding.getActivity().startActivity(new Intent("android.settings.NFC_SETTINGS"));
            result.success(Boolean.TRUE);
          }
        } catch (ActivityNotFoundException e3) {
          LogCall c = LOGGER.atError();
          Format.logWithCause(c, "Failed to open NFC settings",
              "com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcPlugin", "onMethodCall", 'y',
              "UpiOverNfcPlugin.java", e3);
          result.error("Failed to open NFC settings", e3.getMessage(), null);
        }
        break;
      case "stopNfcReaderMode":
        try {
          // Mirrors start: stops only when reader mode is on, an adapter exists and an activity is
          // attached. The flag is cleared only after disableReaderMode returns.
          if (this.readerModeActive) {
            NfcAdapter nfcAdapter = this.nfcAdapter;
            if (nfcAdapter != null) {
              ActivityPluginBinding binding = this.activityBinding;
              if (binding != null) {
                nfcAdapter.disableReaderMode(binding.getActivity());
                this.readerModeActive = false;
                result.success(null);
                return;
              }
            }
          }
          throw new IllegalStateException("Unable to stop NFC reader mode, possible reason could be NFC not available or device is not in NFC reader mode");
        } catch (RuntimeException e4) {
          result.error("Failed to stop NFC reader mode", e4.getMessage(), e4.toString());
        }
        break;
      case "isNfcEnabled": {
        NfcAdapter adapter = this.nfcAdapter;
        // The adapter is null until an activity has attached, or when that activity's device has
        // none. This returns an error result, not false.
        if (adapter != null) {
          boolean enabled = adapter.isEnabled();
          result.success(Boolean.valueOf(enabled));
        } else {
          String message = "Failed to get NfcAdapter";
          LOGGER.atError()
              .withSource("com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcPlugin", "onMethodCall", 127,
                  "UpiOverNfcPlugin.java")
              .log(message);
          result.error(message, null, null);
        }
        break;
      }
      case "setUpiOverNfcServiceEnabled": {
        // Both arguments must be present Booleans. A missing one throws on unboxing before
        // liteXEnabled or the component state changes.
        boolean isServiceEnabled = (Boolean) call.argument("is_service_enabled");
        boolean isLiteXEnabled = (Boolean) call.argument("is_litex_enabled");
        LiteXController.INSTANCE.liteXEnabled = isLiteXEnabled;
        // AIDs are registered now only while an activity is resumed; otherwise the next
        // onActivityResumed registers them.
        if (this.activityResumed) {
          ActivityPluginBinding binding = this.activityBinding;
          if (binding != null) {
            Activity activity3 = binding.getActivity();
            enableLiteXAid(activity3);
          }
        }
        Context applicationContext = this.pluginBinding.getApplicationContext();
        // 1: enabled, 2: disabled
        int newState = isServiceEnabled ? 1 : 2;
        PackageManager pm = applicationContext.getPackageManager();
        ComponentName componentName = new ComponentName(applicationContext.getPackageName(),
            UpiOverNfcService.class.getCanonicalName());
        // Last argument 1: don't kill the app
        pm.setComponentEnabledSetting(componentName, newState, 1);
        result.success(null);
        break;
      }
      default:
        LOGGER.atError()
            .withSource("com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcPlugin", "onMethodCall", 158,
                "UpiOverNfcPlugin.java")
            .log("Undefined method called");
        result.notImplemented();
        break;
    }
  }

  // Ids of intents already forwarded, so each one is handled only once.
  final Set<String> handledIntentIds = new HashSet<>();
  /**
   * Guards start and stop against repeats, and is cleared when the activity detaches.
   */
  boolean readerModeActive = false;
  private final ReaderState readerState = new ReaderState();
  /**
   * Set by "init" and never cleared afterwards.
   */
  private boolean initialized = false;
  /**
   * Follows resume and pause of any activity in the application, because the lifecycle callbacks
   * are registered on the Application.
   */
  private boolean activityResumed = false;

  @Override
  public boolean onNewIntent(Intent intent) {
    // Returns false when nothing was forwarded (no queue, no extras, or neither URI nor error).
    // Returns true when the intent was forwarded now or earlier.
    ChannelCallbackQueue channelCallbackQueue = this.nfcBridge;
    if (channelCallbackQueue == null) {
      LOGGER.atError()
          .withSource("com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcPlugin", "onNewIntent", 212,
              "UpiOverNfcPlugin.java")
          .log("Upi over nfc method channel is not prepared");
      return false;
    }
    Bundle intentExtras = intent.getExtras();
    if (intentExtras == null) {
      return false;
    }
    Set<String> handledIds = this.handledIntentIds;
    // Intents lacking the uuid extra all get the same default key, so only the first of them is
    // handled; later ones return true without being forwarded.
    String key = intentExtras.getString("upi_nfc_intent_key_uuid", "");
    boolean contains = handledIds.contains(key);
    if (contains) {
      return true;
    }
    // The id is recorded before the content is checked. An intent with neither URI nor error
    // returns false now but true, untouched, on redelivery.
    handledIds.add(key);
    String uriAsString = intentExtras.getString("upi_nfc_intent_key_uri", null);
    // When both extras are present, the command URI wins and the error code is ignored.
    if (uriAsString != null) {
      this.nfcBridge.invokeMethod("processCommandApdu", uriAsString);
    } else {
      int noErrorCode = NfcErrorCodes.NO_ERROR.code;
      // A missing error extra defaults to NO_ERROR's code and so counts as no error.
      int errorCode = intentExtras.getInt("upi_nfc_intent_key_error", noErrorCode);
      if (errorCode == noErrorCode) {
        return false;
      }
      LOGGER.atError()
          .withSource("com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcPlugin",
              "onNewIntent", 237, "UpiOverNfcPlugin.java")
          .logFormatted("Handle upi over NFC error. Error code: %d", errorCode);
      this.nfcBridge.invokeMethod("displayErrorMessage", errorCode);
    }
    return true;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // Runs on every resume of any activity in the application and registers the AIDs again each
    // time.
    this.activityResumed = true;
    enableLiteXAid(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    this.activityResumed = false;
    // Undoes enableLiteXAid: drops the service's AIDs in the "other" category and releases this
    // activity's preferred-service claim.
    if (LiteXController.isLiteXEnabled()) {
      NfcAdapter nfcAdapter = this.nfcAdapter;
      if (nfcAdapter != null) {
        CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
        ComponentName componentName = new ComponentName(activity.getPackageName(),
            UpiOverNfcService.class.getCanonicalName());
        cardEmulation.removeAidsForService(componentName, "other");
        cardEmulation.unsetPreferredService(activity);
      }
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  private void enableLiteXAid(Activity activity) {
    if (LiteXController.INSTANCE.liteXEnabled) {
      NfcAdapter nfcAdapter = this.nfcAdapter;
      if (nfcAdapter != null) {
        CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
        ComponentName componentName = new ComponentName(activity.getPackageName(),
            UpiOverNfcService.class.getCanonicalName());
        // CardEmulation's setPreferredService needs the activity in the foreground. That is why
        // both callers reach this only while an activity is resumed.
        cardEmulation.registerAidsForService(componentName, "other",
            AidSetFactory.of(AidConstants.PRIMARY.toString(), AidConstants.SECONDARY.toString(),
                AidConstants.TERTIARY.toString()));
        cardEmulation.setPreferredService(activity, componentName);
        return;
      }
    }
    // Reached whenever LiteX is off or there is no adapter, including every resume while LiteX is
    // disabled.
    LOGGER.atError().withSource("com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcPlugin", "maybeEnableLiteXAid", 328,
        "UpiOverNfcPlugin.java").log("LiteX is not enabled or NFC adapter is null");
  }

}
