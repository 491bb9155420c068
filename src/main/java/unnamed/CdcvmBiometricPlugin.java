/*
 * Connects the biometric API to a Flutter engine and keeps a helper for the current activity.
 * Attaching to the engine registers this object as the API handler, and detaching unregisters it.
 * Activity attach, detach and config-change events rebuild or clear the helper. The prompt code
 * needs the helper and reports a missing activity when it is null.
 */
package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;

public final class CdcvmBiometricPlugin implements FlutterPlugin, ActivityAware, CdcvmBiometricApi {

    /**
     * Null while no activity is attached, or when the attached activity is not a
     * BaseFlutterActivity.
     */
    public ProtoWriter helper;

    public CdcvmBiometricPlugin() {
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        Activity activity = binding.getActivity();
        BaseFlutterActivity baseFlutterActivity;
        if (activity instanceof BaseFlutterActivity) {
            baseFlutterActivity = (BaseFlutterActivity) activity;
        } else {
            baseFlutterActivity = null;
        }

        ProtoWriter newHelper;
        if (baseFlutterActivity != null) {
            newHelper = new ProtoWriter(baseFlutterActivity);
        } else {
            newHelper = null;
        }

        this.helper = newHelper;
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        CdcvmBiometricApiSetup.setUp(messenger, this);
    }

    @Override
    public final void onDetachedFromActivity() {
        this.helper = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // A config change clears the helper until reattaching rebuilds it from the new activity.
        this.onDetachedFromActivity();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        this.helper = null;
        BinaryMessenger messenger = binding.getBinaryMessenger();
        CdcvmBiometricApiSetup.setUp(messenger, null);
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        this.onAttachedToActivity(binding);
    }

    /**
     * Ignores its int argument and builds the same empty plugin.
     */
    public CdcvmBiometricPlugin(int i) {
    }
}
