/*
 * Bridges the in-app update service to Flutter. Attaching to the engine registers the message
 * handlers through ParcelWriter.setUp and creates the callback API. Attaching to an activity
 * registers for activity results and install state updates. startUpdate checks the fetched update
 * info, launches the update flow with request code 1, and keeps the callback until
 * onActivityResult turns the result code into a StartUpdateResult. The update manager is created
 * lazily from the current activity and dropped on detach, so getAppUpdateManager needs an attached
 * activity binding.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;

public final class InAppUpdatePlugin implements FlutterPlugin, ActivityAware, ActivityResultListener {
    /**
     * One listener per plugin, so the same object is registered on attach and unregistered on
     * detach.
     */
    private final InstallStateListener installStateListener = new InstallStateListener(this);
    public InAppUpdatesCallbackApi pigeonApi;
    private ActivityPluginBinding activityBinding;
    private UpdateManager appUpdateManager;
    /**
     * Holds the callback of the one launched update flow until its activity result arrives; while
     * it is non-null, further starts are refused.
     */
    private ResultCallback5 pendingStartUpdateCallback;

    // Maps a Play install status code to the pigeon install status value.
    public static final int toPigeonInstallStatus(int installStatus) {
        // For example, status 11 maps to 4, and any unlisted status, including 0, maps to 1, so
        // the result is never 0 and setInstallStatus accepts it.
        switch (installStatus) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 8;
            case 11:
                return 4;
            default:
                return 1;
        }
    }

    public final void startUpdate(ResultCallback5 callback, int updateType) {
        // The checks below run only after the info request succeeds.
        getAppUpdateManager().requestAppUpdateInfo().addOnSuccessListener((SuccessListener<UpdateInfo>) info -> {
            // An updateAvailability of 1 is treated as no update being available.
            if (info.updateAvailability == 1) {
                callback.onFailure(new IllegalStateException("no update was available"));
                return;
            }
            if (info.pendingIntentFor(UpdateTypeOptions.forType(updateType).build()) == null) {
                callback.onFailure(new IllegalStateException("the update type was not allowed"));
                return;
            }
            // Refuses a second start while one flow is still waiting for its activity result.
            if (this.pendingStartUpdateCallback != null) {
                callback.onFailure(new IllegalStateException("pendingStartUpdateResponseResult was not null"));
                return;
            }
            try {
                Activity activity = this.activityBinding.getActivity();
                UpdateTypeOptions options = UpdateTypeOptions.forType(updateType).build();
                // A missing activity, no allowed intent, or an info whose intent was already used
                // yields result 3 without launching anything.
                if (activity == null || info == null || info.pendingIntentFor(options) == null || info.intentUsed) {
                    StartUpdateResult startUpdateResult = new StartUpdateResult();
                    startUpdateResult.setStartUpdateResult(3);
                    callback.onSuccess(startUpdateResult);
                    return;
                }
                // Marked as used before launching, so the same info cannot start a second flow.
                info.intentUsed = true;
                activity.startIntentSenderForResult(info.pendingIntentFor(options).getIntentSender(), 1, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                callback.onFailure(e);
                return;
            }
            // Stored only after a successful launch; the failure paths and the result-3 path
            // return before this.
            this.pendingStartUpdateCallback = callback;
        });
    }

    public final UpdateManager getAppUpdateManager() {
        if (this.appUpdateManager == null) {
            // Reads activityBinding, so calling this before onAttachedToActivity or after
            // detaching from the activity throws.
            this.appUpdateManager = (UpdateManager) ((InstanceProvider) UpdateComponent.create(this.activityBinding.getActivity()).provider).get();
        }
        return this.appUpdateManager;
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is used when launching the update flow.
        if (this.pendingStartUpdateCallback == null || requestCode != 1) {
            return false;
        }
        StartUpdateResult startUpdateResult = new StartUpdateResult();
        // Result code -1 (RESULT_OK) maps to 1, 0 (RESULT_CANCELED) maps to 2, and any other code
        // maps to 3.
        if (resultCode != -1) {
            if (resultCode != 0) {
                startUpdateResult.setStartUpdateResult(3);
            } else {
                startUpdateResult.setStartUpdateResult(2);
            }
        } else {
            startUpdateResult.setStartUpdateResult(1);
        }
        this.pendingStartUpdateCallback.onSuccess(startUpdateResult);
        // Cleared so that a later startUpdate is accepted.
        this.pendingStartUpdateCallback = null;
        return true;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        this.activityBinding = binding;
        binding.addActivityResultListener(this);
        // Also creates the manager from this activity if none exists yet.
        getAppUpdateManager().registerListener(this.installStateListener);
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        ParcelWriter.setUp(flutterPluginBinding.getBinaryMessenger(), this);
        this.pigeonApi = new InAppUpdatesCallbackApi(flutterPluginBinding.getBinaryMessenger(), null);
    }

    @Override
    public final void onDetachedFromActivity() {
        getAppUpdateManager().unregisterListener(this.installStateListener);
        this.activityBinding.removeActivityResultListener(this);
        this.activityBinding = null;
        // Dropped so that the next activity gets a fresh manager.
        this.appUpdateManager = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // A configuration change is handled as a full detach followed by a reattach.
        onDetachedFromActivity();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        ParcelWriter.setUp(flutterPluginBinding.getBinaryMessenger(), null);
        // With this null, InstallStateListener stops sending updates.
        this.pigeonApi = null;
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }
}
