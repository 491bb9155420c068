/*
 * A single FutureCallback shared by several unrelated features, where caseIndex picks the
 * behaviour for both success and failure. Index 0 dismisses a HATS survey and replies on the
 * method channel. Index 1 builds a Cronet bidirectional stream from a ready engine. Indexes 2 to 4
 * log lookup latency or failures for suggestion sources. Any other index reports a failed Monet
 * listener registration. The four Object fields change meaning with each constructor, and the
 * index is passed by the caller rather than implied by the constructor, so a caller must pair a
 * constructor with the index whose branch reads the fields that way.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import j$.util.Objects;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalBidirectionalStream;
import org.chromium.net.ExperimentalCronetEngine;

public final class ResultCallback2 implements FutureCallback {

    /**
     * Selects the switch branch in both onSuccess and onFailure.
     */
    private final int caseIndex;
    /**
     * Index 0: the method-channel result; index 1: the stream URL; indexes 2-4: the latency timer;
     * Monet case: the CancelableSink listener.
     */
    final Object target;
    /**
     * Index 0: the survey key; index 1: the request headers; indexes 2-4: the watched future;
     * Monet case: the Flutter event sink.
     */
    final Object payload;
    /**
     * Index 0: the survey data; index 1: the method-channel result; indexes 2-4: the suggester;
     * Monet case: the stream handler.
     */
    final Object source;
    /**
     * Index 0: the plugin; index 1: the Cronet client; indexes 2-4: the suggestion context; Monet
     * case: the API constants.
     */
    final Object owner;

    // Opens a Cronet bidirectional stream once the engine is available
    public ResultCallback2(BidirectionalStreamClient cronetClient,
                           String url,
                           Map requestHeaders,
                           MethodChannel.Result result,
                           int caseIndex) {
        // Fields as read by case 1: URL in target, headers in payload, reply in source, client in
        // owner.
        this.caseIndex = caseIndex;
        target = url;
        payload = requestHeaders;
        source = result;
        owner = cronetClient;
    }

    // HatsPlugin.java onMethodCall HatsService.dismiss
    public ResultCallback2(HatsPlugin hatsPlugin,
                           SurveyData surveyData,
                           String surveyKey,
                           MethodChannel.Result target,
                           int caseIndex) {
        // Fields as read by case 0; HatsPlugin passes index 0.
        this.caseIndex = caseIndex;
        source = surveyData;
        payload = surveyKey;
        this.target = target;
        owner = hatsPlugin;
    }

    /**
     * Layout read by cases 2, 3 and 4; source is untyped so the branch casts it to the suggester
     * type it expects.
     */
    public ResultCallback2(Object suggester,
                           ElapsedTimer timer,
                           SuggestionContext suggestionContext,
                           Future2 future2,
                           int caseIndex) {
        this.caseIndex = caseIndex;
        target = timer;
        this.owner = suggestionContext;
        payload = future2;
        source = suggester;
    }

    /**
     * Same field layout as the previous constructor with the context and timer parameters swapped;
     * matches case 2.
     */
    public ResultCallback2(DeviceContactsSuggester deviceContactsSuggester,
                           SuggestionContext suggestionContext,
                           ElapsedTimer timer,
                           Future2 future2,
                           int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = suggestionContext;
        target = timer;
        payload = future2;
        source = deviceContactsSuggester;
    }

    // Handles registration of a Monet data changed listener
    public ResultCallback2(MonetAccountStreamHandler dataChangedStreamHandler,
                           CancelableSink cancelableSink,
                           EventChannel.EventSink eventSink,
                           MonetApiConstants monetApiConstants,
                           int caseIndex) {
        // Fields as read by the default branch: sink in target, event sink in payload, handler in
        // source.
        this.caseIndex = caseIndex;
        target = cancelableSink;
        payload = eventSink;
        owner = monetApiConstants;
        source = dataChangedStreamHandler;
    }

    @Override
    public final void onSuccess(Object future) {
        switch (caseIndex) {
            case 0:
                // The future's value is not used; the dismiss works from the stored survey data.
                NullSafe result = (NullSafe) future;
                HatsPlugin hatsPlugin = (HatsPlugin) owner;
                // Without an activity all UI work is skipped, but the soft-input restore, map
                // removal and success reply below still happen.
                if (hatsPlugin.activity != null) {
                    SurveyMetadata surveyMetadata = ((SurveyData) source).getSurveyMetadata();
                    Activity activity = hatsPlugin.activity;
                    Objects.requireNonNull(activity);
                    SurveyController surveyController = SurveyController.instance;
                    SurveyStateStore surveyStateStore = surveyController.stateStore;
                    String sessionId = surveyMetadata.sessionId;
                    PresentationMode state = surveyStateStore.getPresentationMode(sessionId);
                    // Proceeds only when a presentation mode is recorded for the session, that
                    // mode is not EMBEDDED and the activity is not finishing.
                    if (state != null && !state.equals(PresentationMode.EMBEDDED) && !SurveyUtils.isActivityFinishing(activity)) {
                        SurveyData cachedSurveyData = surveyStateStore.getSurveyData(sessionId);
                        // The dismiss timestamp is taken before entering the lock and is used only
                        // for the logged event.
                        EventTime dismissTime = new EventTime();
                        // Each identity check against the cached copy (trigger, session, survey
                        // id) must match. Any mismatch logs a warning and skips view removal and
                        // logging, while the plugin still clears its entry and replies success.
                        synchronized (SurveyController.lock) {
                            if (cachedSurveyData == null) {
                                Log.w("SurveyController", "surveyData was null, bailing out.");
                            } else if (!TextUtils.equals(surveyMetadata.triggerId, cachedSurveyData.triggerId)) {
                                Log.w("SurveyController", "Trigger IDs didn't match, bailing out.");
                            } else if (!TextUtils.equals(sessionId, cachedSurveyData.getSessionId())) {
                                Log.w("SurveyController", "Session IDs didn't match, bailing out.");
                            } else if (!TextUtils.equals(surveyMetadata.surveyId, cachedSurveyData.surveyId)) {
                                Log.w("SurveyController", "Survey IDs didn't match, bailing out.");
                            } else {
                                // Hosts exposing their own fragment registry are handled through
                                // it; a plain Activity uses the platform FragmentManager with
                                // commitAllowingStateLoss.
                                if (activity instanceof FragmentHostActivity) {
                                    FragmentRegistry fragmentManager = ((FragmentHostActivity) activity).getSupportFragmentManager();
                                    HostedFragment fragment1 = fragmentManager.findFragmentByTag("com.google.android.libraries.surveys.internal.view.SystemInfoDialogFragment");
                                    // The system-info dialog fragment is removed whenever present,
                                    // independent of the prompt branch below.
                                    if (fragment1 != null) {
                                        FragmentTransactionRecord transaction1 = new FragmentTransactionRecord(fragmentManager);
                                        transaction1.remove(fragment1);
                                        transaction1.commit(true, true);
                                    }
                                    HostedFragment fragment2 = fragmentManager
                                            .findFragmentByTag("com.google.android.libraries.surveys.internal.PromptDialogFragment");
                                    if (fragment2 != null) {
                                        FragmentTransactionRecord transaction2 = new FragmentTransactionRecord(fragmentManager);
                                        transaction2.remove(fragment2);
                                        // When no prompt dialog fragment exists, the survey view
                                        // is removed from the activity directly instead.
                                        transaction2.commit(true, true);
                                    } else
                                        NullSafe.removeSurveyView(activity);
                                } else {
                                    FragmentManager
                                            fragmentManager = activity.getFragmentManager();
                                    Fragment fragment1 = fragmentManager
                                            .findFragmentByTag(
                                                    "com.google.android.libraries.surveys.internal.view.PlatformSystemInfoDialogFragment");
                                    if (fragment1 != null)
                                        fragmentManager.beginTransaction().remove(fragment1).commitAllowingStateLoss();
                                    Fragment fragment2 = fragmentManager
                                            .findFragmentByTag("com.google.android.libraries.surveys.internal.PromptDialogFragment");
                                    if (fragment2 != null)
                                        fragmentManager.beginTransaction().remove(fragment2).commitAllowingStateLoss();
                                    else
                                        NullSafe.removeSurveyView(activity);
                                }
                                // An empty controller API key is logged as null.
                                String apiKey = TextUtils.isEmpty(surveyController.apiKey) ? null : surveyController.apiKey;
                                // The dismissed event is only logged when the survey flag reads as
                                // enabled.
                                if (SurveyFlags.isEnabled(FlagReader.read(SurveyFlags.flagKey))) {
                                    SurveyEventLogger surveyTracker = SurveyEventLogger.getInstance();
                                    MessageBuilder builder = SurveyEvent.DEFAULT_INSTANCE.createBuilder();
                                    SurveyDismissedEvent dismissedEvent = SurveyDismissedEvent.DEFAULT_INSTANCE;
                                    builder.copyOnWrite();
                                    SurveyEvent surveyEvent = (SurveyEvent) builder.instance;
                                    dismissedEvent.getClass();
                                    surveyEvent.event = dismissedEvent;
                                    // The event and its case field are set together so the built
                                    // SurveyEvent carries the dismissed variant.
                                    surveyEvent.eventCase = 5;
                                    surveyTracker
                                            .logEvent((SurveyEvent) builder.build(), dismissTime.seconds(), dismissTime.nanos(), activity, apiKey);
                                }
                            }
                        }
                    }
                }
                // Runs on every success path, including when the checks above bailed out.
                hatsPlugin.restoreSoftInputMode();
                // Payload holds the survey key, so the plugin's entry for this survey is dropped.
                hatsPlugin.surveyData.remove(payload);
                ((MethodChannel.Result) target).success(null);
                break;
            case 1:
                BidirectionalStreamClient cronetClient = (BidirectionalStreamClient) owner;
                CronetEngine cronetEngine = (CronetEngine) future;
                // Each stream takes the next counter value; that number keys the streams map,
                // labels the stream callback and is the value returned to Dart.
                Integer requestKey = cronetClient.streamIdCounter.incrementAndGet();
                // Stream callbacks are delivered through SameThreadExecutor, on whichever thread
                // Cronet invokes them.
                ExperimentalBidirectionalStream.Builder streamBuilder = ((ExperimentalCronetEngine) cronetEngine).newBidirectionalStreamBuilder((String) target, new StreamCallback(requestKey, cronetClient.eventHandler, new EventRunnable(owner, requestKey, 6)), SameThreadExecutor.INSTANCE);
                for (Map.Entry<String, String> entry : ((Map<String, String>) payload).entrySet())
                    streamBuilder.addHeader(entry.getKey(), entry.getValue());
                ExperimentalBidirectionalStream cronetStream = streamBuilder.build();
                // The stream is registered before replying, so a Dart call using the returned id
                // can find it.
                cronetClient.streams.put(requestKey, cronetStream);
                ((MethodChannel.Result) source).success(requestKey);
                break;
            case 2: {
                SuggestionResult suggestionResult = (SuggestionResult) future;
                SuggestionContext suggestionContext = (SuggestionContext) owner;
                // Event code depends on whether the query is empty
                int eventCode = !suggestionContext.query.isEmpty() ? 9 : 7;
                SuggestionLogger.logLatency(((DeviceContactsSuggester) source).timerFactory, eventCode, (ElapsedTimer) target, suggestionContext.logContext);
                break;
            }
            case 3: {
                SuggestionResult suggestionResult = (SuggestionResult) future;
                // Uses fixed event code 71, with no query-based split.
                SuggestionLogger.logLatency((TimerFactory) ((SuggestionProvider) source).timerFactory, 71, (ElapsedTimer) target, ((SuggestionContext) owner).logContext);
                break;
            }
            case 4: {
                SuggestionResult peopleLoadResult = (SuggestionResult) future;
                // Uses fixed event code 46 for the People API source.
                SuggestionLogger.logLatency(((PeopleApiSuggester) source).timerFactory, 46, (ElapsedTimer) target, ((SuggestionContext) owner).logContext);
                break;
            }
            default: {
                // Success is ignored for the Monet registration case.
                Void v = (Void) future;
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        switch (caseIndex) {
            case 0: {
                // On failure the survey entry stays in the map and the soft-input mode is not
                // restored; only the error reply is sent.
                String result = "dismissSurveyResultError";
                String message = throwable.getMessage();
                ((MethodChannel.Result) target).error(result, message, throwable);
                break;
            }
            case 1:
                // These two failure types have their own error codes. Any other failure is
                // reported to Dart with a generic code.
                if (throwable instanceof UnsatisfiedLinkError) {
                    ((MethodChannel.Result) source).error("Unsupported", throwable.getMessage(), throwable);
                } else if (throwable instanceof IllegalStateException) {
                    String message = throwable.getMessage();
                    ((MethodChannel.Result) source).error("GMSCoreOutdated", message, throwable);
                } else {
                    ((MethodChannel.Result) source).error("Error", throwable.getMessage(), throwable);
                }
                break;
            case 2: {
                // Cancellation, whether thrown or flagged on the watched future, is not recorded;
                // only real failures produce an event.
                if (!(throwable instanceof CancellationException) &&
                        !((Future2) payload).isCancelled()) {
                    SuggestionContext suggestionContext = ((SuggestionContext) owner);
                    EventRecorder eventRecorder =
                            new EventRecorder(((DeviceContactsSuggester) source).timerFactory,
                                    suggestionContext.logContext);
                    // Each suggestion source records its own type and status pair: 26/4 here,
                    // 27/42 for case 3, 29/30 for case 4.
                    eventRecorder.setEventType(26);
                    eventRecorder.setStatusCode(4);
                    eventRecorder.setError(throwable);
                    eventRecorder.record();
                }
                break;
            }
            case 3:
                if (!(throwable instanceof CancellationException) &&
                        !((Future2) payload).isCancelled()) {
                    SuggestionContext suggestionContext = ((SuggestionContext) owner);
                    EventRecorder eventRecorder =
                            new EventRecorder((TimerFactory) ((SuggestionProvider) source).timerFactory,
                                    suggestionContext.logContext);
                    eventRecorder.setEventType(27);
                    eventRecorder.setStatusCode(42);
                    eventRecorder.setError(throwable);
                    eventRecorder.record();
                }
                break;
            case 4:
                if (!(throwable instanceof CancellationException) &&
                        !((Future2) payload).isCancelled()) {
                    SuggestionContext suggestionContext = ((SuggestionContext) owner);
                    EventRecorder eventRecorder =
                            new EventRecorder(((PeopleApiSuggester) source).timerFactory,
                                    suggestionContext.logContext);
                    eventRecorder.setEventType(29);
                    eventRecorder.setStatusCode(30);
                    eventRecorder.setError(throwable);
                    eventRecorder.record();
                }
                break;
            default: {
                // The severe log carries the throwable as cause and a fixed log site.
                LogApi log = MonetPlugin.LOG.atSevere()
                        .withCause(throwable)
                        .withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin$DataChangedStreamHandler$1",
                                "onFailure", 676, "MonetPlugin.java");
                MonetAccountStreamHandler streamHandler = (MonetAccountStreamHandler) source;
                String dataName = streamHandler.listenerTag;
                log.log("Failed to register %s changed listener.", dataName);
                Object listener = target;
                // Only report the failure if this listener is still the active one
                if (Objects.equals(streamHandler.currentSink, listener)) {
                    // The handler's current sink is cleared first, then the listener is cleared
                    // and Dart receives a monetApiError on the event sink.
                    streamHandler.currentSink = null;
                    ((CancelableSink) listener).clearSink();
                    ((EventChannel.EventSink) payload).error("monetApiError",
                            "Failed to register " + dataName + " changed listener", null);
                }
                // A timeout additionally passes the listener to callWithTimeout with the handler's
                // type and tag, on the plugin's executor, whether or not that listener was still
                // current.
                if (throwable instanceof TimeoutException) {
                    MonetPlugin.callWithTimeout((MonetApiConstants) owner, streamHandler.listenerType, dataName,
                            (SinkCloser) listener, streamHandler.plugin.executor);
                }
                break;
            }
        }
    }
}
