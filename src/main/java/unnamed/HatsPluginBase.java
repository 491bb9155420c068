/*
 * Flutter method-channel plugin that requests, presents, dismisses and discards surveys for Dart
 * callers, with the survey service itself supplied by a subclass through createService. Engine
 * attachment builds the channel and a service future, transformed on the UI executor, and each
 * survey operation is chained onto that future with ResultUtils.addCallback, so it runs only once
 * the service is ready. Fetched survey data is kept in surveysByKey under a caller-chosen key, and
 * keys of started requests in pendingSurveyKeys. Activity attach saves the window's soft input
 * mode and every detach path restores it before the activity reference is cleared.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class HatsPluginBase
        implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {

    /**
     * Present and dismiss callbacks run here; uiExecutor runs the service transform and the
     * request callbacks.
     */
    private final Executor executor;
    private final Executor uiExecutor;
    private MethodChannel channel;
    /**
     * Survey data keyed by the surveyKey that Dart passes. Present and dismiss read it and answer
     * without touching the service when a key is absent; cleanUnused removes entries.
     */
    public final Map surveysByKey = new HashMap<>();
    /**
     * Keys recorded by requestSurvey; cancelRequest removes one and reports whether it was there.
     */
    public final List pendingSurveyKeys = new ArrayList<>();
    public Activity activity;
    /**
     * Future of the ready service, set on engine attach and nulled on engine detach; survey calls
     * chain their callbacks onto it.
     */
    ListenableFuture service;
    private Context appContext;
    /**
     * Soft input mode captured when an activity attaches, so restoreSoftInputMode can put it back.
     */
    private int softInputMode;

    public HatsPluginBase(Executor executor, Executor uiExecutor) {
        this.executor = executor;
        this.uiExecutor = uiExecutor;
    }

    /**
     * Builds a result map holding the result code, plus the session id only when survey data is
     * given. For example ("x", null) yields a map with the single entry requestSurveyResultCode=x.
     */
    public static final HashMap buildResultParams(String resultCode, SurveyData surveyData) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestSurveyResultCode", resultCode);
        if (surveyData != null) {
            params.put("requestSurveyResultSessionId", surveyData.getIds().sessionId);
        }
        return params;
    }

    public abstract ListenableFuture createService(Context context);

    /**
     * Does nothing without an activity, which is why each detach path calls it before setting
     * activity to null.
     */
    public final void restoreSoftInputMode() {
        if (activity != null) {
            activity.getWindow().setSoftInputMode(softInputMode);
        }
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        activity = activityPluginBinding.getActivity();
        // Captured here and again on reattach, so the mode restored is the one in force when the
        // current activity arrived.
        softInputMode = activity.getWindow().getAttributes().softInputMode;
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        appContext = flutterPluginBinding.getApplicationContext();
        BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
        Context context = flutterPluginBinding.getApplicationContext();
        channel = new MethodChannel(messenger, "plugins.flutter.io/hats");
        // Wraps the subclass's service future with FunctionAdapter on the UI executor. The service
        // is set before the handler is registered on the next line, so no call can reach
        // onMethodCall while it is still null.
        service =
                ResultUtils.transform(
                        createService(context), new FunctionAdapter(context, 0), uiExecutor);
        channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromActivity() {
        restoreSoftInputMode();
        activity = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        restoreSoftInputMode();
        activity = null;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // Requires onAttachedToEngine to have run, since channel is dereferenced. After the
        // handler is removed, the service future, both survey collections and the context are
        // dropped, so a later attach starts empty.
        restoreSoftInputMode();
        activity = null;
        channel.setMethodCallHandler(null);
        channel = null;
        service = null;
        surveysByKey.clear();
        pendingSurveyKeys.clear();
        appContext = null;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // Maps the method name to an action code; unknown names get 65535, which matches no branch
        // below and ends in notImplemented.
        char action;
        switch (methodCall.method) {
            case "HatsService.requestSurvey":
                action = 0;
                break;
            case "HatsService.presentSurvey":
                action = 1;
                break;
            case "HatsService.cancelRequest":
                action = 2;
                break;
            case "HatsService.cleanUnused":
                action = 3;
                break;
            case "HatsService.dismiss":
                action = 4;
                break;
            default:
                action = 65535;
                break;
        }
        if (action == 0) {
            String accountInUse = (String) methodCall.argument("accountInUse");
            String triggerId = (String) methodCall.argument("triggerId");
            String surveyKey = (String) methodCall.argument("surveyKey");
            String apiKey = (String) methodCall.argument("apiKey");
            // Unboxing means a missing enableTestingMode argument throws here.
            boolean enableTestingMode = ((Boolean) methodCall.argument("enableTestingMode")).booleanValue();
            // The key is recorded before the checks below, so it stays in the list even if one of
            // them throws.
            pendingSurveyKeys.add(surveyKey);
            // Prefers the attached activity and falls back to the application context.
            Context context =
                    activity == null
                            ? appContext
                            : (Context) activity;
            // An Account is built only when an account name was passed; otherwise null is passed
            // on.
            Account account = accountInUse != null ? new Account(accountInUse, "com.google") : null;
            if (context == null) {
                throw new IllegalArgumentException("Client context is not set.");
            }
            if (TextUtils.isEmpty(triggerId)) {
                throw new IllegalArgumentException("Trigger ID cannot be null or empty.");
            }
            ArcballFactory arcballFactory =
                    new ArcballFactory(
                            context,
                            triggerId,
                            new SurveyRequestListener(this, surveyKey, result),
                            apiKey,
                            account,
                            enableTestingMode);
            // The request starts only once the service future completes, on the UI executor;
            // SurveyRequestListener holds the key and the Result for the reply.
            ResultUtils.addCallback(service, new SurveyRequestCallback(arcballFactory, result, 0), uiExecutor);
            return;
        }
        if (action == 1) {
            String accountInUse = (String) methodCall.argument("accountInUse");
            String surveyKey = (String) methodCall.argument("surveyKey");
            String apiKey = (String) methodCall.argument("apiKey");
            SurveyData surveyData = (SurveyData) surveysByKey.get(surveyKey);
            // Missing survey data for the key is a success carrying a result string, while a
            // missing activity is reported as an error.
            if (surveyData == null) {
                result.success("presentSurveyResultNoSurveyData");
                return;
            }
            if (activity == null) {
                result.error("presentSurveyResultError", "No activity attached", null);
                return;
            }
            BarcodeEventSink callback = new BarcodeEventSink(this, surveyKey);
            Account account = accountInUse != null ? new Account(accountInUse, "com.google") : null;
            Activity activity = this.activity;
            if (activity == null) {
                throw new IllegalArgumentException("Client activity is not set.");
            }
            // Presentation is fixed to a first-card non-modal prompt on a card surface.
            PromptType promptType = PromptType.FIRST_CARD_NON_MODAL;
            PresentationSurface presentationSurface = PresentationSurface.CARD;
            Integer num = 340;
            num.getClass();
            SurveyPresenter surveyPresenter =
                    new SurveyPresenter(
                            new SurveyRequest(
                                    activity,
                                    num,
                                    callback,
                                    account,
                                    surveyData,
                                    promptType,
                                    presentationSurface),
                            result);
            // Presentation is chained on the background executor, not on uiExecutor.
            ResultUtils.addCallback(service, surveyPresenter, executor);
            return;
        }
        if (action == 2) {
            // The String cast selects List.remove(Object), which returns whether the key was
            // present, rather than remove(int).
            result.success(
                    pendingSurveyKeys.remove((String) methodCall.argument("surveyKey")));
            return;
        }
        // Action 3 falls through to the removal at the end of the method, 4 dismisses, and
        // anything else is not implemented.
        if (action != 3) {
            if (action != 4) {
                result.notImplemented();
                return;
            } else {
                String surveyKey = (String) methodCall.argument("surveyKey");
                SurveyData surveyData = (SurveyData) surveysByKey.get(surveyKey);
                // No stored data means nothing to dismiss, so the call succeeds with null.
                if (surveyData == null) {
                    result.success(null);
                    return;
                }
                // SurveyCallback kind 0 performs the dismissal once the service is ready and
                // answers result.
                ResultUtils.addCallback(
                        service, new SurveyCallback(this, surveyData, result, 0), executor);
                return;
            }
        }
        // cleanUnused replies true only when survey data was stored under the key.
        result.success(
                surveysByKey.remove((String) methodCall.argument("surveyKey")) != null);
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        // Same capture as onAttachedToActivity, so the mode restored at the next detach belongs to
        // the new activity.
        activity = activityPluginBinding.getActivity();
        softInputMode = activity.getWindow().getAttributes().softInputMode;
    }
}
