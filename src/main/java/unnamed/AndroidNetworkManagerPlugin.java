/*
 * Serves the network-manager channels that AndroidNetworkManagerApi.setUp registers, using this
 * instance as their handler. Attaching to the engine stores the application context and registers
 * the handlers, and detaching passes null to setUp to remove them. The activity field follows the
 * activity lifecycle, being set on attach or through setActivity and cleared on either detach, so
 * code that uses it must handle null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;

public final class AndroidNetworkManagerPlugin
        implements FlutterPlugin, NetworkManagerHandler, ActivityListener {
    public Activity activity;
    public Context applicationContext;

    public AndroidNetworkManagerPlugin() {}

    /**
     * Behaves like the no-argument constructor.
     */
    public AndroidNetworkManagerPlugin(int i) {}

    @Override
    public void setActivity(@Nullable Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        Activity activity =
                activityPluginBinding.getActivity();
        this.activity = activity;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        Context applicationContext = flutterPluginBinding.getApplicationContext();
        this.applicationContext = applicationContext;
        BinaryMessenger binaryMessenger =
                flutterPluginBinding.getBinaryMessenger();
        // Registers this instance as the handler for both network-manager channels.
        AndroidNetworkManagerApi.setUp(binaryMessenger, this);
    }

    @Override
    public void onDetachedFromActivity() {
        this.activity = null;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        this.activity = null;
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        this.applicationContext = null;
        BinaryMessenger binaryMessenger =
                flutterPluginBinding.getBinaryMessenger();
        // Passing null removes both channel handlers, so the channels stop delivering messages to
        // this detached instance.
        AndroidNetworkManagerApi.setUp((BinaryMessenger)binaryMessenger, null);
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        // Reattachment after a configuration change is handed to ArrayUtils2.reattachActivity with
        // this plugin and the new binding.
        ArrayUtils2.reattachActivity(this, activityPluginBinding);
    }
}
