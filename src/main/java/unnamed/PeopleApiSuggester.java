/*
 * Serves autocomplete suggestions from a people API for a signed-in account and runs prefetch
 * refreshes. request builds a FeatureProto from the query, count, page size, page type and
 * delegated account, then submits it on the executor. It cancels the previous pending call, so
 * only the newest one stays alive, and turns FallbackException failures into an empty result.
 * setCallback sends a RefreshProto at most once per configured interval, measured by the stopwatch
 * that CallbackMapper case 2 restarts on each answered refresh. Concurrent callers share one
 * in-flight refresh, with cacheLock guarding pendingFuture and refreshLock guarding the refresh
 * state.
 */
package unnamed;

import j$.time.Duration;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class PeopleApiSuggester implements ClientConfig {
    /**
     * Guards pendingFuture only.
     */
    private final Object cacheLock;
    /**
     * Guards refreshFuture and the stopwatch interval check, so concurrent setCallback calls start
     * at most one refresh.
     */
    private final Object refreshLock;
    private final ListeningExecutorService executor;
    public final Ranker ranker;
    public final AccountData accountState;
    public final RequestParams request;
    public final MetricsRecorder metrics;
    public final TaskQueue timerFactory;
    /**
     * Measures time since the last successful refresh; CallbackMapper case 2 resets and restarts
     * it each time one completes.
     */
    public final Timer stopwatch;
    public final ClientRegistry limit;
    public final PeopleApiLoader suggestionStore;
    /**
     * Most recent autocomplete call; each new request cancels it and takes its place.
     */
    private Future pendingFuture;
    /**
     * Current or finished refresh, reused while it is not done.
     */
    private Future refreshFuture;
    /** The task the suggester's events are logged under: its account and metrics. */
    public final IntegrityManagerImpl integrityManager;

    /**
     * Reads the stored count code: 0 throws NullPointerException, 1 means use
     * defaultRequestedCount, and any other value passes through; for example, 4 stays 4, while 1
     * with a default of 3 gives 3.
     */
    private static int getRequestedCount(RequestParams params) {
        int count = params.requestedCount;
        if (count == 0) {
            throw null;
        }
        return count == 1 ? params.defaultRequestedCount : count;
    }

    public PeopleApiSuggester(ListeningExecutorService executor, RequestParams request,
                              PeopleApiLoader suggestionStore, Ranker ranker, AccountData accountState,
                              MetricsRecorder metrics, TaskQueue timerFactory,
                              ClientRegistry limit) {
        this.cacheLock = new Object();
        this.refreshLock = new Object();
        this.pendingFuture = null;
        this.refreshFuture = null;

        this.executor = executor;
        this.request = request;
        this.suggestionStore = suggestionStore;
        this.ranker = ranker;
        this.accountState = accountState;
        this.metrics = metrics;
        this.timerFactory = timerFactory;
        this.limit = limit;
        this.integrityManager = new IntegrityManagerImpl(null, accountState, metrics, executor);

        // Reset at construction; CallbackMapper case 2 resets and starts it again whenever a
        // refresh answers.
        Timer timer = timerFactory.createTimer();
        timer.reset();
        stopwatch = timer;
    }

    @Override
    public final SuggestionKind getKind() {
        return SuggestionKind.PEOPLE_API_AUTOCOMPLETE;
    }

    @Override
    public final Future2 request(ClientRequest clientRequest) {
        // Enabled only when autocomplete is on, the query is non-empty and the account is signed
        // in; any miss returns the empty result in the else branch.
        boolean enabled = false;
        RequestParams params = clientRequest.params;
        if (params.autocompleteEnabled) {
            enabled = !clientRequest.query.isEmpty();
        }
        if (enabled) {
            enabled = this.accountState.loggedInAccountStatus == AccountStatus.SUCCESS_LOGGED_IN;
        }
        ElapsedTimer timer;
        ExecutorHelper.Settable future;
        if (enabled) {
            String query = clientRequest.query;
            TaskQueue factory = timerFactory;
            timer = factory.createTimer();
            // Each field is written after copyOnWrite through the builder's instance, and a
            // bitField bit records its presence: 1 count, 2 query, 4 score config, 8 page size,
            // 0x10 page, 0x20 context.
            ProtoBuilder requestBuilder = FeatureProto.DEFAULT_INSTANCE.createBuilder();
            int count = getRequestedCount(params);
            requestBuilder.copyOnWrite();
            FeatureProto countDraft = (FeatureProto) requestBuilder.instance;
            // Codes are sent shifted down by one, so a requested count of 5 is sent as 4; a count
            // of 0, which only a defaultRequestedCount of 0 could produce here, throws.
            int countValue = count - 1;
            if (count == 0) {
                throw null;
            }
            countDraft.requestedCount = countValue;
            countDraft.bitField |= 1;
            ProtoBuilder scoreBuilder = ScoreProto.DEFAULT_INSTANCE.createBuilder();
            scoreBuilder.copyOnWrite();
            ScoreProto scoreDraft = (ScoreProto) scoreBuilder.instance;
            // Score mode is fixed at 2 for every autocomplete call, and the refresh request sets
            // the same value.
            scoreDraft.mode = 2;
            scoreDraft.bitField |= 1;
            ScoreProto scoreConfig = (ScoreProto) scoreBuilder.build();
            requestBuilder.copyOnWrite();
            FeatureProto scoreTarget = (FeatureProto) requestBuilder.instance;
            // getClass() throws NullPointerException for a null value before it is stored; the
            // same check guards query, page and context.
            scoreConfig.getClass();
            scoreTarget.scoreConfig = scoreConfig;
            scoreTarget.bitField |= 4;
            requestBuilder.copyOnWrite();
            FeatureProto queryTarget = (FeatureProto) requestBuilder.instance;
            query.getClass();
            queryTarget.bitField |= 2;
            queryTarget.query = query;
            ClientRegistry pageSize = clientRequest.config.pageSize;
            // Page size is sent only when the config holds one; otherwise bit 8 stays clear.
            if (pageSize.isPresent()) {
                int intValue = (Integer) pageSize.get();
                requestBuilder.copyOnWrite();
                FeatureProto pageSizeTarget = (FeatureProto) requestBuilder.instance;
                pageSizeTarget.bitField |= 8;
                pageSizeTarget.pageSize = intValue;
            }
            int pageType = params.pageType;
            // pageType 1 leaves the page message out; other values are shifted down by one, so 3
            // is sent as 2, and 0 throws.
            if (pageType != 1) {
                ProtoBuilder pageBuilder = PageProto.DEFAULT_INSTANCE.createBuilder();
                pageBuilder.copyOnWrite();
                PageProto pageDraft = (PageProto) pageBuilder.instance;
                int pageValue = pageType - 1;
                if (pageType == 0) {
                    throw null;
                }
                pageDraft.type = pageValue;
                pageDraft.bitField |= 1;
                requestBuilder.copyOnWrite();
                FeatureProto pageTarget = (FeatureProto) requestBuilder.instance;
                PageProto page = (PageProto) pageBuilder.build();
                page.getClass();
                pageTarget.page = page;
                pageTarget.bitField |= 0x10;
            }
            String gaiaId = this.accountState.delegatedAccountGaiaId;
            // The context message is added only when a delegated account id exists; its type comes
            // from this suggester's own request params, not the client's, shifted down by one.
            if (gaiaId != null) {
                ProtoBuilder contextBuilder = ContextProto.DEFAULT_INSTANCE.createBuilder();
                RequestParams ownParams = this.request;
                contextBuilder.copyOnWrite();
                ContextProto contextDraft = (ContextProto) contextBuilder.instance;
                int contextType = ownParams.contextType;
                int contextValue = contextType - 1;
                if (contextType == 0) {
                    throw null;
                }
                contextDraft.type = contextValue;
                contextDraft.bitField |= 1;
                contextBuilder.copyOnWrite();
                ContextProto gaiaIdTarget = (ContextProto) contextBuilder.instance;
                gaiaIdTarget.bitField |= 2;
                gaiaIdTarget.gaiaId = gaiaId;
                requestBuilder.copyOnWrite();
                FeatureProto contextTarget = (FeatureProto) requestBuilder.instance;
                ContextProto context = (ContextProto) contextBuilder.build();
                context.getClass();
                contextTarget.context = context;
                contextTarget.bitField |= 0x20;
            }
            // Submitted through SupplierAdapter on the executor; the callback added next gets its
            // own timer, separate from the timer for the whole request.
            future = FutureTransforms.submitAsync(new SupplierAdapter(this, requestBuilder, 6), this.executor);
            Timer callTimer = factory.createTimer();
            FutureTransforms.addCallback(future, new ResultCallbackAdapter(this, callTimer, 4), DirectExecutor.INSTANCE);
            // Only the latest autocomplete call stays alive.
            synchronized (cacheLock) {
                // cancel(false) does not interrupt a call that is already running; the new future
                // replaces the old one under the same lock.
                Future pending = this.pendingFuture;
                if (pending != null) {
                    pending.cancel(false);
                }
                this.pendingFuture = future;
            }
            // The raw response is converted by FactoryAdapter and then timed by ResultCallback2;
            // only FallbackException is mapped to an empty result by EmptyResultFallback, and
            // other failures propagate.
            future = FutureTransforms.transformAsync(future, new FactoryAdapter(this, 2), this.executor);
            FutureTransforms.addCallback(future, new ResultCallback2(this, timer, clientRequest.context(), future, 4), DirectExecutor.INSTANCE);
            return FutureTransforms.catching(future, FallbackException.class, new EmptyResultFallback(8), DirectExecutor.INSTANCE);
        } else {
            // Empty result with status 18, whose options differ from the success path in
            // CallbackMapper case 0: status 2 and detail 3, instead of 1 and 1.
            ResultBuilder builder = new ResultBuilder(null);
            builder.setResults(ComponentList.EMPTY);
            builder.statusCode = 18;
            builder.kind = SuggestionKind.PEOPLE_API_AUTOCOMPLETE;
            RequestOptionsBuilder optionsBuilder = RequestOptions.builder();
            optionsBuilder.category = 5;
            optionsBuilder.status = 2;
            optionsBuilder.detail = 3;
            builder.options = optionsBuilder.build();
            return Futures.immediateFuture(builder.build());
        }
    }

    @Override
    public final Future2 getFuture() {
        return ImmediateFuture.INSTANCE;
    }

    @Override
    public final Duration getTimeout() {
        // Timeout is read from a flag in milliseconds on each call.
        TimeoutFlags flags = TimeoutFlagConfigs.instance.flags;
        return Duration.ofMillis(TimeoutFlags.timeoutFlag.getValue(null));
    }

    @Override
    public final Set getFlags() {
        return ImmutableSet.of(SuggestionKind.PEOPLE_API_TOP_N, SuggestionKind.DEVICE_CONTACTS, SuggestionKind.TOPN_DEVICE_MIXED);
    }

    @Override
    public final void setCallback(RequestParamsBase callbackParams) {
        RequestParams params = (RequestParams) callbackParams;
        // Nothing happens unless the incoming params ask for prefetch; eligibility is then judged
        // on this suggester's own request and account state.
        if (params.prefetchEnabled) {
            RequestParams request = this.request;
            Future refresh;
            // Without autocomplete or a signed-in account, a completed ImmediateFuture takes the
            // refresh's place, so the callback at the end still runs.
            if (request.autocompleteEnabled && this.accountState.loggedInAccountStatus == AccountStatus.SUCCESS_LOGGED_IN) {
                synchronized (refreshLock) {
                    Timer stopwatch = this.stopwatch;
                    boolean recentlyRefreshed = false;
                    // Skip the refresh while the previous one is younger than the configured interval.
                    if (stopwatch.running) {
                        long elapsedMs = stopwatch.elapsed(TimeUnit.MILLISECONDS);
                        FlagConfig flags = FlagConfigs.instance.config;
                        // The interval flag defaults to 300000 ms, or five minutes, when the cache
                        // has no entry for key 6; with that value, a stopwatch reading of 120000
                        // ms counts as recent and the refresh is skipped.
                        Object cached = FlagConfig.cache.get(6);
                        LongFlag intervalFlag = (LongFlag) (cached == null ? FlagConfig.factory.createLongFlag(6, "45686935", 300000L) : cached);
                        final long refreshMs = intervalFlag.getValue(null);
                        recentlyRefreshed = elapsedMs < refreshMs;
                    }
                    if (recentlyRefreshed) {
                        refresh = ImmediateFuture.INSTANCE;
                    } else {
                        Future current = this.refreshFuture;
                        // An unfinished refresh is shared rather than duplicated; only a missing
                        // or completed one triggers a new request.
                        if (current == null || current.isDone()) {
                            ProtoBuilder refreshBuilder = RefreshProto.DEFAULT_INSTANCE.createBuilder();
                            // Uses the same shifted codes as request, but RefreshProto marks bit 1
                            // for count, 2 for score config and 4 for context, and carries no
                            // query or page.
                            int count = getRequestedCount(request);
                            refreshBuilder.copyOnWrite();

                            RefreshProto countDraft = (RefreshProto) refreshBuilder.instance;
                            int countValue = count - 1;
                            if (count == 0) {
                                throw null;
                            }
                            countDraft.requestedCount = countValue;
                            countDraft.bitField |= 1;
                            ProtoBuilder scoreBuilder = ScoreProto.DEFAULT_INSTANCE.createBuilder();
                            scoreBuilder.copyOnWrite();

                            ScoreProto scoreDraft = (ScoreProto) scoreBuilder.instance;
                            scoreDraft.mode = 2;
                            scoreDraft.bitField |= 1;
                            ScoreProto scoreConfig = (ScoreProto) scoreBuilder.build();
                            refreshBuilder.copyOnWrite();

                            RefreshProto scoreTarget = (RefreshProto) refreshBuilder.instance;
                            scoreConfig.getClass();

                            scoreTarget.scoreConfig = scoreConfig;
                            scoreTarget.bitField |= 2;
                            String gaiaId = this.accountState.delegatedAccountGaiaId;
                            if (gaiaId != null) {
                                ProtoBuilder contextBuilder = ContextProto.DEFAULT_INSTANCE.createBuilder();
                                int contextType = request.contextType;
                                contextBuilder.copyOnWrite();

                                ContextProto contextDraft = (ContextProto) contextBuilder.instance;
                                int contextValue = contextType - 1;
                                if (contextType == 0) {
                                    throw null;
                                }
                                contextDraft.type = contextValue;
                                contextDraft.bitField |= 1;
                                contextBuilder.copyOnWrite();

                                ContextProto gaiaIdTarget = (ContextProto) contextBuilder.instance;
                                gaiaIdTarget.bitField |= 2;
                                gaiaIdTarget.gaiaId = gaiaId;
                                refreshBuilder.copyOnWrite();

                                RefreshProto contextTarget = (RefreshProto) refreshBuilder.instance;
                                ContextProto context = (ContextProto) contextBuilder.build();
                                context.getClass();

                                contextTarget.context = context;
                                contextTarget.bitField |= 4;
                            }
                            // The response passes through CallbackMapper case 2, which restarts
                            // the stopwatch; ResultCallbackAdapter with code 6 times the raw call.
                            Future refreshCall = FutureTransforms.submitAsync
                                    (new SupplierAdapter(this, refreshBuilder, 7), this.executor);
                            Timer callTimer = this.timerFactory.createTimer();
                            FutureTransforms.addCallback
                                    (refreshCall, new ResultCallbackAdapter(this, callTimer, 6), DirectExecutor.INSTANCE);
                            // Stored under refreshLock so that later callers find it and reuse it
                            // until it completes.
                            this.refreshFuture = FutureTransforms.transform
                                    (refreshCall, new CallbackMapper(this, 2), DirectExecutor.INSTANCE);
                        }
                        refresh = this.refreshFuture;
                    }
                }
            } else {
                refresh = ImmediateFuture.INSTANCE;
            }
            // Runs on every prefetch path: new refresh, shared refresh, recent refresh, or
            // ineligible account.
            FutureTransforms.addCallback(refresh, new ResultCallbackAdapter(this, 12), DirectExecutor.INSTANCE);
        }
    }
}
