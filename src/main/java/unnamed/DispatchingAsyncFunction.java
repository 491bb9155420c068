/*
 * Maps one input to a Future2, choosing the behaviour by kind and casting delegate to whatever
 * type that branch calls. Several branches return an already-completed future when the input is
 * already usable, and otherwise start work on the delegate. Kind 3 is the longest path: it checks
 * that server calls are enabled, applies a stored backoff window tied to device uptime and boot
 * count, then sends the queued request and chains its result handling on the configured executor.
 * Other kinds load or install program data, launch session tasks, fall back after errors, or
 * dispatch line requests.
 */
package unnamed;

import kotlin.Unit;

import android.os.SystemClock;

import j$.time.Duration;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// Several async functions merged into one class; kind selects the behaviour.
public final class DispatchingAsyncFunction implements AsyncFunction {
    /**
     * The delegate must have the type the chosen branch casts it to, or apply throws
     * ClassCastException; kinds that ignore their input still need the right delegate.
     */
    private final int kind;
    public final Object delegate;

    public DispatchingAsyncFunction(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Future2 apply(Object o) {

        switch (kind) {
            case 0: {
                OptionalValue registration = (OptionalValue) o;
                // A present value comes back as a completed future holding the same OptionalValue;
                // only an absent one triggers a fetch.
                return registration.isPresent() ? ArrayUtils.immediateFuture(registration) : ((ServerStateFetcher) delegate).fetch();
            }

            case 1: {
                // Kind 1 never reads its input; it loads from whatever the provider returns.
                PushRegistration session = (PushRegistration) ((PushMessagingPlugin) delegate).localeProvider.get();
                return session.load();
            }

            case 2: {
                OptionalValue wellKnownTypeValidator = (OptionalValue) o;
                OptionalValue metadataResponse;
                if (wellKnownTypeValidator.isPresent()) {
                    CachedResponse httpMetadata = (CachedResponse) wellKnownTypeValidator.get();
                    byte[] responseBody = httpMetadata.payload;
                    try {
                        // A null payload, a parse failure or an absent input all give AbsentValue,
                        // so all three lead to the same fallback below.
                        if (responseBody != null) {
                            ResponseMetadata responseMetadata = (ResponseMetadata) ProtoMessage.parseFrom(ResponseMetadata.DEFAULT_INSTANCE, responseBody, ProtoRegistry.getDefault());
                            metadataResponse = OptionalValue.of(responseMetadata);
                        } else {
                            metadataResponse = AbsentValue.INSTANCE;
                        }
                    } catch (ProtoParseException e) {
                        metadataResponse = AbsentValue.INSTANCE;
                    }
                } else {
                    metadataResponse = AbsentValue.INSTANCE;
                }

                ServerStateFetcher sourceBinder = (ServerStateFetcher) delegate;
                Object obj = MetadataSource.SOURCE_BINDER;
                // If the binder yields metadata, it is used directly and neither the server nor
                // the cached response is consulted.
                OptionalValue metadataBinding = sourceBinder.bindSource(metadataResponse, (MetadataSource) obj);
                if (metadataBinding.isPresent()) {
                    return sourceBinder.fromMetadata((ResponseMetadata) metadataBinding.get());
                }
                // With server calls on, a fresh fetch wins over the cached response; with them
                // off, the cached response is used if there was one, else a completed absent
                // result.
                if (sourceBinder.config.serverCallsEnabled) {
                    return ((ServerStateFetcher) sourceBinder).fetchFromServer();
                }
                return wellKnownTypeValidator.isPresent() ?
                        ((ServerStateFetcher) sourceBinder).fromCachedResponse((CachedResponse) wellKnownTypeValidator.get()) :
                        ArrayUtils.immediateFuture(AbsentValue.INSTANCE);
            }

            case 3: {
                OptionalValue httpResponse = (OptionalValue) o;
                if (httpResponse.isPresent()) {
                    return ArrayUtils.immediateFuture(httpResponse);
                }

                ServerStateFetcher enforcementRegistry = (ServerStateFetcher) delegate;
                Config config = enforcementRegistry.config;
                // Returns before the backoff store or request queue is touched, so a disabled
                // config has no side effects here.
                if (!config.serverCallsEnabled) {
                    Config.LOGGER.info("server call disabled");
                    return ArrayUtils.immediateFuture(AbsentValue.INSTANCE);
                }

                Backoff backoff = config.backoff;
                if (backoff.flags.isEnabled()) {
                    BackoffState backoffState;
                    try {
                        BackoffStore programCache = backoff.store;
                        // A read failure is treated as the default state, which skips all backoff
                        // checks below and lets the call proceed.
                        backoffState = (BackoffState) programCache.read().get();
                    } catch (ExecutionException e) {
                        backoff.logger.warn("Failed to read backoff state from datastore.", e);
                        backoffState = BackoffState.DEFAULT_INSTANCE;
                    }
                    catch (InterruptedException e) {
                        backoff.logger.warn("Failed to read backoff state from datastore.", e);
                        // Restores the interrupt flag that catching InterruptedException cleared.
                        Thread.currentThread().interrupt();
                        backoffState = BackoffState.DEFAULT_INSTANCE;
                    }

                    // The default state means no backoff window is stored.
                    if (!backoffState.equals(BackoffState.DEFAULT_INSTANCE)) {
                        Preconditions4 preconditions = backoff.preconditions;
                        Duration deviceUptime = Duration.ofMillis(SystemClock.elapsedRealtime());

                        int bootCount = backoff.bootCount();
                        int storedBootCount = backoffState.bootCount;
                        // A stored state left from before a reboot is reset; an expired one is kept.
                        boolean resetState = true;
                        // A negative boot count means it is unknown, so only two known, different
                        // counts count as a reboot; for example, stored 4 and current 5 resets the
                        // state, while stored -1 and current 5 goes on to the uptime checks.
                        if (bootCount >= 0 && storedBootCount >= 0 && bootCount != storedBootCount) {
                            backoff.logger.debug("Reboot detected (boot count changed from %d to %d).", storedBootCount, bootCount);
                        } else {
                            DurationProto startUptimeProto = backoffState.startUptime;
                            if (startUptimeProto == null) {
                                startUptimeProto = DurationProto.DEFAULT_INSTANCE;
                            }
                            Duration startUptime = VisionFeature.toDuration(startUptimeProto);
                            // Uptime below the stored start means the monotonic clock went back,
                            // taken as a reboot and reset.
                            if (deviceUptime.compareTo(startUptime) >= 0) {
                                DurationProto backoffEndTimeProto = backoffState.endUptime;
                                if (backoffEndTimeProto == null) {
                                    backoffEndTimeProto = DurationProto.DEFAULT_INSTANCE;
                                }
                                Duration backoffEndTime = VisionFeature.toDuration(backoffEndTimeProto);
                                // Example: start 10 s, end 70 s. At uptime 40 s the call is
                                // skipped with backoffResult; at 80 s the window has passed, the
                                // state is kept unreset and the call proceeds.
                                if (deviceUptime.compareTo(backoffEndTime) < 0) {
                                    backoffEndTime.minus(deviceUptime).toMillis();
                                    Config.LOGGER.debug("UDEVS call skipped due to backoff");
                                    return enforcementRegistry.backoffResult();
                                }
                                resetState = false;
                            } else {
                                backoff.logger.debug("Reboot detected (monotonic clock rolled back).");
                            }
                        }
                        if (resetState) {
                            try {
                                // Blocks until the reset is written; a failure is only logged and
                                // the server call still goes ahead.
                                backoff.store.update(new BackoffReset()).get();
                            } catch (ExecutionException e) {
                                backoff.logger.warn("Failed to reset backoff state in datastore.", e);
                            } catch (InterruptedException e) {
                                backoff.logger.warn("Failed to reset backoff state in datastore.", e);
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }

                FileQueue queue = enforcementRegistry.config.requestQueue;
                // A request already in the queue is resent; a new one is created only when the
                // queue has none.
                DeviceRequest request = queue.hasRequest() ? queue.current() : queue.create();
                Config policyConfig = ((ServerStateFetcher) delegate).config;
                Future2 session = policyConfig.client.call(request.toBytes(),
                        OptionalValue.of(new RequestSession(enforcementRegistry.requestFactory.create(new ResultMapper(4)),
                                ((ServerStateFetcher) delegate).context)));
                ResultMapper policyFunction = new ResultMapper(2);
                Executor executor = policyConfig.executor;

                // The response is mapped by ResultMapper(2), and any Exception from the call or
                // that mapping is handled by ResultMapper(3), both on the config executor; the
                // request then goes to TaskDispatcher2 kind 0.
                FutureUtils policyResponse = FutureUtils.from(session)
                        .transform(policyFunction, executor)
                        .catching(Exception.class, new ResultMapper(3), executor);

                return policyResponse.transformAsync(new TaskDispatcher2(delegate, request, 0), executor);
            }

            case 4: {
                Boolean bool = (Boolean) o;
                // Kinds 4, 6 and 7 ignore the Boolean and do the same warm-up.
                return Preconditions4.toFuture(((SdkBridge) ((ProgramWarmup) delegate).bridgeProvider.get()).warmUp());
            }

            case 5: {
                ProgramResult errorCode = (ProgramResult) o;
                // The ProgramResult is not used; only the image config is refreshed.
                return ((ImageConfig) ((ProgramWarmup) delegate).imageConfigProvider.get()).refresh();
            }

            case 6: {
                Boolean startRequested = (Boolean) o;
                return Preconditions4.toFuture(((SdkBridge) ((ProgramWarmup) delegate).bridgeProvider.get()).warmUp());
            }

            case 7: {
                Boolean enabled = (Boolean) o;
                return Preconditions4.toFuture(((SdkBridge) ((ProgramWarmup) delegate).bridgeProvider.get()).warmUp());
            }

            case 8: {
                Boolean granted = (Boolean) o;
                ConfigLoader configLoader = (ConfigLoader) delegate;
                // Unboxing a null Boolean throws NullPointerException. Denial logs event 1003 and
                // completes at once with the no-op result instead of loading.
                if (!granted) {
                    configLoader.logger.logEvent(1003);
                    ProgramResult error = ProgramResult.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID;
                    return new ImmediateFuture(error);
                }
                return Preconditions4.toFuture(((ConfigLoader) delegate).loadWithRetry(0));
            }

            case 9: {
                ProgramUpdate permission = (ProgramUpdate) o;
                ProgramUpdate args = permission;
                // The test rule == 0 || rule != 2 is true exactly when rule is not 2. Type 2 does
                // a full install with the program bytes, type 3 a patch install with the patch and
                // program bytes, and any other type throws AssertionError.
                int rule = Format.updateTypeOf(args.updateType);
                if (rule == 0 || rule != 2) {
                    rule = Format.updateTypeOf(args.updateType);
                    if (rule == 0 || rule != 3) {
                        throw new AssertionError("Unreachable");
                    }
                    ImageConfig config = ((ConfigLoader) delegate).settings;
                    Defaults signalSnapshot = args.defaults;
                    // A null defaults field is replaced by DEFAULT_INSTANCE before install, and
                    // the same is done in the full-install path.
                    if (signalSnapshot == null) {
                        signalSnapshot = Defaults.DEFAULT_INSTANCE;
                    }
                    return config.installPatch(signalSnapshot, args.patch.toByteArray(), args.program.toByteArray());
                }
                ImageConfig config = ((ConfigLoader) delegate).settings;
                Defaults snapshot = args.defaults;
                if (snapshot == null) {
                    snapshot = Defaults.DEFAULT_INSTANCE;
                }
                return config.install(snapshot, args.program.toByteArray());
            }

            case 10: {
                Boolean forced = (Boolean) o;
                Uploader uploader = ((SdkBridgeImpl) delegate).configuration;
                // The task is started on the uploader's executor and registered with the tracker
                // under id 15314, and the same future is returned to the caller.
                SwitchCallable activationTask = new SwitchCallable(uploader, 17);
                TaskFuture activation = new TaskFuture(activationTask);
                uploader.executor.execute(activation);
                uploader.tracker.track(15314, activation);
                return activation;
            }

            case 11: {
                Defaults request = (Defaults) o;
                LocalLoader loader = (LocalLoader) delegate;
                Defaults requestCopy = request;
                // A null request skips the listener but is still passed to the validator.
                if (requestCopy != null) {
                    loader.listener.onRequest(requestCopy.id);
                }
                loader = (LocalLoader) delegate;
                // A rejected request logs event 20103 and throws RequestException from apply
                // itself, not as a failed future.
                if (!loader.validator.accepts(requestCopy)) {
                    loader.logger.logEvent(20103);
                    throw new RequestException(1);
                }
                Future2 response = loader.store.read();
                // The stored value is handed to CallbackFunction kind 19 on the direct executor,
                // so that step runs on the thread that completes the read.
                return FutureCombiner.transformAsync(response,
                        new CallbackFunction(delegate, 19),
                        DirectExecutor.INSTANCE);
            }

            case 12: {
                Throwable error = (Throwable) o;
                LocalLoader loader2 = (LocalLoader) delegate;
                // With fallback disabled, the same error is passed on as a failed future.
                if (loader2.fallbackEnabled) {
                    return loader2.loadFallback();
                }
                return ArrayUtils.immediateFailedFuture(error);
            }

            case 13: {
                Integer code = (Integer) o;
                LoginFlow loginFlow = (LoginFlow) delegate;
                // The stored Defaults, which the flow's next stage turns into a token.
                return loginFlow.settings.read();
            }

            case 14: {
                Outcome result = (Outcome) o;
                // Only a success whose PromoResult asks for a sync launches the sync task; any
                // other outcome, including failures, becomes a completed success holding Unit.
                if (result instanceof SuccessOutcome && ((PromoResult) ((SuccessOutcome) result).value).shouldSync()) {
                    InstanceProvider sessionProvider = ((GrowthSync) delegate).syncSessionProvider;
                    ScopedSession session = (ScopedSession) sessionProvider.get();
                    SyncReason reason = SyncReason.GROWTHKIT_SYNC_AFTER_PROMO_SHOWN;
                    SessionTask callable = new SessionTask(session, reason, null, 14);
                    return ComponentResolver.launchFuture((TaskScope) session.scope,
                            callable);
                }
                Unit unit = Unit.INSTANCE;
                return ArrayUtils.immediateFuture(new SuccessOutcome(unit));
            }

            case 15: {
                PromoEvent event = (PromoEvent) o;
                InstanceProvider sessionProvider = ((GrowthSync) delegate).eventSessionProvider;
                ScopedSession eventSession = (ScopedSession) sessionProvider.get();
                // Launches a SessionTask of kind 12 for the event in the event session's own
                // scope.
                SessionTask callable = new SessionTask(eventSession, event, null, 12);
                return ComponentResolver.launchFuture((TaskScope) eventSession.scope,
                        callable);
            }

            case 16: {
                IOException throwable = (IOException) o;
                Throwable root = throwable;
                Throwable slow = root;
                Throwable cause;
                int count = 0;
                // Walks to the root cause; the slow pointer moves every other step to detect cycles.
                while (true) {
                    cause = root.getCause();
                    if (cause == null) {
                        break;
                    }
                    // Example with a cycle A -> B -> A: the first step sees B against slow A and
                    // moves on with count 1; the second step sees A equal to slow and throws.
                    if (cause == slow) {
                        throw new IllegalArgumentException("Loop in causal chain detected.", cause);
                    }
                    if (count % 2 != 0) {
                        slow = slow.getCause();
                    }
                    count++;
                    root = cause;
                }
                // Only the root cause is tested. A FileNotFoundException deep in the chain
                // triggers a reload, while any other root rethrows the original IOException, not
                // its root cause.
                boolean isFileNotFound = root instanceof FileNotFoundException;
                if (isFileNotFound) {
                    RequestHolder requestHolder = (RequestHolder) delegate;
                    return requestHolder.reload();
                }
                // rethrow never returns, and the throw in front lets this branch end without a
                // return value.
                throw rethrow(throwable);
            }

            case 17: {
                CachedState responseResult = (CachedState) o;
                // A usable cached state is returned as is; otherwise the holder reloads.
                if (RequestHolder.isUsable(responseResult)) {
                    return ArrayUtils.immediateFuture(responseResult);
                }
                RequestHolder holder = (RequestHolder) delegate;
                return holder.reload();
            }

            case 18: {
                StateUpdate responseBody = (StateUpdate) o;
                StateClient dispatcher = ((RequestHolder) delegate).client;
                Future2 dispatchFuture = dispatcher.fetch();
                TaskDispatcher2 dispatchFunction = new TaskDispatcher2(delegate, responseBody, 6);
                // The fetch result and the incoming update go to TaskDispatcher2 kind 6 on the
                // direct executor.
                return FutureTransforms.transformAsync(dispatchFuture, dispatchFunction, DirectExecutor.INSTANCE);
            }

            case 19: {
                LineRequest request = (LineRequest) o;
                LineDispatcher dispatcher = (LineDispatcher) delegate;
                // Kind 19 dispatches the request as given, while the default branch first converts
                // a LineSpec into a request.
                return dispatcher.dispatch(request);
            }

            default: {
                LineSpec lineSpec = (LineSpec) o;
                LineRequest request = LineDispatcher.toRequest(lineSpec);

                LineDispatcher dispatcher = (LineDispatcher) delegate;
                return dispatcher.dispatch(request);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the given Throwable, checked or not,
        // propagates as it is without a throws clause naming it.
        throw (T) thrown;
    }
}
