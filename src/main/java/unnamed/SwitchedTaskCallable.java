/*
 * Runs one of eight asynchronous tasks, chosen by a case id fixed at construction. Each task reads
 * its inputs from the owner and payload objects and returns a jib future. The tasks are: submit a
 * processed batch, forward a message, record a startup metric, end and record a trace, send an
 * autocomplete RPC, process one of two URI-backed stores, and, by default, build a Cronet-backed
 * transport channel. Work that is gated off or has nothing to record returns DoneFuture.EMPTY. The
 * two constructors fill the same fields and differ only in argument order.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import j$.util.DesugarCollections;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.chromium.net.CronetEngine;

public final class SwitchedTaskCallable implements AsyncWork {
    /**
     * Values 0 through 6 pick their own case; any other value, negative ones included, runs the
     * default channel-building branch.
     */
    private final int caseId;
    public final Object owner;
    public final Object payload;

    public SwitchedTaskCallable(Object owner, Object payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final jib call() throws IOException {
        int caseId = this.caseId;
        String spanName = null;
        // The case id picks which task this instance runs.
        switch (caseId) {
            case 0:
                {
                    // A fresh processor is fetched from the owner's provider for each call; it
                    // processes the payload as an Iterable, and the owner submits the output.
                    BatchHandler owner = (BatchHandler) this.owner;
                    return owner.submit(((BatchProcessor) owner.processorProvider.get()).process((Iterable) this.payload));
                }
            case 1:
                {
                    // The payload reaches the VerdictStore through the lock owner's handler holder
                    // synchronously, so the task returns an already-finished EMPTY future.
                    Object handler = ((HandlerHolder) ((Locks) this.owner).owner).handler;
                    Object payload = this.payload;
                    ((VerdictStore) handler).onMessage(payload);
                    return DoneFuture.EMPTY;
                }
            case 2:
                {
                    StartupRecorder owner = (StartupRecorder) this.owner;
                    jib result;
                    // The gate is checked before anything else, so a refused call reads no
                    // configuration and builds no future.
                    if (!owner.gate.allows(null)) {
                        result = DoneFuture.EMPTY;
                    } else {
                        ProtoBuilder builder = (ProtoBuilder) this.payload;
                        MetricProto message = (MetricProto) builder.instance;
                        int messageType = message.kind;
                        int kind = EnumUtil.caseOf(messageType);
                        // Only kinds that caseOf maps to 2 or 3 must have bit 0x10 of bitField
                        // set; all other kinds skip this test. For example, kind 3 with bitField
                        // 0x01 returns EMPTY at once, while kind 1 continues whatever its bits
                        // are.
                        check: {
                            if (kind == 0 || kind != 3) {
                                int kind1 = EnumUtil.caseOf(messageType);
                                if (kind1 == 0 || kind1 != 2) {
                                    break check;
                                }
                            }
                            if ((message.bitField & 0x10) == 0) {
                                return DoneFuture.EMPTY;
                            }
                        }
                        StartupConfigurations configurations = (StartupConfigurations) owner.configurationsProvider.get();
                        // orDefault receives a new DefaultTimestampSource as its fallback, and
                        // fetch on the chosen source yields the primary future.
                        jib primary = ((TimestampSource) configurations.customTimestampProvider.orDefault(new DefaultTimestampSource())).fetch();
                        CallingApp metricExtensionProvider = configurations.metricExtensionProvider;
                        // The second input is an already-completed future of ipt.a, so the combine
                        // waits only on the timestamp fetch.
                        jib fallback = ExecutorHelper.completed(ipt.a);
                        // The combine task starts once both futures finish, and it gets the owner,
                        // the proto builder and both futures so it can read their values.
                        result = ExecutorHelper.whenAllDone(primary, fallback).combine(new StartupCombineTask(owner, builder, primary, fallback, 1), jgx.INSTANCE);
                    }
                    return result;
                }
            case 3:
                {
                    TraceService state = (TraceService) this.payload;
                    jib result;
                    // Either a disabled config or an ended flag that is already set ends the task
                    // with EMPTY before any span is read.
                    if (!((TraceConfig) state.configProvider.get()).isEnabled()) {
                        result = DoneFuture.EMPTY;
                    } else {
                        TraceSource traceSource = (TraceSource) state.sourceProvider.get();
                        if (state.endedFlag.isSet()) {
                            result = DoneFuture.EMPTY;
                        } else {
                            Object owner = this.owner;
                            // The flag is set before the span work, so a later call on the same
                            // service returns EMPTY even when this call records nothing.
                            state.endedFlag.set();
                            ThreadAssert.checkBackground();
                            SpanTracker tracer = (SpanTracker) owner;
                            List spanList;
                            // With no spans, spanList stays null and the task ends with EMPTY.
                            if (tracer.spanCount() != 0) {
                                SwitchedComparator comparator = new SwitchedComparator<>(12);
                                // Finished spans are sorted in place while the list's monitor is
                                // held. Open spans are copied into a new key list and sorted
                                // there, so the map itself is not reordered.
                                synchronized (tracer.finishedSpans) {
                                    Collections.sort(((SpanTracker) owner).finishedSpans, comparator);
                                    ((SpanTracker) owner).tree.insert(((SpanTracker) owner).finishedSpans);
                                }
                                Map spanMap = tracer.openSpans;
                                ArrayList keys = new ArrayList<>(spanMap.keySet());
                                Collections.sort(keys, comparator);
                                tracer.tree.insert(keys);
                                SpanTree recorder = tracer.tree;
                                SpanWalker walker = new SpanWalker(recorder);
                                ArrayList collected = new ArrayList<>();
                                walker.collect(walker.root, 0L, collected);
                                // Exactly one collected entry means only the root span exists, so
                                // the trace is dropped with a warning. An empty result becomes an
                                // empty list here, and the isEmpty check below rejects it.
                                if (collected.size() != 1) {
                                    spanList = DesugarCollections.unmodifiableList(collected);
                                } else {
                                    ((LogBuilder) ((LogBuilder) PrimesInstance.logger.warn())
                                            .withSite("com/google/android/libraries/performance/primes/metrics/trace/SpanProtoGenerator",
                                            "generate", 71, "SpanProtoGenerator.java"))
                                            .log("No other span except for root span. Dropping trace...");
                                    spanList = null;
                                }
                            } else {
                                spanList = null;
                            }
                            if (spanList != null && !spanList.isEmpty()) {
                                ProtoBuilder spanBuilder = TraceProto.DEFAULT.createBuilder();
                                // The trace id is the low 64 bits of a random UUID.
                                long leastSignificantBits = UUID.randomUUID().getLeastSignificantBits();
                                // The builder's instance is made mutable before each write. Bit
                                // 0x1 is set in bitField together with traceId.
                                if (!spanBuilder.instance.isMutable()) {
                                    spanBuilder.ensureMutable();
                                }
                                ProtoMessage2 assigned;
                                ProtoMessage2 current = assigned = spanBuilder.instance;
                                TraceProto spanMessage = (TraceProto) assigned;
                                spanMessage.bitField = 1 | spanMessage.bitField;
                                spanMessage.traceId = leastSignificantBits;
                                if (!current.isMutable()) {
                                    spanBuilder.ensureMutable();
                                }
                                TraceProto mutable = (TraceProto) spanBuilder.instance;
                                mutable.ensureSpansMutable();
                                ProtoListAdder.addAll(spanList, mutable.spans);
                                TraceProto built = (TraceProto) spanBuilder.build();
                                // The first span's name, when there is one, is passed to
                                // reserveRecordId and to the log line; otherwise spanName stays
                                // null.
                                if (built.spans.size() > 0) {
                                    spanName = ((SpanProto) built.spans.get(0)).name;
                                }
                                long traceId = state.recorder.reserveRecordId(spanName);
                                // A reserved id of -1 ends the task with EMPTY, and no record is
                                // built.
                                if (traceId == -1L) {
                                    result = DoneFuture.EMPTY;
                                } else {
                                    ProtoBuilder recordBuilder = TransmitterId.DEFAULT.createBuilder();
                                    if (!recordBuilder.instance.isMutable()) {
                                        recordBuilder.ensureMutable();
                                    }
                                    TransmitterId record = (TransmitterId) recordBuilder.instance;
                                    // getClass throws a NullPointerException on a null trace
                                    // before it is stored; bit 0x800 is set with the trace field.
                                    built.getClass();
                                    record.trace = built;
                                    record.bitField |= 0x800;
                                    TransmitterId recordMessage = (TransmitterId) recordBuilder.build();
                                    ((LogBuilder) ((LogBuilder) PrimesInstance.logger.fine())
                                            .withSite("com/google/android/libraries/performance/primes/metrics/trace/TraceMetricServiceImpl",
                                            "endTracingIfStarted", 185, "TraceMetricServiceImpl.java"))
                                            .logFormat("Recording trace %d: %s", built.traceId, spanName);
                                    MetricRecorder service = state.recorder;
                                    MetricEventBuilder eventBuilder = new MetricEventBuilder();
                                    eventBuilder.setMetric(recordMessage);
                                    // The reserved id goes on the event, and the future returned
                                    // by record becomes the task's result.
                                    eventBuilder.recordId = traceId;
                                    result = service.record(eventBuilder.build());
                                }
                            } else {
                                result = DoneFuture.EMPTY;
                            }
                        }
                    }
                    return result;
                }
            case 4:
                {
                    // Builds the request from the payload's builder, assembles RPC options from
                    // the client's login state, clock, settings and cache, and sends through the
                    // stub stored in clientInfo.
                    RequestProto request = (RequestProto) ((ProtoBuilder) this.payload).build();
                    RpcOptionsBuilder builder = new RpcOptionsBuilder();
                    PeopleAutocompleteClient client = (PeopleAutocompleteClient) this.owner;
                    builder.setLoginState(client.loginState);
                    // The client's supplier is built with the clock in taskHolder and the RPC stub in
                    // clientInfo.
                    builder.clock = client.clockSupplier.taskHolder;
                    builder.settings = client.settings;
                    builder.setCache(client.cache);
                    RpcOptions options = builder.build();
                    return ((RpcStub) client.clockSupplier.clientInfo).send(request, options);
                }
            case 5:
                {
                    Object payload = this.payload;
                    LocalUriStore reader = (LocalUriStore) payload;
                    // The URI future is resolved first, then the storage opens that URI with both
                    // OpenOptions flags false.
                    Uri uri = (Uri) ExecutorHelper.resolve(reader.uriFuture);
                    OpenOptions options = new OpenOptions(false, false);
                    Closeable closeable = (Closeable) reader.storage.open(uri, options);
                    // The closer holds the opened Closeable until detach hands it to attachCloser.
                    // If anything throws first, the catch closes it and adds any close failure to
                    // the original exception as suppressed.
                    ScopedCloser closer = new ScopedCloser(closeable);
                    Object owner = this.owner;
                    jib result;
                    try {
                        jib attempt;
                        try {
                            ((LocalUriStore) payload).process(uri);
                            attempt = DoneFuture.EMPTY;
                        } catch (IOException e) {
                            // IOExceptions from process become futures instead of being thrown.
                            // Fatal ones give a failed future; others go to the owner's recovery
                            // along with the store's error policy.
                            if (LocalUriStore.isFatal(e)) {
                                attempt = ExecutorHelper.failed(e);
                            } else {
                                ErrorPolicy errorHandler = ((LocalUriStore) payload).errorHandler;
                                attempt = ((StoreRecovery) owner).recover(e, errorHandler);
                            }
                        }
                        // attachCloser receives the outcome future and the detached closeable
                        // together.
                        result = LocalUriStore.attachCloser(attempt, closer.detach());
                    } catch (Throwable e) {
                        try {
                            closer.close();
                        } catch (Throwable closeFailure) {
                            e.addSuppressed(closeFailure);
                        }
                        throw e;
                    }
                    closer.close();
                    return result;
                }
            case 6:
                {
                    Object payload = this.payload;
                    SharedUriStore reader = (SharedUriStore) payload;
                    // Same flow as the previous case, but for a SharedUriStore, and attachCloser
                    // also receives the store's settings.
                    Uri uri = (Uri) ExecutorHelper.resolve(reader.uriFuture);
                    OpenOptions options = new OpenOptions(false, false);
                    Closeable closeable = (Closeable) reader.storage.open(uri, options);
                    ScopedCloser closer = new ScopedCloser(closeable);
                    Object owner = this.owner;
                    jib result;
                    try {
                        jib attempt;
                        try {
                            ((SharedUriStore) payload).process(uri);
                            attempt = DoneFuture.EMPTY;
                        } catch (IOException e) {
                            if (SharedUriStore.isFatal(e)) {
                                attempt = ExecutorHelper.failed(e);
                            } else {
                                ErrorPolicy errorHandler = ((SharedUriStore) payload).errorHandler;
                                attempt = ((StoreRecovery) owner).recover(e, errorHandler);
                            }
                        }
                        result = SharedUriStore.attachCloser(attempt, closer.detach(), ((SharedUriStore) payload).settings);
                    } catch (Throwable e) {
                        try {
                            closer.close();
                        } catch (Throwable closeFailure) {
                            e.addSuppressed(closeFailure);
                        }
                        throw e;
                    }
                    closer.close();
                    return result;
                }
            default:
                {
                    Object payload = this.payload;
                    Object owner = this.owner;
                    // The trace section covers the whole channel build. It is closed on both the
                    // success path and the failure path, and a close failure is added as
                    // suppressed to the exception being thrown.
                    TraceSection trace = ResultUtils.beginSection("FrameworkChannel#getTransportChannel");
                    jib result;
                    try {
                        InstanceProvider engineProvider = ((CronetConfig) ((ChannelFactory) payload).config).engineProvider;
                        ThreadAssert.checkBackground();
                        CronetEngine engine = ((CronetEngineProvider) engineProvider).createEngine();
                        ChannelBuilder builder = ChannelBuilder.forAddress(((GrpcChannelConfig) owner).endpoint.getHost(), ((GrpcChannelConfig) owner).endpoint.getPort(), engine);
                        Context context = ((GrpcChannelConfig) owner).context;
                        // The user agent is the default one that a new CronetEngine.Builder
                        // reports for the config's context.
                        String defaultUserAgent = new CronetEngine.Builder(context).getDefaultUserAgent();
                        ChannelSettings config = builder.settings;
                        config.userAgent = defaultUserAgent;
                        Executor callbackExecutor = ((GrpcChannelConfig) owner).callbackExecutor;
                        // Each supplied executor is wrapped in a FixedPool with argument 1; a null
                        // executor falls back to the shared DEFAULT_POOL.
                        if (callbackExecutor != null) {
                            config.callbackPool = new FixedPool(callbackExecutor, 1);
                        } else {
                            config.callbackPool = ChannelSettings.DEFAULT_POOL;
                        }
                        Executor networkExecutor = ((GrpcChannelConfig) owner).networkExecutor;
                        if (networkExecutor != null) {
                            config.networkPool = new FixedPool(networkExecutor, 1);
                        } else {
                            config.networkPool = ChannelSettings.DEFAULT_POOL;
                        }
                        long idleTimeout = ((GrpcChannelConfig) owner).idleTimeoutMillis;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        ChannelSettings idleConfig = builder.settings;
                        // After ieo.C checks the timeout against zero, a value of 30 days or more
                        // is stored as -1 and a shorter one is raised to at least
                        // MIN_IDLE_TIMEOUT_MILLIS. For example, 45 days (3,888,000,000 ms) gives
                        // -1, and exactly 30 days (2,592,000,000 ms) also gives -1, while 5,000 ms
                        // gives max(5000, MIN_IDLE_TIMEOUT_MILLIS).
                        ieo.C(idleTimeout > 0L, "idle timeout is %s, but must be positive", idleTimeout);
                        if (unit.toDays(idleTimeout) >= 30L) {
                            idleConfig.idleTimeoutMillis = -1L;
                        } else {
                            idleConfig.idleTimeoutMillis = Math.max(unit.toMillis(idleTimeout), ChannelSettings.MIN_IDLE_TIMEOUT_MILLIS);
                        }
                        int maxMessageSize = ((GrpcChannelConfig) owner).maxMessageSize;
                        // Zero passes this check, so a maxMessageSize of 0 is copied unchanged.
                        ieo.z(maxMessageSize >= 0, "maxMessageSize must be >= 0");
                        builder.maxMessageSize = maxMessageSize;
                        Integer firstLimit = ((GrpcChannelConfig) owner).primaryLimit;
                        // Each optional limit is copied only when present, and its Set flag
                        // records that it was supplied.
                        if (firstLimit != null) {
                            int intValue = firstLimit;
                            builder.primaryLimitSet = true;
                            builder.primaryLimit = intValue;
                        }
                        Integer secondLimit = ((GrpcChannelConfig) owner).secondaryLimit;
                        if (secondLimit != null) {
                            int intValue = secondLimit;
                            builder.secondaryLimitSet = true;
                            builder.secondaryLimit = intValue;
                        }
                        TransportChannel channel = builder.build();
                        irk supplier = ((GrpcChannelConfig) owner).headerSupplier;
                        // Every request passes through a HeaderInterceptor fed by the header
                        // supplier. When ChannelFlags is enabled, a SwitchedInterceptor is wrapped
                        // around that as an outer layer, and the handler is returned as an
                        // already-completed future.
                        RequestHandler handler = ChannelWrappers.wrap(channel, new HeaderInterceptor(new SwitchedSupplier(supplier, 1)));
                        result = ExecutorHelper.completed(ChannelFlags.isEnabled() ? ChannelWrappers.wrap(handler, new SwitchedInterceptor(1)) : handler);
                    } catch (Throwable e) {
                        try {
                            trace.close();
                        } catch (Throwable closeFailure) {
                            e.addSuppressed(closeFailure);
                        }
                        throw e;
                    }
                    trace.close();
                    return result;
                }
        }
    }

    /**
     * Fills the same fields as the first constructor but takes payload before owner; the byte[]
     * argument is ignored and only gives this overload its own signature.
     */
    public SwitchedTaskCallable(Object payload, Object owner, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.payload = payload;
        this.owner = owner;
    }
}
