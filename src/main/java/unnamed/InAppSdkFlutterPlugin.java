/*
 * Answers two calls from the Dart side on its method channel. init passes the channel to the
 * holder obtained from the application context. isBackgroundTransparentEnabled reports the
 * transparentBackground flag of the current MainActivity. The context and channel are set when the
 * engine attaches and cleared when it detaches. The activity binding follows the attach, detach
 * and config-change callbacks, and a config-change detach clears it until reattach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

public final class InAppSdkFlutterPlugin implements MethodCallHandler, FlutterPlugin, ActivityAware {
  Context context;
  MethodChannel channel;
  ActivityPluginBinding activityBinding;

  @Override
  public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
    activityBinding = activityPluginBinding;
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    Context context = flutterPluginBinding.getApplicationContext();
    BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
    MethodChannel channel =
        new MethodChannel(
            messenger, "plugins.gpay.google.com/in_app_sdk");
    channel.setMethodCallHandler(this);
    this.context = context;
    this.channel = channel;
  }

  @Override
  public void onDetachedFromActivity() {
    activityBinding = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
    channel.setMethodCallHandler(null);
    channel = null;
    context = null;
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    if (call.method.equals("init")) {
      // Throws ClassCastException if the application context is not a CallbackQueueProvider.
      CallbackQueueProvider pluginHost = (CallbackQueueProvider) context;
      // init needs both context and channel, so it only works between onAttachedToEngine and
      // onDetachedFromEngine. The channel is registered under the same name it was created with.
      pluginHost.getChannel("plugins.gpay.google.com/in_app_sdk").registerChannel(channel);
      result.success(null);
      return;
    }
    if (call.method.equals("isBackgroundTransparentEnabled")) {
      // Stays false when no activity is attached, including between a config-change detach and
      // reattach, and when the activity is not a MainActivity.
      boolean isBackgroundTransparentEnabled = false;
      if (activityBinding != null) {
        Activity activity = activityBinding.getActivity();
        if (activity instanceof MainActivity) {
          isBackgroundTransparentEnabled = ((MainActivity) activity).transparentBackground;
        }
      }
      result.success(isBackgroundTransparentEnabled);
      return;
    }
    result.notImplemented();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    activityBinding = activityPluginBinding;
  }
}
