/*
 * Adapts a people-autocomplete call to ResultSource. search builds an AutocompleteRequest from the
 * SearchRequest's query, configured type, optional page size and client type, runs it on the
 * executor, and returns the task mapped through SwitchedAsyncFunction, with metric callbacks
 * attached to both the raw task and the mapped result. If the source is off, the query is empty,
 * or login is required but not completed, search returns a locally built response with status 18
 * and no results instead. onUpdate runs a throttled warm-up call, and retrySearch under retryLock
 * is shared so overlapping updates reuse one call. pendingSearch under pendingLock holds the
 * newest search task.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeopleAutocompleteClient implements ResultSource {
    /**
     * Newest search task; each search cancels the previous value and replaces it while holding
     * pendingLock.
     */
    private jib pendingSearch;
    public final ContactDataBuilder clockSupplier;
    private final jie executor;
    public final LoginStatus loginState;
    public final ContactDataBuilder logger;
    /**
     * Warm-up chain from onUpdate, reused while not done; read and written only under retryLock.
     */
    private jib retrySearch;
    private final Object pendingLock = new Object();
    private final Object retryLock = new Object();
    public final ServiceConfig2 settings;
    public final ResultCache cache;
    public final ContactDataBuilder stopwatchSupplier;
    /**
     * Taken from stopwatchSupplier and has c() called once in the constructor; onUpdate compares
     * its b flag and its a(MILLISECONDS) reading with warmupIntervalMillis to decide whether to
     * skip a warm-up.
     */
    public final irj throttleStopwatch;

    public PeopleAutocompleteClient(jie executor, ServiceConfig2 settings, ContactDataBuilder clockSupplier, LoginStatus loginState, ResultCache cache, ContactDataBuilder stopwatchSupplier, ContactDataBuilder logger) {
        this.pendingSearch = null;
        this.retrySearch = null;
        this.executor = executor;
        this.settings = settings;
        this.clockSupplier = clockSupplier;
        this.loginState = loginState;
        this.cache = cache;
        this.stopwatchSupplier = stopwatchSupplier;
        this.logger = logger;
        irj stopwatch = stopwatchSupplier.getClock();
        stopwatch.c();
        this.throttleStopwatch = stopwatch;
    }

    // A stored type of 1 means the default type is used.
    public static int getRequestType(ServiceConfig2 serviceConfig) {
        int type = serviceConfig.autocompleteType;
        // throw null raises a NullPointerException, so a zero type fails here; any value other
        // than 0 or 1 is returned unchanged, e.g. 3 returns 3.
        if (type == 0) {
            throw null;
        }
        if (type == 1) {
            return serviceConfig.defaultAutocompleteType;
        }
        return type;
    }

    @Override
    public final SourceType getType() {
        return SourceType.PEOPLE_API_AUTOCOMPLETE;
    }

    @Override
    public final jib search(SearchRequest request) {
        // All three conditions must hold: peopleApiEnabled, a non-empty query, and either login is
        // not required or the state is SUCCESS_LOGGED_IN; otherwise control drops to the fallback
        // response at the end.
        if (request.config.peopleApiEnabled && !request.query.isEmpty() && (!AutocompleteFlags.requiresLogin() || this.loginState.state == LoginState.SUCCESS_LOGGED_IN)) {
            irj stopwatch = this.stopwatchSupplier.getClock();
            kvp builder = AutocompleteRequest.DEFAULT_INSTANCE.m();
            int requestType = getRequestType(request.config);
            // Every field write below is preceded by this check, calling builder.t() when
            // builder.b.B() is false, before builder.b is cast and written.
            if (!builder.b.B()) {
                builder.t();
            }
            AutocompleteRequest searchBuilder = (AutocompleteRequest) builder.b;
            // The stored type is one-based and the message field zero-based: requestType 3 writes
            // autocompleteType 2, and 0 is rejected before the write.
            int index = requestType - 1;
            if (requestType == 0) {
                throw null;
            }
            searchBuilder.autocompleteType = index;
            // bitField0 bits mark which fields were set: 1 for autocompleteType, 2 for query, 4
            // for source, 8 for pageSize and 0x10 for clientInfo.
            searchBuilder.bitField0 |= 1;
            kvp sourceBuilder = RequestSource.DEFAULT_INSTANCE.m();
            if (!sourceBuilder.b.B()) {
                sourceBuilder.t();
            }
            RequestSource sourceMessage = (RequestSource) sourceBuilder.b;
            // The source message always gets kind 2 and is built with q() before being attached to
            // the request.
            sourceMessage.kind = 2;
            sourceMessage.bitField0 |= 1;
            RequestSource builtSource = (RequestSource) sourceBuilder.q();
            if (!builder.b.B()) {
                builder.t();
            }
            kvu message;
            kvu messageRef = message = builder.b;
            AutocompleteRequest requestMessage = (AutocompleteRequest) message;
            // getClass() here, and on query and builtClientInfo, throws a NullPointerException for
            // a null value before the field is assigned.
            builtSource.getClass();
            requestMessage.source = builtSource;
            requestMessage.bitField0 |= 4;
            String query = request.query;
            if (!messageRef.B()) {
                builder.t();
            }
            AutocompleteRequest queryBuilder = (AutocompleteRequest) builder.b;
            query.getClass();
            queryBuilder.bitField0 = 2 | queryBuilder.bitField0;
            queryBuilder.query = query;
            // pageSize is written only when maxResults.f() is true, so without a limit both the
            // field and bit 8 stay unset.
            if (request.options.maxResults.f()) {
                int intValue = (Integer) request.options.maxResults.b();
                if (!builder.b.B()) {
                    builder.t();
                }
                AutocompleteRequest limitBuilder = (AutocompleteRequest) builder.b;
                limitBuilder.bitField0 |= 8;
                limitBuilder.pageSize = intValue;
            }
            // A clientType of 1 leaves clientInfo unset; other values shift down by one like the
            // autocomplete type, so 2 writes 1, and 0 is rejected with throw null.
            if (request.config.clientType != 1) {
                qkl sourceInfoBuilder = ClientInfo.DEFAULT_INSTANCE.k();
                ServiceConfig2 serviceConfig = request.config;
                if (!sourceInfoBuilder.b.isMutable()) {
                    sourceInfoBuilder.t();
                }
                int requestSource = serviceConfig.clientType;
                ClientInfo sourceInfo = (ClientInfo) sourceInfoBuilder.b;
                int sourceIndex = requestSource - 1;
                if (requestSource == 0) {
                    throw null;
                }
                sourceInfo.clientType = sourceIndex;
                sourceInfo.bitField0 |= 1;
                if (!builder.b.B()) {
                    builder.t();
                }
                AutocompleteRequest sourceTarget = (AutocompleteRequest) builder.b;
                ClientInfo builtClientInfo = (ClientInfo) sourceInfoBuilder.q();
                builtClientInfo.getClass();
                sourceTarget.clientInfo = builtClientInfo;
                sourceTarget.bitField0 |= 0x10;
            }
            // The builder goes to SwitchedTaskCallable case 4 on the executor; SurveyCallback,
            // with a fresh stopwatch, observes this raw task.
            jib task = hjz.G(new SwitchedTaskCallable(this, builder, 4), executor);
            irj stopwatch2 = this.stopwatchSupplier.getClock();
            hjz.J(task, new SurveyCallback(this, request, stopwatch2, 4), jgx.INSTANCE);
            // Only the latest search stays in flight; an older one is cancelled.
            synchronized (this.pendingLock) {
                jib pending = this.pendingSearch;
                if (pending != null) {
                    pending.cancel(true);
                }
                this.pendingSearch = task;
            }
            // The caller gets the task mapped by SwitchedAsyncFunction case 19;
            // DeviceContactsCallback gets the stopwatch taken at the start of search, not
            // stopwatch2.
            jib result = hjz.I(task, new SwitchedAsyncFunction(this, 19), executor);
            hjz.J(result, new DeviceContactsCallback(this, stopwatch, request, result, 3), jgx.INSTANCE);
            return result;
        }
        // Fallback: empty results from ixc.a, statusCode 18 and metadata codes 5, 2 and 3, passed
        // to jbw.J without involving the executor.
        ResponseBuilder responseBuilder = new ResponseBuilder();
        int count = iup.d;
        responseBuilder.setResults(ixc.a);
        responseBuilder.statusCode = 18;
        responseBuilder.sourceType = SourceType.PEOPLE_API_AUTOCOMPLETE;
        MetadataBuilder metadataBuilder = Metadata.builder();
        metadataBuilder.resultCode = 5;
        metadataBuilder.sourceCode = 2;
        metadataBuilder.detailCode = 3;
        responseBuilder.metadata = metadataBuilder.build();
        return jbw.J(responseBuilder.build());
    }

    @Override
    public final jib emptyResult() {
        // jhx.a is also the value onUpdate uses when it skips or throttles a warm-up.
        return jhx.a;
    }

    @Override
    public final void onUpdate(BaseConfig update) {
        // Only the update's warmupEnabled flag is read from it; the gate below uses this.settings
        // for peopleApiEnabled.
        if (((ServiceConfig2) update).warmupEnabled) {
            jib future;
            if (this.settings.peopleApiEnabled && (!AutocompleteFlags.requiresLogin() || loginState.state == LoginState.SUCCESS_LOGGED_IN)) {
                synchronized (retryLock) {
                    irj throttle = this.throttleStopwatch;
                    // Skip the warm-up when the last one ran too recently.
                    if (throttle.b && throttle.a(TimeUnit.MILLISECONDS) < AutocompleteFlags.INSTANCE.a().warmupIntervalMillis()) {
                        future = jhx.a;
                    } else {
                        // A new warm-up starts only when none exists or the previous one is done;
                        // otherwise the running retrySearch is returned again.
                        jib retry = this.retrySearch;
                        if (retry == null || retry.isDone()) {
                            // The warm-up runs TaskDispatcher case 9 on the executor, is timed by
                            // TimedCallback, and is mapped by MultiCaseFunction case 18 to form
                            // retrySearch.
                            jib task = hjz.G(new TaskDispatcher(this, 9), executor);
                            irj stopwatch = stopwatchSupplier.getClock();
                            hjz.J(task, new TimedCallback(this, stopwatch, 9, null), jgx.INSTANCE);
                            this.retrySearch = hjz.H(task, new MultiCaseFunction(this, 18), jgx.INSTANCE);
                        }
                        future = this.retrySearch;
                    }
                }
            } else {
                future = jhx.a;
            }
            // Whichever future was chosen, PluginResultCallback kind 0 observes it: a failure logs
            // metric event 30 with status 31, and a success does nothing.
            hjz.J(future, new PluginResultCallback(this, 0), jgx.INSTANCE);
        }
    }
}
