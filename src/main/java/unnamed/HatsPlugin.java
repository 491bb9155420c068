/*
 * Connects the Flutter method channel "plugins.flutter.io/hats" to survey requesting, presenting,
 * dismissing and bookkeeping. Engine attachment stores the application context and registers this
 * handler. Activity attachment records the activity and its current soft-input mode so every
 * detach path, and the dismiss callback, can restore that mode. Request, present and dismiss all
 * wait on one survey future, built lazily from createFuture and cached until the engine detaches.
 * Per-key SurveyData held in surveyData is read by present and dismiss, and removed by
 * cleanUnused, the dismiss callback and engine detach.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class HatsPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {

    /**
     * Runs the present and dismiss callbacks.
     */
    private final Executor mainExecutor;
    /**
     * Runs the transform that builds the survey future and the survey-request callback.
     */
    private final Executor backgroundExecutor;
    /**
     * Zero means no mode was supplied; presentSurvey then passes null instead of a mode.
     */
    private final int defaultSoftInputMode;
    /**
     * Parent view id handed to the presenter; defaults to android.R.id.content when the subclass
     * passes nothing.
     */
    private final int contentViewId;
    /**
     * Survey data keyed by survey key; presentSurvey and dismiss treat a missing key as "no
     * survey".
     */
    public final Map<String, SurveyData> surveyData;
    /**
     * Window soft-input mode as it was when the activity attached; written back by
     * restoreSoftInputMode.
     */
    private int savedSoftInputMode;
    private MethodChannel channel;
    /**
     * Raw list of keys, appended once per requestSurvey call, so a key requested twice appears
     * twice.
     */
    public final List requestedSurveyKeys;
    public Context context;
    public Activity activity;
    /**
     * Cached survey future; null until first needed and reset on engine detach.
     */
    Future2 surveyFuture;

    public HatsPlugin(Executor mainExecutor,
                      Executor backgroundExecutor,
                      Optional<Integer> defaultSoftInputMode,
                      Optional<Integer> contentViewId) {
        surveyData = new HashMap<>();
        requestedSurveyKeys = new ArrayList<>();
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.defaultSoftInputMode = defaultSoftInputMode.orElse(0);
        this.contentViewId = contentViewId.orElse(android.R.id.content);
    }

    /**
     * The result code is always present, and the session id is added only when survey data is
     * given. For example, ("ok", null) yields a one-entry map, while non-null data adds its
     * metadata session id as a second entry.
     */
    public static final HashMap<String, String> buildResultParams(String resultCode, SurveyData surveyData) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestSurveyResultCode", resultCode);
        if (surveyData != null) {
            params.put("requestSurveyResultSessionId", surveyData.getSurveyMetadata().sessionId);
        }
        return params;
    }

    // Lazily creates the future shared by all survey calls
    private Future2 getSurveyFuture() {
        // The check-then-set runs on whichever thread delivers the method call, and the cache is
        // cleared in onDetachedFromEngine, so the next call after reattachment rebuilds the future
        // against the new context.
        if (surveyFuture == null) {
            surveyFuture = FutureUtils.transform(createFuture(context), new CallbackFunction(this, 2), backgroundExecutor);
        }
        return surveyFuture;
    }

    /**
     * Called only from getSurveyFuture while no future is cached, and receives whatever context is
     * set at that moment.
     */
    public abstract Future2 createFuture(Context context);

    /**
     * No-op when no activity is attached, so callers must restore before clearing activity.
     */
    public final void restoreSoftInputMode() {
        Activity activityLocal;
        if ((activityLocal = this.activity) != null) {
            activityLocal.getWindow().setSoftInputMode(savedSoftInputMode);
        }
    }

    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        activity = activityPluginBinding.getActivity();
        // Captured on each attach so the value restored later belongs to the current window.
        savedSoftInputMode = activity.getWindow().getAttributes().softInputMode;
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        // Application context is the fallback client context when no activity is attached.
        context = flutterPluginBinding.getApplicationContext();
        BinaryMessenger bm = flutterPluginBinding.getBinaryMessenger();
        channel = new MethodChannel(bm, "plugins.flutter.io/hats");
        channel.setMethodCallHandler(this);
    }

    public final void onDetachedFromActivity() {
        // Restoring must come before clearing the field; once activity is null the restore does
        // nothing.
        restoreSoftInputMode();
        activity = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        restoreSoftInputMode();
        activity = null;
    }

    /**
     * Tears down everything in dependency order: window mode first while the activity is still
     * known, then the channel, cached future, survey data, requested keys and finally the context.
     */
    public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        restoreSoftInputMode();
        activity = null;
        channel.setMethodCallHandler(null);
        channel = null;
        surveyFuture = null;
        surveyData.clear();
        requestedSurveyKeys.clear();
        context = null;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        switch (methodCall.method) {
            case "HatsService.requestSurvey": {
                String accountInUse = (String) methodCall.argument("accountInUse");
                String triggerId = (String) methodCall.argument("triggerId");
                String surveyKey = (String) methodCall.argument("surveyKey");
                String apiKey = (String) methodCall.argument("apiKey");
                // The unboxing cast requires enableTestingMode to be sent; a missing value fails
                // here before any validation.
                boolean enableTestingMode = (boolean) methodCall.argument("enableTestingMode");
                // Recorded before the checks below, so the key remains listed even if a check
                // throws.
                requestedSurveyKeys.add(surveyKey);
                Context clientContext;
                // An attached activity is preferred as client context; otherwise the application
                // context is used.
                if ((clientContext = activity) == null) {
                    clientContext = context;
                }
                // A null accountInUse yields no account rather than an account with an empty name.
                Account account = accountInUse == null ? null : new Account(accountInUse, "com.google");
                // These checks throw out of onMethodCall instead of replying through result.
                if (clientContext == null) {
                    throw new IllegalArgumentException("Client context is not set.");
                } else if (TextUtils.isEmpty(triggerId)) {
                    throw new IllegalArgumentException("Trigger ID cannot be null or empty.");
                } else {
                    // The same result object goes to both the listener and the callback; this
                    // branch does not reply by itself.
                    SurveyRequestListener surveyListener = new SurveyRequestListener(this, surveyKey, result);
                    SurveyRequest clientRequest = new SurveyRequest(clientContext, triggerId, surveyListener, apiKey, account, enableTestingMode);
                    Future2 surveyFuture = getSurveyFuture();
                    // Waits for the shared survey future on the background executor before the
                    // request is handled.
                    FutureUtils.addCallback(surveyFuture, new SurveyRequestCallback(clientRequest, result, 1), backgroundExecutor);
                }
                break;
            }
            case "HatsService.presentSurvey": {
                String accountInUse = (String) methodCall.argument("accountInUse");
                String surveyKey = (String) methodCall.argument("surveyKey");
                Map<String, String> additionalInfo = (Map<String, String>) methodCall.argument("productSpecificData");
                SurveyData surveyData = this.surveyData.get(surveyKey);
                // A missing survey is reported as a successful reply carrying a result code, not
                // as an error.
                if (surveyData == null) {
                    result.success("presentSurveyResultNoSurveyData");
                    break;
                } else if (activity == null) {
                    result.error("presentSurveyResultError", "No activity attached", null);
                } else {
                    SurveyPromptListener listener = new SurveyPromptListener(this, surveyKey);
                    Account account = accountInUse == null ? null : new Account(accountInUse, "com.google");
                    Activity clientActivity = this.activity;
                    Checks.checkState(clientActivity != null, "Client activity is not set.");
                    int viewId = this.contentViewId;
                    List<ProductDataEntry> additionalInfoList;
                    // Both a null and an empty map become a null list, so the presenter never sees
                    // an empty list.
                    if (additionalInfo == null || additionalInfo.isEmpty()) {
                        additionalInfoList = null;
                    } else {
                        additionalInfoList = new ArrayList<>(additionalInfo.size());
                        for (Map.Entry<String, String> entry : additionalInfo.entrySet()) {
                            additionalInfoList.add(new ProductDataEntry(entry.getKey(), entry.getValue()));
                        }
                    }
                    // A zero default mode becomes null, so no soft-input mode is forced on the
                    // survey.
                    Integer softInputMode = defaultSoftInputMode != 0 ? this.defaultSoftInputMode : null;
                    PresentSurveyRequest presenterRequest =
                            new PresentSurveyRequest(clientActivity,
                                    viewId,
                                    softInputMode,
                                    340,
                                    listener,
                                    account,
                                    surveyData,
                                    additionalInfoList,
                                    PromptStyle.FIRST_CARD_NON_MODAL,
                                    PromptType.CARD);
                    Future2 surveyFuture = getSurveyFuture();
                    // Presenting waits on the same cached future as requesting, but its callback
                    // runs on the main executor.
                    FutureUtils.addCallback(surveyFuture, new PresentSurveyCallback(presenterRequest, result), mainExecutor);
                }
                break;
            }
            case "HatsService.dismiss": {
                String surveyKey = (String) methodCall.argument("surveyKey");
                SurveyData surveyData = this.surveyData.get(surveyKey);
                if (surveyData == null) {
                    // Nothing to dismiss: replies at once without creating or waiting on the
                    // survey future.
                    result.success(null);
                } else {
                    Future2 surveyFuture = getSurveyFuture();
                    // Case index 0 selects the dismiss branch in ResultCallback2, which reads the
                    // plugin, data, key and result in that role.
                    ResultCallback2 callback = new ResultCallback2(this, surveyData, surveyKey, result, 0);
                    FutureUtils.addCallback(surveyFuture, callback, mainExecutor);
                }
                break;
            }
            case "HatsService.cancelRequest": {
                String surveyKey = (String) methodCall.argument("surveyKey");
                // With a String argument, the raw list's remove(Object) is used. It removes one
                // occurrence and replies whether anything was removed.
                result.success(requestedSurveyKeys.remove(surveyKey));
                break;
            }
            case "HatsService.cleanUnused": {
                String surveyKey = (String) methodCall.argument("surveyKey");
                // Replies true only when data was stored for the key, which is also dropped.
                result.success(this.surveyData.remove(surveyKey) == null ? false : true);
                break;
            }
            default: {
                result.notImplemented();
            }
        }
    }

    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        // Reattachment after a configuration change records the new window's mode, replacing the
        // one saved earlier.
        activity = activityPluginBinding.getActivity();
        savedSoftInputMode = activity.getWindow().getAttributes().softInputMode;
    }
}
