/*
 * Answers two channel methods. isDeviceCompliant lazily builds a ComplianceClientImpl, starts one
 * compliance check and keeps its ResultTask, so later callers attach listeners to that same task
 * instead of starting another. launchUncertifiedActivity opens UncertifiedDeviceActivity and
 * finishes the current activity. The application context comes from engine attach and the activity
 * from activity attach; without an activity, the launch call fails with noActivityError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gmscompliance.ui.UncertifiedDeviceActivity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

/**
 *  通过 MethodChannel 提供 GMS 合规检查
 */
public final class GmsCompliancePlugin implements MethodCallHandler, FlutterPlugin, ActivityAware {

    public static final Logger2 LOGGER =
            Logger2.getLogger("com/google/nbu/paisa/flutter/plugins/gmscompliance/GmsCompliancePlugin");

    private MethodChannel channel;
    /**
     * When set, isDeviceCompliant answers with this value immediately and does not touch the task.
     */
    public Integer cachedComplianceResult;
    ComplianceClientImpl complianceClient;
    Activity activity;
    private Context context;
    /**
     * Assigned only on the first check and never reset here, so every later isDeviceCompliant call
     * shares it.
     */
    private ResultTask complianceTask;

    public GmsCompliancePlugin() {}

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.gpay.google.com/gms_compliance");
        channel.setMethodCallHandler(this);
        context = binding.getApplicationContext();
    }

    @Override
    public final void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
        context = null;
        complianceClient = null;
    }

    /**
     * 监听 Method
     */
    @Override
    public final void onMethodCall(MethodCall call, Result result) {
        switch (call.method) {
            case "isDeviceCompliant":
                if (cachedComplianceResult != null) {
                    result.success(cachedComplianceResult);
                    return;
                }
                if (complianceTask == null) {
                    // The client is built lazily from the application context stored by
                    // onAttachedToEngine and is reused afterwards.
                    if (complianceClient == null) {
                        Context context = this.context;
                        SerialExecutor executor = new SerialExecutor(AppExecutors.BACKGROUND);
                        ComplianceClientImpl client;
                        // On a supported platform the three-argument client is used. Otherwise the
                        // fuller constructor adds a GmscoreChecker, a BackoffManager and a
                        // SettingsProvider.
                        if (PlatformCheck.isSupported()) {
                            ComplianceConfig config = ComplianceConfig.builder().build();
                            client = new ComplianceClientImpl(context, executor, config);
                        } else {
                            ComplianceConfig config = ComplianceConfig.builder().build();
                            client = PlatformCheck.isSupported()
                                    ? new ComplianceClientImpl(context, executor, config)
                                    : new ComplianceClientImpl(new GmscoreChecker(context), context, executor, config,
                                            new BackoffManager(0), new SettingsProvider(6));
                        }
                        this.complianceClient = client;
                    }
                    ComplianceClientImpl complianceClient = this.complianceClient;
                    // Its task becomes complianceTask, and RegisterCallbackTask receives this
                    // source on the client's own executor.
                    ResultTaskSource taskSource = new ResultTaskSource<>();
                    // 在客户端的 Executor 上注册回调
                    ((ComplianceClientImpl) complianceClient).executor
                            .execute(new RegisterCallbackTask(complianceClient, taskSource, 0));
                    complianceTask = (ResultTask) taskSource.task;
                    // The plugin-level callbacks are attached once, when the task is created,
                    // ahead of any per-call listeners.
                    complianceTask.addOnFailureListener(new FailureCallback(this, 8));
                    complianceTask.addOnSuccessListener(new SuccessCallback(this, 14));
                }
                // Each call adds listeners for its own Result, so two calls made during one check
                // are both answered from the same task.
                complianceTask.addOnFailureListener(new FailureCallback(result, 7));
                complianceTask.addOnSuccessListener(new SuccessCallback(result, 13));
                break;

            case "launchUncertifiedActivity":
                if (activity == null) {
                    LOGGER.atWarning()
                            .at(
                                    "com/google/nbu/paisa/flutter/plugins/gmscompliance/GmsCompliancePlugin",
                                    "launchUncertifiedActivity",
                                    121,
                                    "GmsCompliancePlugin.java")
                            .log("LAUNCH_UNCERTIFIED_ACTIVITY called without a foreground activity");
                    result.error(
                            "noActivityError",
                            "LAUNCH_UNCERTIFIED_ACTIVITY method requires a foreground activity.",
                            null);
                    return;
                }
                // The intent is built from the application context and started from the foreground
                // activity. That activity is finished right after, so the uncertified screen
                // replaces it.
                Intent intent = new Intent(context, UncertifiedDeviceActivity.class);
                intent.putExtra("overrideNavBarColor", false);
                activity.startActivity(intent);
                activity.finish();
                // Success is sent as soon as the launch is requested, without waiting on the new
                // activity.
                result.success(null);
                break;

            default:
                result.notImplemented();
        }
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // Picks up the recreated activity after a configuration change.
        activity = binding.getActivity();
    }

    public GmsCompliancePlugin(int i) {}
}
