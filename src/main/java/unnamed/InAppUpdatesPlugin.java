/*
 * Flutter plugin that checks for app updates, launches the update flow from the current activity,
 * and reports install progress back to Dart. Engine attach sets up the message handlers and a
 * callback API. Activity attach stores the binding and registers for activity results, and the
 * update manager is then fetched lazily from that activity. startUpdateFlow launches the update
 * intent and parks the caller's callback in pendingResult; onActivityResult with request code 1
 * completes and clears it. The install-state listener is registered when an update is already in
 * progress or a type-0 flow starts, and unregistered on failure, cancel or full detach.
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

public final class InAppUpdatesPlugin implements FlutterPlugin, ActivityAware, ActivityResultListener {
    private ActivityPluginBinding activityBinding;
    private UpdateManager appUpdateManager;
    public ContextHolder2 flutterApi;
    private final InstallStateNotifier installStateListener = new InstallStateNotifier(this);
    private UpdateResultCallback pendingResult;

    public static final InstallStatus toInstallStatus(int i) {
        // Mapping: 1 PENDING, 2 DOWNLOADING, 3 INSTALLING, 4 INSTALLED, 5 FAILED, 6 CANCELED, 11
        // DOWNLOADED. Any other value, for example 0 or 7, yields UNKNOWN.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 11 ? InstallStatus.UNKNOWN : InstallStatus.DOWNLOADED : InstallStatus.CANCELED : InstallStatus.FAILED : InstallStatus.INSTALLED : InstallStatus.INSTALLING : InstallStatus.DOWNLOADING : InstallStatus.PENDING;
    }

    private final void registerInstallListener() {
        UpdateManager appUpdateManager = this.appUpdateManager;
        // Before getAppUpdateManager has run, or after a full detach, there is no manager to
        // register with, so nothing happens.
        if (appUpdateManager != null) {
            appUpdateManager.registerListener(this.installStateListener);
        }
    }

    private final void unregisterInstallListener() {
        UpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(this.installStateListener);
        }
    }

    public final void handleUpdateState(UpdateInfo updateInfo) {
        // Availability 3 re-registers the install listener so progress of an update already under
        // way keeps reaching Dart.
        if (updateInfo.availability == 3) {
            registerInstallListener();
        }
    }

    public final UpdateManager getAppUpdateManager() {
        UpdateManager updateManager = this.appUpdateManager;
        // The manager is cached after the first lookup. The lookup goes through activityBinding,
        // so calling this before onAttachedToActivity or after detach throws NullPointerException.
        if (updateManager == null) {
            updateManager = (UpdateManager) ((Provider) ComponentRegistry.of(this.activityBinding.getActivity()).provider).get();
            this.appUpdateManager = updateManager;
        }
        return updateManager;
    }

    public final void startUpdateFlow(UpdateResultCallback updateResultCallback, int i) {
        // i is the update type used to build UpdateOptions. Each rejection below fails the
        // callback and returns before pendingResult is touched, so a flow that is already waiting
        // keeps its own callback.
        getAppUpdateManager().requestUpdateInfo().addOnSuccessListener((SuccessListener<UpdateInfo>) updateInfo -> {
            if (updateInfo.availability == 1) {
                updateResultCallback.fail(new IllegalStateException("no update was available"));
                return;
            }
            if (updateInfo.getUpdateIntent(UpdateOptions.newBuilder(i).build()) == null) {
                updateResultCallback.fail(new IllegalStateException("the update type was not allowed"));
                return;
            }
            // Only one flow may wait at a time. A second call while one is pending is rejected
            // rather than overwriting the stored callback.
            if (this.pendingResult != null) {
                updateResultCallback.fail(new IllegalStateException("pendingStartUpdateResponseResult was not null"));
                return;
            }
            Activity activity = this.activityBinding.getActivity();
            UpdateOptions updateOptions = UpdateOptions.newBuilder(i).build();
            // These conditions answer with a FAILED result message through succeed rather than
            // fail, so Dart receives a result, not an error.
            if (activity == null || updateInfo == null || updateInfo.getUpdateIntent(updateOptions) == null || updateInfo.intentUsed) {
                UpdateResultMessage updateResultMessage = new UpdateResultMessage(0);
                updateResultMessage.setResultCode(UpdateResultCode.FAILED);
                updateResultCallback.succeed(updateResultMessage);
                return;
            }
            // The update intent may only be launched once.
            updateInfo.intentUsed = true;
            try {
                // Request code 1 is the value onActivityResult matches to route the outcome back
                // to pendingResult.
                activity.startIntentSenderForResult(updateInfo.getUpdateIntent(updateOptions).getIntentSender(), 1, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                updateResultCallback.fail(e);
                return;
            }
            // Only update type 0 registers for install progress at launch.
            if (i == 0) {
                registerInstallListener();
            }
            // Stored only after the intent launched without error, so a SendIntentException leaves
            // nothing pending.
            this.pendingResult = updateResultCallback;
        });
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        // Registers this plugin as the message handler. onDetachedFromEngine clears it by passing
        // null.
        ClientBuilder.setUp(flutterPluginBinding.getBinaryMessenger(), this);
        this.flutterApi = new ContextHolder2(flutterPluginBinding.getBinaryMessenger());
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        this.activityBinding = activityPluginBinding;
        activityPluginBinding.addActivityResultListener(this);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivity() {
        // A full detach also drops the cached manager, so the next activity obtains a fresh one
        // from its own component registry.
        unregisterInstallListener();
        this.activityBinding.removeActivityResultListener(this);
        this.activityBinding = null;
        this.appUpdateManager = null;
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivityForConfigChanges() {
        // A config-change detach keeps appUpdateManager and the install listener, so progress
        // reporting continues while the activity is recreated and reattached.
        this.activityBinding.removeActivityResultListener(this);
        this.activityBinding = null;
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        ClientBuilder.setUp(flutterPluginBinding.getBinaryMessenger(), null);
        this.flutterApi = null;
    }

    @Override // io.flutter.plugin.common.PluginRegistry.ActivityResultListener
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // resultCode -1 is Activity.RESULT_OK and maps to SUCCESS. 0 is RESULT_CANCELED and maps
        // to CANCELLED. Anything else maps to FAILED. For example, if the user backs out, code 0
        // unregisters the listener and sends CANCELLED. Returning true marks the result as
        // consumed.
        if (this.pendingResult != null && requestCode == 1) {
            UpdateResultMessage updateResultMessage = new UpdateResultMessage(0);
            if (resultCode == -1) {
                updateResultMessage.setResultCode(UpdateResultCode.SUCCESS);
            } else if (resultCode != 0) {
                unregisterInstallListener();
                updateResultMessage.setResultCode(UpdateResultCode.FAILED);
            } else {
                unregisterInstallListener();
                updateResultMessage.setResultCode(UpdateResultCode.CANCELLED);
            }
            this.pendingResult.succeed(updateResultMessage);
            this.pendingResult = null;
            return true;
        }
        return false;
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        onAttachedToActivity(activityPluginBinding);
    }
}
