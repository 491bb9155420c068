/*
 * Serves two Flutter calls on the in_app_sdk channel. "init" hands the plugin's channel to the
 * application context, which must implement CallbackQueueProvider, and registers it under the
 * channel name. "isBackgroundTransparentEnabled" reports the transparentBackground flag of the
 * current MainActivity, or false when no such activity is attached. The activity binding is
 * tracked through the attach, detach and reattach callbacks, and the channel and context last from
 * engine attach until engine detach.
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

/** Plugin for In-App SDK. */
public final class InAppSdkPlugin implements
        MethodChannel.MethodCallHandler,
        FlutterPlugin,
        ActivityAware {

    Context appContext;
    MethodChannel channel;

    public InAppSdkPlugin() {}

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
      activityBinding = binding;
    }

    /**
     * Null while no activity is attached; only isBackgroundTransparentEnabled reads it, and it
     * checks for null first.
     */
    ActivityPluginBinding activityBinding;

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
      Context applicationContext = binding.getApplicationContext();
      BinaryMessenger messenger = binding.getBinaryMessenger();
      MethodChannel channel = new MethodChannel(messenger, "plugins.gpay.google.com/in_app_sdk");
      channel.setMethodCallHandler(this);
      appContext = applicationContext;
      this.channel = channel;
    }

    @Override
    public final void onDetachedFromActivity() {
      activityBinding = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
      // A config change clears the binding like a full detach;
      // onReattachedToActivityForConfigChanges restores it.
      onDetachedFromActivity();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
      channel.setMethodCallHandler(null);
      channel = null;
      appContext = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
      if (call.method.equals("init")) {
        // The cast throws ClassCastException if the application context does not implement
        // CallbackQueueProvider.
        final CallbackQueueProvider callbackChannelProvider = (CallbackQueueProvider) appContext;

        callbackChannelProvider.getChannel("plugins.gpay.google.com/in_app_sdk").registerChannel(channel);

        result.success(null);
      } else if (call.method.equals("isBackgroundTransparentEnabled")) {
        boolean isBackgroundTransparent = false;
        if (activityBinding != null) {
          Activity activity = activityBinding.getActivity();
          // An attached activity of any other type also gives false.
          if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            isBackgroundTransparent = mainActivity.transparentBackground;
          }
        }
        // With no activity attached, the reply is false rather than an error.
        result.success(isBackgroundTransparent);
      } else {
        result.notImplemented();
      }
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
      activityBinding = binding;
    }

    /**
     * Ignores its int argument and behaves like the no-argument constructor.
     */
    public InAppSdkPlugin(int i) {}
}
