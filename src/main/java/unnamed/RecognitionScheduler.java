/*
 * Decides whether a logged-in client needs a fresh server request, and runs at most one such
 * request at a time. computeState combines a cached entry's age, the cancelled and paused flags
 * and the configured or flag-supplied delays into a numeric state. requestInternal uses that state
 * to skip the request, start it in the background, or start it and return its future. startRequest
 * builds a ClientEvent, sends it on executor through ResourceTaskCallable and fans the reply out
 * through three RequestFunction steps. It stores the combined future in pendingResult until
 * SpeechIntentRunnable clears it on completion.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class RecognitionScheduler {
    public final ClientState clientState;
    public final ServiceConfig2 config;
    public final Executor executor;
    public final EventLogger logger;
    public final MetricsRecorder metrics;
    final AtomicBoolean paused;
    public final ServiceHolder store;
    public final ContactDataBuilder scheduler;
    public final ContactDataBuilder sessionProvider;
    public final TimingConfig timing;
    /**
     * Holds the future of the request in flight, or null. startRequest hands it out while it is
     * not done, and the completion runnable swaps it back to null only if it still holds that same
     * future.
     */
    final AtomicReference pendingResult;
    final AtomicBoolean cancelled;
    public final ContactDataBuilder workQueue;

    public RecognitionScheduler(ClientState clientState, ContactDataBuilder sessionProvider, ServiceConfig2 serviceConfig2, TimingConfig timingConfig, ServiceHolder serviceHolder, ContactDataBuilder scheduler, Executor executor, ContactDataBuilder workQueue, EventLogger eventLogger, MetricsRecorder metricsRecorder) {
        this.clientState = clientState;
        this.sessionProvider = sessionProvider;
        this.config = serviceConfig2;
        this.timing = timingConfig;
        this.store = serviceHolder;
        this.scheduler = scheduler;
        this.executor = executor;
        this.workQueue = workQueue;
        this.logger = eventLogger;
        this.metrics = metricsRecorder;
        this.pendingResult = new AtomicReference<>(null);
        this.cancelled = new AtomicBoolean(false);
        this.paused = new AtomicBoolean(false);
        // Asks the session provider to start at construction; until the provider yields a value,
        // computeState reports 1.
        sessionProvider.startIfEmpty();
    }

    public final ListenableFuture request(SessionRequest sessionRequest) {
        return requestInternal(sessionRequest, true);
    }

    /**
     * In state 2 (a fresh entry) this returns the null future and sends nothing. In state 3 it
     * starts a request but still returns the null future, so callers do not wait on a background
     * refresh. In states 1, 4 and 5 it returns the request's own future.
     */
    public final ListenableFuture requestInternal(SessionRequest sessionRequest, boolean allowFetch) {
        int computeState = computeState();
        if (computeState == 2) {
            return ImmediateFutures.NULL_FUTURE;
        }
        ListenableFuture startRequest = startRequest(3, sessionRequest, allowFetch);
        return computeState == 3 ? ImmediateFutures.NULL_FUTURE : startRequest;
    }

    /**
     * Returns 5 when cancelled, 1 when the session provider has no value yet, and 4 when there is
     * no entry or the entry has expired. It returns 3 once the refresh time has passed or while
     * paused is set, and 2 otherwise.
     */
    public final int computeState() {
        if (this.cancelled.get()) {
            return 5;
        }
        Optional valueOrNull = this.sessionProvider.getValueOrNull();
        if (!valueOrNull.isPresent()) {
            return 1;
        }
        Optional optional = (Optional) valueOrNull.get();
        if (!optional.isPresent()) {
            return 4;
        }
        long timestamp = ((CacheEntry) optional.get()).timestamp;
        // Worked example: timestamp 1000 with minDelayMs 500 and maxDelayMs 2000 gives refreshAt
        // 1500 and expireAt 3000. At time 1200 the state is 2 (or 3 if paused), at 1600 it is 3,
        // and from 3000 on it is 4. When FlagUtils is enabled, the delays come from it instead.
        long refreshAt = (FlagUtils.isEnabled() ? FlagUtils.source.get().value() : this.config.minDelayMs) + timestamp;
        long expireAt = timestamp + (FlagUtils.isEnabled() ? FlagUtils.getDefault() : this.config.maxDelayMs);
        long epochMilli = Clock.instant().toEpochMilli();
        if (epochMilli >= expireAt) {
            return 4;
        }
        if (epochMilli >= refreshAt) {
            return 3;
        }
        return !this.paused.get() ? 2 : 3;
    }

    /**
     * Synchronized so that two callers cannot both see no pending future and start separate
     * requests.
     */
    public final synchronized ListenableFuture startRequest(int requestKind, SessionRequest sessionRequest, boolean allowFetch) {
        if (this.clientState.loginStatus != LoginStatus.SUCCESS_LOGGED_IN) {
            return ImmediateFutures.NULL_FUTURE;
        }
        ListenableFuture listenableFuture2 = (ListenableFuture) this.pendingResult.get();
        // An unfinished request is shared among callers, and the non-cancellable wrapper keeps one
        // caller from cancelling it for the others.
        if (listenableFuture2 != null && !listenableFuture2.isDone()) {
            return ExecutorHelper.nonCancellable(listenableFuture2);
        }
        // State 1 with allowFetch waits for the session provider's task and continues through
        // DeferredRequestFunction instead of sending now.
        if (computeState() == 1 && allowFetch) {
            return ResultUtils.transformAsync(this.sessionProvider.getOrStartTask(), new DeferredRequestFunction(this, requestKind, sessionRequest, 1), DirectExecutor.INSTANCE);
        }
        AtomicBoolean atomicBoolean = this.cancelled;
        AtomicBoolean atomicBoolean2 = this.paused;
        ContactDataBuilder queue = this.workQueue;
        // These snapshots decide what the completion runnable may reset: a flag that was false at
        // start but set during the request stays set.
        boolean wasCancelled = atomicBoolean.get();
        boolean wasPaused = atomicBoolean2.get();
        ElapsedTimer clock = queue.getClock();
        // Started before the send is queued; ResourceTaskCallable mode 0 stops it when the task
        // runs, so it covers the wait for executor.
        clock.start();
        ProtoBuilder createBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
        ServiceConfig2 serviceConfig2 = this.config;
        if (!createBuilder.message.isMutable()) {
            createBuilder.makeMutable();
        }
        int eventTypeCode = serviceConfig2.eventTypeCode;
        ClientEvent clientEvent = (ClientEvent) createBuilder.message;
        if (eventTypeCode == 0) {
            throw null;
        }
        // type_ receives the config code minus one; for example, code 3 is written as 2. A code of
        // 0 is not accepted.
        eventTypeCode--;
        clientEvent.type_ = eventTypeCode;
        clientEvent.bitField0_ |= 1;
        ProtoBuilder createBuilder2 = EventDetail.DEFAULT_INSTANCE.createBuilder();
        if (!createBuilder2.message.isMutable()) {
            createBuilder2.makeMutable();
        }
        EventDetail eventDetail = (EventDetail) createBuilder2.message;
        eventDetail.kind_ = 2;
        eventDetail.bitField0_ |= 1;
        EventDetail eventDetail2 = (EventDetail) createBuilder2.build();
        if (!createBuilder.message.isMutable()) {
            createBuilder.makeMutable();
        }
        ClientEvent clientEvent2 = (ClientEvent) createBuilder.message;
        eventDetail2.getClass();
        clientEvent2.detail_ = eventDetail2;
        clientEvent2.bitField0_ |= 4;
        // Timing is attached only when sessionType is not 1, and its type_ likewise receives the
        // code minus one.
        if (this.config.sessionType != 1) {
            ProtoBuilder createBuilder3 = EventTiming.DEFAULT_INSTANCE.createBuilder();
            ServiceConfig2 serviceConfig22 = this.config;
            if (!createBuilder3.message.isMutable()) {
                createBuilder3.makeMutable();
            }
            int i3 = serviceConfig22.sessionType;
            EventTiming eventTiming = (EventTiming) createBuilder3.message;
            int typeValue = i3 - 1;
            if (i3 != 0) {
                eventTiming.type_ = typeValue;
                eventTiming.bitField0_ |= 1;
                if (!createBuilder.message.isMutable()) {
                    createBuilder.makeMutable();
                }
                ClientEvent clientEvent3 = (ClientEvent) createBuilder.message;
                EventTiming eventTiming2 = (EventTiming) createBuilder3.build();
                eventTiming2.getClass();
                clientEvent3.timing_ = eventTiming2;
                clientEvent3.bitField0_ |= 16;
            } else {
                throw null;
            }
        }
        // The send runs as ResourceTaskCallable mode 0, with owner set to this, operand to clock
        // and argument to createBuilder. RequestCallback watches the raw reply; RequestFunction 1
        // and 0 both read it, and 2 reads the output of 1. combineAll joins the three steps before
        // ErrorMapper(10) maps any failure.
        ListenableFuture listenableFuture = ResultUtils.submitAsync(new ResourceTaskCallable(this, clock, createBuilder, 0), this.executor);
        ResultUtils.addCallback(listenableFuture, new RequestCallback(this, sessionRequest, clock, 5), DirectExecutor.INSTANCE);
        ListenableFuture transformAsync = ResultUtils.transformAsync(listenableFuture, new RequestFunction(this, sessionRequest, 1), this.executor);
        ListenableFuture catching = ResultUtils.combineAll(transformAsync, ResultUtils.transformAsync(listenableFuture, new RequestFunction(this, sessionRequest, 0), this.executor), ResultUtils.transformAsync(transformAsync, new RequestFunction(this, sessionRequest, 2), this.executor))
                .catching(new ErrorMapper(10), DirectExecutor.INSTANCE);
        // Stored before the listener is added. If catching is already done, the listener runs at
        // once on the direct executor, and its compareAndSet must find this future.
        this.pendingResult.set(catching);
        catching.addListener(Callbacks.toRunnable(new SpeechIntentRunnable(this, catching, wasCancelled, wasPaused, 0)), DirectExecutor.INSTANCE);
        return ExecutorHelper.nonCancellable(catching);
    }
}
