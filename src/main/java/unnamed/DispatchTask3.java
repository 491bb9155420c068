/*
 * A Runnable whose run() switches on caseId to pick one small job. The jobs include moving
 * scheduled work onto an executor, logging, completing pending futures, building request settings
 * and fetching a token, and forwarding speech results to a Flutter event sink. Others load
 * SoundPool samples, log payment events, or hand Flutter method calls to a CallHandler. The
 * constructors differ only in which argument lands in first, second or third, so the constructor a
 * caller picks must match the fields its case reads. Each case casts the fields to the types it
 * expects, so a mismatched caseId fails with ClassCastException when run.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.os.Bundle;

import com.google.nbu.paisa.flutter.plugins.webpayment.WebPaymentService;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import j$.util.Objects;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public final class DispatchTask3 implements Runnable {
    public final Object first;
    public final Object third;
    // Selects which task body run() executes.
    private final int caseId;
    public final Object second;

    /**
     * Argument order here is first, third, second. The byte[] and char[] parameters below are
     * never read; they only select a different field order.
     */
    public DispatchTask3(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    /**
     * Argument order here is second, first, third.
     */
    public DispatchTask3(Object obj, Object obj2, Object obj3, int i, byte[] bArr) {
        this.caseId = i;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    /**
     * Argument order here is second, third, first. DelayedSchedule and RepeatingSchedule call it
     * as (executor, task, eventSink), which makes the sink first.
     */
    public DispatchTask3(Object obj, Object obj2, Object obj3, int i, char[] cArr) {
        this.caseId = i;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
    }

    /**
     * Field layout for cases 7 and 9: pending futures in third, outcome in second, completion in
     * first.
     */
    public DispatchTask3(PendingFutures pendingFutures, Outcome outcome, Completion completion, int i) {
        this.caseId = i;
        this.third = pendingFutures;
        this.second = outcome;
        this.first = completion;
    }

    /**
     * Field layout for case 12: plugin in third, init parameters in first, reply wrapper in
     * second.
     */
    public DispatchTask3(CredentialManagerPlugin credentialManagerPlugin, InitParams initParams, ReplyWrapper replyWrapper, int i) {
        this.caseId = i;
        this.third = credentialManagerPlugin;
        this.first = initParams;
        this.second = replyWrapper;
    }

    /**
     * Field layout for case 17: service in first, payload in second, event type in third.
     */
    public DispatchTask3(WebPaymentService webPaymentService, EventPayload eventPayload, EventType eventType, int i) {
        this.caseId = i;
        this.first = webPaymentService;
        this.second = eventPayload;
        this.third = eventType;
    }

    @Override
    public final void run() {
        int i;
        EventMessageBuilder k;
        InitParams initParams;
        RequestSettings requestSettings;
        Future2 fetchToken;
        Object obj;
        Object obj2;
        // third is read up front because most cases use it as one of their arguments.
        Object obj3 = this.third;
        switch (this.caseId) {
            // Cases 0, 2 and 3 differ only in the SerialTask variant (11, 9 or 10) that wraps
            // third and first. Work fired by the scheduled executor is therefore handed off and
            // actually runs on the holder's plain executor.
            case 0:
                Object obj4 = this.first;
                obj3 = new SerialTask(obj3, obj4, 11);
                ((ExecutorHolder) this.second).executor.execute((Runnable) obj3);
                return;
            case 1:
                obj2 = this.second;
                ((EventReporter) this.first).report((String) obj3, (Bundle) obj2);
                return;
            case 2:
                obj2 = this.first;
                obj3 = new SerialTask(obj3, obj2, 9);
                ((ExecutorHolder) this.second).executor.execute((Runnable) obj3);
                return;
            case 3:
                obj2 = this.first;
                obj3 = new SerialTask(obj3, obj2, 10);
                ((ExecutorHolder) this.second).executor.execute((Runnable) obj3);
                return;
            // Cases 4 and 6 both log the message in first with the throwable in third. Case 4
            // reaches the logger through a method, case 6 through a field.
            case 4:
                ((LoggerOwner) this.second).logger().error((String) this.first, (Throwable) obj3);
                return;
            case 5:
                ((LoggerOwner) this.second).logger().addChild((Logger) this.first, (Metadata) obj3);
                return;
            case 6:
                ((LoggerHolder) this.second).logger.error((String) this.first, (Throwable) obj3);
                return;
            case 7:
                obj2 = this.first;
                ((PendingFutures) obj3).onResult((Outcome) this.second, (Completion) obj2);
                return;
            case 8:
                PendingFutures pendingFutures = (PendingFutures) this.second;
                // Every tracked future is cancelled with interruption before the error is logged.
                for (Object cancel : pendingFutures.futures) {
                    ((Future2) cancel).cancel(true);
                }
                // Without a logger, the failure is dropped once the cancellations have been
                // requested.
                Logger logger = pendingFutures.logger;
                if (logger != null) {
                    logger.error((String) this.first, (Throwable) obj3);
                    return;
                }
                return;
            case 9:
                obj2 = this.first;
                ((PendingFutures) obj3).onResult((Outcome) this.second, (Completion) obj2);
                return;
            case 10:
                obj2 = this.second;
                OnceGuard onceGuard = (OnceGuard) obj2;
                // OnceGuard lets the consumer run at most once. A run that finds done already set
                // returns without calling it.
                if (!onceGuard.done) {
                    try {
                        ((OnceGuard) obj2).consumer.accept((RequestMessage) obj3, (Metadata) this.first);
                        return;
                    } finally {
                        onceGuard.done = true;
                        onceGuard.owner.state.release();
                    }
                } else {
                    return;
                }
            // Same delivery as case 10, but without the once-only guard.
            case 11:
                Object obj5 = this.second;
                ((MessageSink) obj5).consumer.accept((RequestMessage) obj3, (Metadata) this.first);
                return;
            case 12:
                // Builds RequestSettings from InitParams. Each field write is preceded by
                // copyOnWrite and paired with a flag ORed into logSampleRate.
                k = RequestSettings.DEFAULT.createBuilder();
                initParams = (InitParams) this.first;
                String str = initParams.hostVersion;
                k.copyOnWrite();
                RequestSettings requestSettings2 = (RequestSettings) k.message;
                // getClass() makes a null hostVersion fail with NullPointerException before
                // anything is stored.
                str.getClass();
                requestSettings2.logSampleRate |= 32;
                requestSettings2.hostName = str;
                k.copyOnWrite();
                requestSettings2 = (RequestSettings) k.message;
                requestSettings2.priorityLevel = 3;
                requestSettings2.logSampleRate |= 64;
                // The default of 3 gives retryLimit 2. A requested version is mapped through
                // Format.toVersionNumber, and a mapped 0 or 1 also falls back to 3. For example, a
                // mapped value of 5 stores retryLimit 4.
                Long l = initParams.requestedVersion;
                i = 3;
                if (l != null) {
                    i = Format.toVersionNumber(l.intValue());
                }
                if (i == 0 || i == 1) {
                    i = 3;
                }
                k.copyOnWrite();
                requestSettings2 = (RequestSettings) k.message;
                requestSettings2.retryLimit = i - 1;
                requestSettings2.logSampleRate |= 1;
                // Copied only when present; otherwise the builder's default stays.
                Boolean forceInitialize = initParams.forceInitializeWithStaticProgram;
                if (forceInitialize != null) {
                    boolean booleanValue = forceInitialize;
                    k.copyOnWrite();
                    requestSettings2 = (RequestSettings) k.message;
                    requestSettings2.logSampleRate |= 16;
                    requestSettings2.cacheResults = booleanValue;
                }
                // A sample rate is wrapped in a separately built VolumeSettings, stored as
                // scoringConfig.
                if (initParams.logSampleRate != null) {
                    EventMessageBuilder k2 = VolumeSettings.DEFAULT.createBuilder();
                    float floatValue = initParams.logSampleRate.floatValue();
                    k2.copyOnWrite();
                    VolumeSettings volumeSettings = (VolumeSettings) k2.message;
                    volumeSettings.logSampleRate |= 2;
                    volumeSettings.value = floatValue;
                    k.copyOnWrite();
                    requestSettings2 = (RequestSettings) k.message;
                    VolumeSettings builtVolumeSettings = (VolumeSettings) k2.build();
                    builtVolumeSettings.getClass();
                    requestSettings2.scoringConfig = builtVolumeSettings;
                    requestSettings2.logSampleRate |= 256;
                }
                requestSettings = (RequestSettings) k.build();
                CredentialManagerPlugin credentialManagerPlugin2 = (CredentialManagerPlugin) obj3;
                Context context = credentialManagerPlugin2.context;
                TaskExecutorType taskExecutorType = credentialManagerPlugin2.taskExecutor;
                TokenRequesterHolder tokenRequesterHolder;
                // Lazily creates one process-wide TokenRequesterHolder under its lock. Only the
                // first call's context, executor and settings are used; later calls get the
                // existing instance whatever settings were built above.
                synchronized (TokenRequesterHolder.lock) {
                    if (TokenRequesterHolder.instance == null) {
                        TokenRequesterHolder.instance = new TokenRequesterHolder(context, taskExecutorType, requestSettings);
                    }
                    tokenRequesterHolder = TokenRequesterHolder.instance;
                }
                obj3 = this.second;
                credentialManagerPlugin2.messageChannel = tokenRequesterHolder;
                // Fetches the token asynchronously. The listener runs on a BackgroundExecutor and
                // passes the result to a StateCallback over the reply wrapper taken from second.
                fetchToken = credentialManagerPlugin2.messageChannel.tokenRequester.client.fetchToken();
                fetchToken.addListener(new ResultListener2(fetchToken, new StateCallback(obj3, 14)), new BackgroundExecutor());
                return;
            case 13:
                // Acts only while the plugin still holds the same event sink captured in first, so
                // errors from a superseded session are ignored.
                SodaPlugin pluginCallback2 = ((SinkHandler) this.second).owner;
                if (Objects.equals(pluginCallback2.eventSink, this.first)) {
                    pluginCallback2.eventSink.error("Error in speech recognition", ((Throwable) obj3).getMessage(), ((Throwable) obj3).toString());
                    // Clearing both ends the session, so later results for it fail the equality
                    // check in case 14.
                    pluginCallback2.eventSink = null;
                    pluginCallback2.recognitionSession = null;
                    return;
                }
                return;
            case 14:
                SodaPlugin pluginCallback22 = ((SinkHandler) this.first).owner;
                // The result is forwarded only while third is still the plugin's current sink.
                if (Objects.equals(pluginCallback22.eventSink, obj3)) {
                    pluginCallback22.eventSink.success(((ResultPayload) this.second).toPayload());
                    return;
                }
                return;
            case 15:
                obj2 = this.second;
                FlutterAssetsInfo assetsInfo = ((SoundPoolPlugin) obj2).assetsInfo;
                Object obj6 = this.third;
                // Without an attached engine, the callback gets a failure result and nothing is
                // loaded.
                if (assetsInfo == null) {
                    obj = CoroutineResults.createFailure(new IllegalStateException("SoundPoolPlugin is not attached to an engine."));
                    ((Callback) obj6).invoke(new ResultWrapper<>(obj));
                    return;
                }
                Object obj8 = this.first;
                // A name that is already loaded is answered at once, with its id widened to Long.
                Integer num = (Integer) ((SoundPoolPlugin) obj2).sampleIds.get(obj8);
                if (num != null) {
                    Long l2 = (long) num.intValue();
                    ((Callback) obj6).invoke(new ResultWrapper<>(l2));
                    return;
                }
                // A list already present means a load is in flight. The callback is queued on it
                // instead of loading the asset a second time.
                List list = (List) ((SoundPoolPlugin) obj2).pendingLoads.get(obj8);
                if (list == null) {
                    // The asset is opened first, so a missing file fails with asset_unavailable
                    // before any SoundPool is created.
                    AssetFileDescriptor openFd;
                    try {
                        openFd = assetsInfo.assetManager.openFd(assetsInfo.flutterAssets.getAssetFilePathByName((String) obj8));
                        openFd.getClass();
                    } catch (IOException e) {
                        Object createFailure = CoroutineResults.createFailure(new PluginException3("asset_unavailable", Format.concat((byte) 46, (String) obj8, "Could not open audio asset "), e.toString()));
                        ((Callback) obj6).invoke(new ResultWrapper<>(createFailure));
                        return;
                    }
                    int load;
                    try {
                        // The SoundPool wrapper is created lazily on the first load, with its
                        // load-complete listener attached before any load is issued.
                        ProtoWriter protoWriter = ((SoundPoolPlugin) obj2).soundPool;
                        if (protoWriter == null) {
                            protoWriter = new ProtoWriter();
                            LoadCompleteListener loadCompleteListener = new LoadCompleteListener(new PluginCallback(obj2, protoWriter, 0));
                            ((SoundPool) protoWriter.delegate).setOnLoadCompleteListener(loadCompleteListener);
                            ((SoundPoolPlugin) obj2).soundPool = protoWriter;
                        }
                        // Priority 1 is passed to SoundPool.load. The returned id is recorded in
                        // loadingNames further down.
                        load = ((SoundPool) protoWriter.delegate).load(openFd, 1);
                    } finally {
                        // The descriptor is closed whether or not the load succeeded. A close
                        // failure is only logged and does not change the result.
                        try {
                            openFd.close();
                        } catch (IOException e2) {
                            ((LogRecord) ((LogRecord) SoundPoolPlugin.logger.atError()).withCause(e2).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/soundpool/SoundPoolPlugin", "loadOnExecutor", 169, "SoundPoolPlugin.kt")).log("Failed to close the descriptor of %s.", obj8);
                        }
                    }
                    // A zero id is treated as rejection: the callback gets load_rejected and no
                    // pending entry is recorded.
                    if (load == 0) {
                        ((LogRecord) SoundPoolPlugin.logger.atError().withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/soundpool/SoundPoolPlugin", "loadOnExecutor", 175, "SoundPoolPlugin.kt")).log("SoundPool rejected the load of %s.", obj8);
                        Object createFailure2 = CoroutineResults.createFailure(new PluginException3("load_rejected", Format.concat((byte) 46, (String) obj8, "SoundPool rejected the load of "), null));
                        ((Callback) obj6).invoke(new ResultWrapper<>(createFailure2));
                        return;
                    }
                    ((SoundPoolPlugin) obj2).pendingLoads.put(obj8, ArrayUtils2.mutableListOf(new Callback[]{(Callback) obj6}));
                    ((SoundPoolPlugin) obj2).loadingNames.put(load, obj8);
                    return;
                } else {
                    list.add(obj6);
                    return;
                }
            case 16:
                try {
                    Context context2 = ((WebPaymentPlugin) this.second).context;
                    // Only a context implementing ClearcutLogListener receives the event; any
                    // other context skips logging.
                    if (context2 instanceof ClearcutLogListener) {
                        ClearcutLogListener clearcutLogListener = (ClearcutLogListener) context2;
                        EventMessageBuilder k3 = IntentEventWrapper.DEFAULT.createBuilder();
                        k3.copyOnWrite();
                        IntentEventWrapper intentEventWrapper = (IntentEventWrapper) k3.message;
                        // getClass() makes a null event fail with NullPointerException, which the
                        // catch below logs.
                        obj3.getClass();
                        intentEventWrapper.webPaymentEvent = (WebPaymentEvent) obj3;
                        intentEventWrapper.bitField0 |= 2048;
                        clearcutLogListener.logEvent((IntentEventWrapper) k3.build(), (EventType) this.first);
                        return;
                    }
                    return;
                } catch (RuntimeException e3) {
                    Format.logFailure(WebPaymentPlugin.logger.atError(), "Failed to log event to Clearcut log.", "com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentPlugin", "logEventOnMainThread", '\u0107', "WebPaymentPlugin.java", e3);
                    return;
                }
            case 17:
                obj2 = this.second;
                try {
                    // The application is cast directly. An application that is not a listener
                    // throws ClassCastException, which is caught and logged like any other runtime
                    // failure.
                    ClearcutLogListener clearcutLogListener2 = (ClearcutLogListener) ((WebPaymentService) this.first).getApplication();
                    EventMessageBuilder k4 = IntentEventWrapper.DEFAULT.createBuilder();
                    k4.copyOnWrite();
                    IntentEventWrapper intentEventWrapper2 = (IntentEventWrapper) k4.message;
                    obj2.getClass();
                    intentEventWrapper2.eventPayload = (EventPayload) obj2;
                    intentEventWrapper2.bitField1 |= 524288;
                    clearcutLogListener2.logEventImmediately((IntentEventWrapper) k4.build(), (EventType) obj3);
                    return;
                } catch (RuntimeException e4) {
                    Format.logFailure(WebPaymentService.logger.atError(), "Failed to log event to IsReadyToPay Clearcut log.", "com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentService", "logEventOnMainThread", '\u00a3', "WebPaymentService.java", e4);
                    return;
                }
            case 18:
                Object obj11 = this.first;
                Object obj12 = this.third;
                Object obj13 = CallConstants.instance;
                // Cases 18, 19 and default wrap the Flutter call in first and its result in third
                // into a MethodCallRequest. Each passes it to the CallHandler in second; they
                // differ only in the completion callback.
                Object pendingCall = new MethodCallRequest((MethodCall) obj11, (MethodChannel.Result) obj12);
                Object obj14 = this.second;
                ((CallHandler) obj14).handle((MethodCallRequest) pendingCall, new FutureCallback2(obj14, (MethodCallRequest) pendingCall, 20));
                return;
            case 19:
                Object obj15 = this.first;
                Object obj16 = this.third;
                Object obj17 = CallConstants.instance;
                MethodCallRequest pendingCall2 = new MethodCallRequest((MethodCall) obj15, (MethodChannel.Result) obj16);
                CallHandler callHandler = (CallHandler) this.second;
                callHandler.handle(pendingCall2, new CallbackWrapper(callHandler, pendingCall2, 2));
                return;
            default:
                Object obj18 = CallConstants.instance;
                Object obj19 = this.third;
                MethodCallRequest pendingCall3 = new MethodCallRequest((MethodCall) this.first, (MethodChannel.Result) obj19);
                CallHandler callHandler2 = (CallHandler) this.second;
                callHandler2.handle(pendingCall3, new CallbackWrapper(callHandler2, pendingCall3, 1));
                return;
        }
    }
}
