/*
 * Connects a Flutter method channel and event channel to the TouchFilterHost held by MainActivity.
 * Settings sent from Dart are stored in fields and pushed to the host whenever an activity is
 * attached, so values set before attachment take effect once onAttachedToActivity runs. A Dart
 * listener on the event channel creates a TouchEventStreamHandler that is installed on the host,
 * and cancelling removes it from both the plugin and the host. The channels exist only between
 * onAttachedToEngine and onDetachedFromEngine.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Handles method calls from the SecureFrame Dart side and streams filtered touch events back to it
 * over an event channel.
 *
 * {@link MainActivity} hosts the {@link TouchFilterHost} used by this plugin.
 */
public final class SecureFramePlugin implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware,
        EventChannel.StreamHandler {

  private MethodChannel methodChannel;
  private EventChannel eventChannel;

  private boolean filterTouchesWhenObscured;
  private boolean hideOverlayWindows;
  /**
   * App-wide protection starts enabled while the two other flags start false, and a newly attached
   * host receives these defaults if Dart never changes them.
   */
  private boolean appWideProtectionEnabled = true;
  private SnackbarConfig snackbarConfig;
  private TouchEventStreamHandler touchStreamHandler;
  /**
   * The same instance goes into every TouchEventStreamHandler created by onListen, so it persists
   * across listen and cancel cycles.
   */
  private final Preconditions4 pendingEvents = new Preconditions4(0);
  /**
   * Null while no activity is attached; every path that reaches the host checks it first.
   */
  ActivityPluginBinding activityBinding;

  @Override
  public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
    activityBinding = activityPluginBinding;
    // The host is null when the activity is not MainActivity, and in that case the settings stay
    // only in this plugin's fields.
    TouchFilterHost host = findTouchFilterHost(activityBinding);
    if (host != null) {
      host.setFilterTouchesWhenObscured(filterTouchesWhenObscured);
      host.setHideOverlayWindows(hideOverlayWindows);
      host.setAppWideProtectionEnabled(appWideProtectionEnabled);
      // touchStreamHandler and snackbarConfig may still be null here, and the host then receives
      // null for them.
      host.touchEventHandler = touchStreamHandler;
      host.snackbarConfig = snackbarConfig;
    }
  }

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    methodChannel = new MethodChannel(
        flutterPluginBinding.getBinaryMessenger(), "plugins.gpay.google.com/secure_frame");
    methodChannel.setMethodCallHandler(this);

    eventChannel = new EventChannel(
        flutterPluginBinding.getBinaryMessenger(), "plugins.gpay.google.com/touch_filtered_stream");
    eventChannel.setStreamHandler(this);
  }

  @Override
  public void onCancel(Object o) {
    // Cleared first so a later onAttachedToActivity does not reinstall a handler whose stream was
    // cancelled.
    touchStreamHandler = null;
    if (activityBinding != null) {
      TouchFilterHost host = findTouchFilterHost(activityBinding);
      if (host != null) {
        host.touchEventHandler = null;
      }
    }
  }

  @Override
  public void onDetachedFromActivity() {
    // Stored settings are kept, so a later attach pushes them to the new host again.
    activityBinding = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // A configuration-change detach is handled like a full detach;
    // onReattachedToActivityForConfigChanges then restores the state through onAttachedToActivity.
    onDetachedFromActivity();
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    // Both channels are non-null only after onAttachedToEngine, so this method depends on having
    // been preceded by it.
    methodChannel.setMethodCallHandler(null);
    methodChannel = null;

    // Set the stream handler to null so that events are not sent when the plugin is detached.
    eventChannel.setStreamHandler(null);
    eventChannel = null;
  }

  @Override
  public void onListen(Object o, EventChannel.EventSink eventSink) {
    // Each listen replaces the previous handler. The new one is also stored in the field so that a
    // later activity attach can install it.
    touchStreamHandler = new TouchEventStreamHandler(eventSink, pendingEvents);
    if (activityBinding != null) {
      TouchFilterHost host = findTouchFilterHost(activityBinding);
      if (host != null) {
        host.touchEventHandler = touchStreamHandler;
      }
    }
  }

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    if (methodCall.method.equals("setFilterTouchesWhenObscured")) {
      // The argument must be a Boolean: another type throws ClassCastException, and null throws
      // NullPointerException when unboxed into the boolean field.
      filterTouchesWhenObscured = (Boolean) methodCall.arguments;
      if (activityBinding != null) {
        TouchFilterHost host = findTouchFilterHost(activityBinding);
        if (host != null) {
          host.setFilterTouchesWhenObscured(filterTouchesWhenObscured);
        }
      }
      result.success(null);
    } else if (methodCall.method.equals("setHideOverlayWindows")) {
      hideOverlayWindows = (Boolean) methodCall.arguments;
      if (activityBinding != null) {
        TouchFilterHost host = findTouchFilterHost(activityBinding);
        if (host != null) {
          host.setHideOverlayWindows(hideOverlayWindows);
        }
      }
      result.success(null);
    } else if (methodCall.method.equals("setAppWideProtectionEnabled")) {
      appWideProtectionEnabled = (Boolean) methodCall.arguments;
      if (activityBinding != null) {
        TouchFilterHost host = findTouchFilterHost(activityBinding);
        if (host != null) {
          host.setAppWideProtectionEnabled(appWideProtectionEnabled);
        }
      }
      result.success(null);
    } else if (methodCall.method.equals("setSnackbarConfig")) {
      // Only the presence of the key is checked. A present but null message reaches
      // SnackbarConfig, whose constructor throws NullPointerException.
      if (!methodCall.hasArgument("snackbarMessage")) {
        result.error("INVALID_SNACKBAR_MESSAGE", "Invalid snackbar message", null);
      } else {
        String snackbarMessage = methodCall.argument("snackbarMessage");
        String snackbarActionLabel = methodCall.argument("snackbarActionLabel");
        String snackbarActionUrl = methodCall.argument("snackbarActionUrl");
        // Label and URL are kept only as a pair. For example, a label given with no URL yields a
        // config that has only the message.
        if (snackbarActionLabel != null && snackbarActionUrl != null) {
          Uri helpUrl = Uri.parse(snackbarActionUrl);
          snackbarConfig = new SnackbarConfig(snackbarMessage, snackbarActionLabel, helpUrl);
        } else {
          snackbarConfig = new SnackbarConfig(snackbarMessage, null, null);
        }
        if (activityBinding != null) {
          TouchFilterHost host = findTouchFilterHost(activityBinding);
          if (host != null) {
            host.snackbarConfig = snackbarConfig;
          }
        }
        result.success(null);
      }
    } else {
      // Any method name other than the four handled above is answered as not implemented.
      result.notImplemented();
    }
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    onAttachedToActivity(activityPluginBinding);
  }

  /**
   * Only MainActivity exposes a host; any other activity gives null, which every caller checks.
   */
  private static final TouchFilterHost findTouchFilterHost(ActivityPluginBinding binding) {
    Activity activity = binding.getActivity();
    if (activity instanceof MainActivity) {
      return ((MainActivity) activity).touchFilterHost;
    }
    return null;
  }
}
