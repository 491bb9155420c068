/*
 * Single FutureCallback type whose kind field selects among unrelated completion handlers: survey
 * dismissal for HatsPluginBase (0), camera binding (1), account lookup before sign-in (2), request
 * metric logging (3 to 6), and network-caller record-event and trigger responses (7, 8, 9 and
 * default). The three Object fields are filled by different constructors in different orders, so
 * what payload, reply and owner hold depends on both the constructor used and kind, and each case
 * casts them to match. onFailure and onSuccess share the same kind numbering, and any kind outside
 * 0 to 9 takes the default branch, which expects a NetworkCaller owner.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/** Future callback shared by several call sites; {@code kind} selects which handler runs. */
public final class SurveyCallback implements FutureCallback {
    /**
     * Selects the branch in both onFailure and onSuccess; if the constructor and kind don't agree
     * on the slot contents, the first cast in that branch throws ClassCastException.
     */
    private final int kind;
    /**
     * Untyped slots whose meaning per kind is fixed only by which constructor filled them.
     */
    final Object payload;
    final Object reply;
    final Object owner;

    /**
     * Dismissal form used by HatsPluginBase with kind 0: payload is the SurveyData, reply the
     * channel Result, owner the plugin.
     */
    public SurveyCallback(HatsPluginBase hatsPluginBase, SurveyData surveyData, MethodChannel.Result result, int kind) {
        this.kind = kind;
        this.payload = surveyData;
        this.reply = result;
        this.owner = hatsPluginBase;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Cases are matched by value, not position; kind 2 is handled after 6.
        switch (kind) {
            // Reports the dismissal failure to Dart with the throwable's message and the throwable
            // as details.
            case 0:
                ((MethodChannel.Result) reply).error("dismissSurveyResultError", th.getMessage(), th);
                return;
            // Camera start failed: the failure is logged, the camera is closed, and then the error
            // is posted to the caller's Result.
            case 1:
                ((LogBuilder) ((LogBuilder) ((LogBuilder) CameraController.LOGGER.atSevere()).withCause(th)).withLogSite("com/google/android/flutter/plugins/camera/CameraXImpl$2", "onFailure", 246, "CameraXImpl.java")).log("%s: %s", "flutterCameraX", "Unable to initialize camera!");
                ((CameraController) payload).closeCamera();
                CameraController.postError((MethodChannel.Result) reply, "Unable to initialize camera!", th);
                return;
            // The key collection in reply is removed from the pending map on failure as well as on
            // success. Metrics are logged with a zero message metric and the status code derived
            // from the throwable.
            case 3:
                ((RequestTracker) owner).pendingRequests.keySet().removeAll((Collection) reply);
                ((RequestTracker) owner).callLogger.logMessage(15, 0, RequestMetadata.EMPTY);
                ((RequestTracker) owner).callLogger.logRequest(15, ResultUtils.statusCodeOf(th), 0, null, RequestMetadata.EMPTY);
                return;
            case 4:
                ((PeopleAutocompleteClient) payload).stopwatchSupplier.logMessage(3, 0, ((SearchRequest) owner).metadata);
                ((PeopleAutocompleteClient) payload).stopwatchSupplier.logRequest(3, ResultUtils.statusCodeOf(th), 0, null, ((SearchRequest) owner).metadata);
                return;
            case 5:
                ((RecognitionScheduler) payload).workQueue.logMessage(5, 0, (RequestMetadata) owner);
                ((RecognitionScheduler) payload).workQueue.logRequest(5, ResultUtils.statusCodeOf(th), 0, null, (RequestMetadata) owner);
                return;
            case 6:
                // Logs a call entry with fixed call type and status codes and the throwable
                // attached.
                CallLogEntry entry = new CallLogEntry(((RecognitionScheduler) payload).workQueue, (RequestMetadata) owner);
                entry.setCallType(43);
                entry.setStatus(21);
                entry.setError(th);
                entry.log();
                return;
            case 2:
                // Roles are swapped relative to kind 0: reply is the map and payload the Result.
                // The failure is still answered as success, with account_state set to error and
                // the exception class name under error, so Dart receives a map either way.
                ObjectUtils.logWithSite(SsoAuthPlugin.logger.atWarning().with(LogKeys.TAG, "flutter"), "Failed to fetch accounts on the device", "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin$3", "onFailure", '\u01cb', "SSOAuthPlugin.java", th);
                ((Map) reply).put("account_state", "error");
                String name = th.getClass().getName();
                ((Map) reply).put("error", name);
                Object obj = reply;
                ((MethodChannel.Result) payload).success(obj);
                return;
            case 7:
                // Record-event failures only log and close the channel.
                Log.e("NetworkCallerGrpc", "Failed to record event.", th);
                ((NetworkCaller) owner).closeChannel();
                return;
            case 8:
                Log.e("NetworkCallerGrpc", "Failed to record event.", th);
                ((NetworkCaller) owner).closeChannel();
                return;
            case 9:
                // On a survey fetch failure the caller is notified before the channel closes.
                Log.e("NetworkCallerGrpc", "Failed to fetch survey.", th);
                ((NetworkCaller) owner).notifyFetchFailed();
                ((NetworkCaller) owner).closeChannel();
                return;
            default:
                Log.e("NetworkCallerGrpc", "Failed to fetch survey.", th);
                ((NetworkCaller) owner).notifyFetchFailed();
                ((NetworkCaller) owner).closeChannel();
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = kind;
        // Stays null unless the default case parses a response, so that case may hand null to
        // handleTriggerResponse.
        TriggerResponse parsedTriggerResponse = null;
        switch (i) {
            case 0:
                // Dismisses the popup shown for the payload's survey ids. The reply gets
                // success(null) after this block on every path, including a detached activity and
                // each bail-out below.
                SurveyNavigator navigator = (SurveyNavigator) obj;
                HatsPluginBase hatsPluginBase = (HatsPluginBase) this.owner;
                if (hatsPluginBase.activity != null) {
                    SurveyIds surveyIds = ((SurveyData) this.payload).getIds();
                    Activity activity = hatsPluginBase.activity;
                    activity.getClass();
                    SurveyController surveyController = SurveyController.instance;
                    PopupMode popupMode = surveyController.surveyStore.popupModeFor(surveyIds.sessionId);
                    // Only popup surveys are dismissed here: a missing popup mode, EMBEDDED mode
                    // or a destroyed activity skips to the reply.
                    if (popupMode != null && !popupMode.equals(PopupMode.EMBEDDED) && !SurveyUtils.isActivityDestroyed(activity)) {
                        // The stored data is compared with the ids, and the UI removed, all under
                        // SurveyController.lock; a missing record or any mismatch of trigger,
                        // session or survey id only logs and leaves the UI alone.
                        SurveyData surveyData = surveyController.surveyStore.surveyDataFor(surveyIds.sessionId);
                        ShowOutcome showOutcome = new ShowOutcome();
                        synchronized (SurveyController.lock) {
                            if (surveyData == null) {
                                Log.w("SurveyController", "surveyData was null, bailing out.");
                            } else if (!TextUtils.equals(surveyIds.triggerId, surveyData.triggerId)) {
                                Log.w("SurveyController", "Trigger IDs didn't match, bailing out.");
                            } else if (!TextUtils.equals(surveyIds.sessionId, surveyData.getSessionId())) {
                                Log.w("SurveyController", "Session IDs didn't match, bailing out.");
                            } else if (!TextUtils.equals(surveyIds.surveyId, surveyData.surveyId)) {
                                Log.w("SurveyController", "Survey IDs didn't match, bailing out.");
                            } else {
                                String clientName = surveyController.clientName;
                                // Support-library activities go through the support fragment
                                // manager, others through the platform one.
                                if (activity instanceof FragmentActivity) {
                                    SupportFragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                                    SupportFragment systemInfoDialog = supportFragmentManager.findFragmentByTag("com.google.android.libraries.surveys.internal.view.SystemInfoDialogFragment");
                                    // An open system info dialog is removed first.
                                    if (systemInfoDialog != null) {
                                        SupportFragmentTransaction backStackTransaction = new BackStackTransaction(supportFragmentManager);
                                        backStackTransaction.remove(systemInfoDialog);
                                        backStackTransaction.commit();
                                    }
                                    SupportFragment promptDialog = supportFragmentManager.findFragmentByTag("com.google.android.libraries.surveys.internal.PromptDialogFragment");
                                    // When a prompt dialog is found it is removed; otherwise
                                    // removeSurveyView is applied to the activity.
                                    if (promptDialog != null) {
                                        SupportFragmentTransaction backStackTransaction2 = new BackStackTransaction(supportFragmentManager);
                                        backStackTransaction2.remove(promptDialog);
                                        backStackTransaction2.commit();
                                    } else {
                                        SurveyNavigator.removeSurveyView(activity);
                                    }
                                } else {
                                    FragmentManager fragmentManager = activity.getFragmentManager();
                                    Fragment systemInfoFragment = fragmentManager.findFragmentByTag("com.google.android.libraries.surveys.internal.view.PlatformSystemInfoDialogFragment");
                                    if (systemInfoFragment != null) {
                                        // commitAllowingStateLoss lets the removal go through even
                                        // after the activity's state has been saved.
                                        fragmentManager.beginTransaction().remove(systemInfoFragment).commitAllowingStateLoss();
                                    }
                                    Fragment promptFragment = fragmentManager.findFragmentByTag("com.google.android.libraries.surveys.internal.PromptDialogFragment");
                                    if (promptFragment != null) {
                                        fragmentManager.beginTransaction().remove(promptFragment).commitAllowingStateLoss();
                                    } else {
                                        SurveyNavigator.removeSurveyView(activity);
                                    }
                                }
                                // An empty account name is logged as null.
                                String accountName = TextUtils.isEmpty(surveyController.accountName) ? null : surveyController.accountName;
                                SurveyConfig surveyConfig = SurveyFlags.config;
                                // The dismissed event is logged only when the survey flag reads as
                                // enabled.
                                if (SurveyFlags.isEnabled(FlagReader.read(SurveyFlags.flag))) {
                                    PersistedInstallationStore instance = PersistedInstallationStore.getInstance();
                                    ProtoBuilder builder = SurveyEvent.DEFAULT_INSTANCE.createBuilder();
                                    DismissedEvent dismissedEvent = DismissedEvent.DEFAULT_INSTANCE;
                                    // The builder's message is copied before mutation when it is
                                    // not mutable, so the direct field writes below don't change
                                    // an instance it shares.
                                    if (!builder.instance.isMutable()) {
                                        builder.copyOnWrite();
                                    }
                                    SurveyEvent event = (SurveyEvent) builder.instance;
                                    dismissedEvent.getClass();
                                    // payload and payloadCase are written as a pair so the event
                                    // reports the dismissed event as its payload.
                                    event.payload = dismissedEvent;
                                    event.payloadCase = 5;
                                    // Creation and elapsed times come from the ShowOutcome created
                                    // at the start of this branch.
                                    instance.logGroupEvent((SurveyEvent) builder.build(), showOutcome.getCreationTime(), showOutcome.getElapsedTime(), activity, accountName);
                                }
                            }
                        }
                    }
                }
                ((MethodChannel.Result) reply).success(null);
                return;
            case 1:
                // Stores the provider and binds the use cases while holding CameraController.LOCK
                // and then CAMERA_LOCK, in that order.
                ajl provider = (ajl) obj;
                synchronized (CameraController.LOCK) {
                    ((CameraController) payload).camera = provider;
                    // unbindAll clears earlier bindings before the preview, capture and analysis
                    // use cases are bound to the activity's lifecycle.
                    synchronized (CameraController.CAMERA_LOCK) {
                        ((CameraController) payload).camera.unbindAll();
                        CameraController cameraController = (CameraController) payload;
                        cameraController.cameraControl = cameraController.camera.bindToLifecycle((LifecycleHost) cameraController.activity, cameraController.useCaseGroup, cameraController.previewUseCase, cameraController.imageCaptureUseCase, cameraController.imageAnalysisUseCase);
                    }
                    // The state observer takes the PreviewStarter from owner and the Result from
                    // reply; it is stored on the controller as previewObserver and observes the
                    // camera state data for the activity's lifecycle.
                    CameraStateObserver cameraStateObserver = new CameraStateObserver((CameraController) payload, (PreviewStarter) owner, (MethodChannel.Result) reply);
                    ((CameraController) payload).previewObserver = cameraStateObserver;
                    ((CameraController) payload).cameraControl.getInfo().getStateData().observe((LifecycleHost) ((CameraController) payload).activity, ((CameraController) payload).previewObserver);
                }
                return;
            case 2:
                // Only the first account is used: its entries are merged into the reply map before
                // silent sign-in, which gets the Result from payload. With no accounts, saved
                // account data is cleared and the map is returned with account_state
                // account_unavailable.
                AidList aidList = (AidList) obj;
                if (!aidList.isEmpty()) {
                    ((Map) reply).putAll((Map) aidList.get(0));
                    ((SsoAuthPlugin) owner).silentSignIn((Map) reply, (MethodChannel.Result) payload);
                    return;
                }
                ((SsoAuthPlugin) owner).saveAccountData(null);
                ((Map) reply).put("account_state", "account_unavailable");
                ((MethodChannel.Result) payload).success(reply);
                return;
            case 3:
                // Request keys leave the pending map before logging. Missing stats fall back to
                // the default instance, so metric reads never see null. The fixed 2 takes the
                // place of the statusCodeOf(th) code used on failure, and payload supplies the
                // elapsed timer.
                ConcurrentHashMap concurrentHashMap = ((RequestTracker) owner).pendingRequests;
                LookupResponse response = (LookupResponse) obj;
                concurrentHashMap.keySet().removeAll((Collection) reply);
                ResponseStats lookupStats = response.stats;
                if (lookupStats == null) {
                    lookupStats = ResponseStats.DEFAULT_INSTANCE;
                }
                ((RequestTracker) owner).callLogger.logMessage(15, lookupStats.messageMetric, RequestMetadata.EMPTY);
                ResponseStats lookupRequestStats = response.stats;
                if (lookupRequestStats == null) {
                    lookupRequestStats = ResponseStats.DEFAULT_INSTANCE;
                }
                ((RequestTracker) owner).callLogger.logRequest(15, 2, lookupRequestStats.requestMetric, (ElapsedTimer) payload, RequestMetadata.EMPTY);
                return;
            case 4:
                // Same stats fallback as kind 3, but payload is the client, reply the timer and
                // owner the search request whose metadata is logged.
                QueryResponse response2 = (QueryResponse) obj;
                ResponseStats queryStats = response2.stats;
                if (queryStats == null) {
                    queryStats = ResponseStats.DEFAULT_INSTANCE;
                }
                ((PeopleAutocompleteClient) payload).stopwatchSupplier.logMessage(3, queryStats.messageMetric, ((SearchRequest) owner).metadata);
                ResponseStats queryRequestStats = response2.stats;
                if (queryRequestStats == null) {
                    queryRequestStats = ResponseStats.DEFAULT_INSTANCE;
                }
                ((PeopleAutocompleteClient) payload).stopwatchSupplier.logRequest(3, 2, queryRequestStats.requestMetric, (ElapsedTimer) reply, ((SearchRequest) owner).metadata);
                return;
            case 5:
                // As kind 4, with the scheduler's work queue as logger and the metadata taken
                // directly from owner.
                QueryResponse response3 = (QueryResponse) obj;
                ResponseStats recognitionStats = response3.stats;
                if (recognitionStats == null) {
                    recognitionStats = ResponseStats.DEFAULT_INSTANCE;
                }
                ((RecognitionScheduler) payload).workQueue.logMessage(5, recognitionStats.messageMetric, (RequestMetadata) owner);
                ResponseStats recognitionRequestStats = response3.stats;
                if (recognitionRequestStats == null) {
                    recognitionRequestStats = ResponseStats.DEFAULT_INSTANCE;
                }
                ((RecognitionScheduler) payload).workQueue.logRequest(5, 2, recognitionRequestStats.requestMetric, (ElapsedTimer) reply, (RequestMetadata) owner);
                return;
            case 6:
                // The result carries no value; completion is logged with the stopwatch from reply
                // and the metadata from owner.
                Void ignored = (Void) obj;
                ResultUtils.logCompletion(((RecognitionScheduler) payload).workQueue, 16, (Stopwatch) reply, (RequestMetadata) owner);
                return;
            case 7:
                // The channel is closed before the response is handled with the original request
                // from reply and the outcome from payload.
                RecordEventResponse recordEventResponse = (RecordEventResponse) obj;
                ((NetworkCaller) owner).closeChannel();
                ShowOutcome showOutcome2 = (ShowOutcome) payload;
                RecordEventRequest recordEventRequest = (RecordEventRequest) reply;
                ((NetworkCaller) owner).handleRecordEventResponse(recordEventRequest, showOutcome2);
                return;
            case 8:
                ((NetworkCaller) owner).closeChannel();
                // Re-encodes the ContactDetail result and parses it as a RecordEventResponse; a
                // parse failure is only logged, and handleRecordEventResponse runs either way.
                ShowOutcome showOutcome3 = (ShowOutcome) payload;
                RecordEventRequest recordEventRequest2 = (RecordEventRequest) reply;
                // Re-parse the response bytes as the scone response proto.
                try {
                    ByteSequence bytes = ((ContactDetail) obj).toByteSequence();
                    ProtoExtensionRegistry registry = ProtoExtensionRegistry.empty();
                    ProtoMessage2 defaultInstance = RecordEventResponse.DEFAULT_INSTANCE;
                    CodedInput input = bytes.newCodedInput();
                    // newMutableInstance supplies an empty message to merge into, and
                    // makeImmutable freezes it once the merge finishes.
                    ProtoMessage2 message = defaultInstance.newMutableInstance();
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message);
                        schema.mergeFrom(message, CodedInputReaders.forCodedInput(input), registry);
                        schema.makeImmutable(message);
                    } catch (ProtoParseException e) {
                        if (!e.fromInputStream) {
                            throw e;
                        }
                        ProtoParseException wrapped = new ProtoParseException(e);
                        throw wrapped;
                    } catch (UninitializedProtoException e2) {
                        throw e2.toParseException();
                    } catch (IOException e3) {
                        if (!(e3.getCause() instanceof ProtoParseException)) {
                            throw new ProtoParseException(e3);
                        }
                        throw ((ProtoParseException) e3.getCause());
                    } catch (RuntimeException e4) {
                        if (!(e4.getCause() instanceof ProtoParseException)) {
                            throw e4;
                        }
                        throw ((ProtoParseException) e4.getCause());
                    }
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        // Requires that parsing stopped at the end of the input, with a last tag
                        // of 0.
                        input.checkLastTagWas(0);
                    } catch (ProtoParseException e) {
                        throw e;
                    }
                    // Rejects a message that lacks required fields.
                    ProtoMessage2.checkInitialized(message);
                    RecordEventResponse parsedResponse = (RecordEventResponse) message;
                } catch (ProtoParseException e5) {
                    Log.e("NetworkCallerGrpc", "Failed to convert feedback1p survey record event response to scone.", e5);
                }
                ((NetworkCaller) owner).handleRecordEventResponse(recordEventRequest2, showOutcome3);
                return;
            case 9:
                // Typed trigger response: the channel closes, then the response is handled with
                // the request from reply and the outcome from payload.
                TriggerResponse triggerResponse = (TriggerResponse) obj;
                ((NetworkCaller) owner).closeChannel();
                ((NetworkCaller) owner).handleTriggerResponse((TriggerRequest) reply, triggerResponse, (ShowOutcome) payload);
                return;
            // Trigger counterpart of kind 8: the ContactUpdate bytes are parsed as a
            // TriggerResponse. On any ProtoParseException, parsedTriggerResponse stays null and
            // that null is passed to handleTriggerResponse.
            default:
                ((NetworkCaller) owner).closeChannel();
                ShowOutcome showOutcome4 = (ShowOutcome) payload;
                TriggerRequest triggerRequest = (TriggerRequest) reply;
                // Re-parse the response bytes as the scone response proto.
                try {
                    ByteSequence bytes = ((ContactUpdate) obj).toByteSequence();
                    ProtoExtensionRegistry registry = ProtoExtensionRegistry.empty();
                    ProtoMessage2 defaultInstance = TriggerResponse.DEFAULT_INSTANCE;
                    CodedInput input = bytes.newCodedInput();
                    ProtoMessage2 message = defaultInstance.newMutableInstance();
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message);
                        schema.mergeFrom(message, CodedInputReaders.forCodedInput(input), registry);
                        schema.makeImmutable(message);
                    } catch (ProtoParseException e) {
                        if (!e.fromInputStream) {
                            throw e;
                        }
                        ProtoParseException wrapped = new ProtoParseException(e);
                        throw wrapped;
                    } catch (UninitializedProtoException e6) {
                        throw e6.toParseException();
                    } catch (IOException e7) {
                        if (!(e7.getCause() instanceof ProtoParseException)) {
                            throw new ProtoParseException(e7);
                        }
                        throw ((ProtoParseException) e7.getCause());
                    } catch (RuntimeException e8) {
                        if (!(e8.getCause() instanceof ProtoParseException)) {
                            throw e8;
                        }
                        throw ((ProtoParseException) e8.getCause());
                    }
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        // Same end-of-input and required-field checks as in kind 8.
                        input.checkLastTagWas(0);
                    } catch (ProtoParseException e) {
                        throw e;
                    }
                    ProtoMessage2.checkInitialized(message);
                    parsedTriggerResponse = (TriggerResponse) message;
                } catch (ProtoParseException e9) {
                    Log.e("NetworkCallerGrpc", "Failed to convert feedback1p survey trigger response to scone.", e9);
                }
                ((NetworkCaller) owner).handleTriggerResponse(triggerRequest, parsedTriggerResponse, showOutcome4);
                return;
        }
    }

    /**
     * Assigns first to owner, second to reply and third to payload; the byte[] argument plays no
     * part beyond telling this overload apart from the next one.
     */
    public SurveyCallback(Object first, Object second, Object third, int kind, byte[] marker) {
        this.kind = kind;
        this.reply = second;
        this.payload = third;
        this.owner = first;
    }

    /**
     * Assigns first to payload, second to reply and third to owner. A kind 3 callback built here,
     * for example, needs the ElapsedTimer first, the key collection second and the RequestTracker
     * third.
     */
    public SurveyCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.reply = second;
        this.owner = third;
        this.payload = first;
    }

    /**
     * Unlike the previous constructor, the second argument goes to owner and the Stopwatch to
     * reply; a Stopwatch third argument makes Java choose this more specific overload. Kind 6
     * reads exactly these slots: scheduler from payload, stopwatch from reply, metadata from
     * owner.
     */
    public SurveyCallback(Object avoFlutter, Object apiCallRecorder, Stopwatch stopwatch, int i) {
        this.kind = i;
        this.owner = apiCallRecorder;
        this.reply = stopwatch;
        this.payload = avoFlutter;
    }
}
