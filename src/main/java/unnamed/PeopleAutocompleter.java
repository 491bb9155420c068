/*
 * Runs a people autocomplete as a chain of asynchronous steps that share one mutable set of
 * still-unresolved source ids. When both the primary and fallback id lists in the options are
 * empty, it chains primary provider steps, then a prefetch step, then a database lookup and an RPC
 * lookup that both start from the prefetch, then fallback provider steps that start from the
 * database lookup. Each of these steps is wrapped so that a Throwable becomes a value. All step
 * futures are joined and turned into one result by MultiCaseFunction; any other options produce an
 * immediate, logged failure result.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;

public final class PeopleAutocompleter implements AutocompleteFetcher {
    public static final int NO_FLAGS = 0;
    private static final iov SEQUENCER = new iov();
    public final ServiceConfig2 config;
    public final ContactsFetcher logger;
    private final ContactsDeltaFetcher rpcClient;
    public final KeyValueMap candidates;
    private final ExecutorService executor;
    public final ContactDataBuilder eventLogger;
    public final PendingJob clock;

    public PeopleAutocompleter(ServiceConfig2 config, ContactsFetcher serviceLogger, ContactsDeltaFetcher rpcClient, KeyValueMap candidates, ExecutorService executor, ContactDataBuilder eventLogger, PendingJob clock) {
        this.config = config;
        logger = serviceLogger;
        this.rpcClient = rpcClient;
        this.candidates = candidates;
        this.executor = executor;
        this.eventLogger = eventLogger;
        this.clock = clock;
    }

    /**
     * Builds an already completed future of a result whose request carries the given flag;
     * autocomplete uses it as a chain's starting value.
     */
    public static jib createEmptyResult(boolean includeFallback) {
        PutResultBuilder builder = new PutResultBuilder(null, null, null);
        RpcRequestBuilder create = RpcRequests.create();
        create.setSources(ixi.a);
        create.setFlag(includeFallback);
        int ignored = iup.d;
        create.setProviders(ixc.a);
        builder.request = create.build();
        return ExecutorHelper.immediateFuture(builder.build());
    }

    /**
     * Routes any Throwable from future through MultiCaseFunction built with type, so steps chained
     * after it receive that function's value instead of the failure.
     */
    private static jib withCustomFallback(jib future, LookupType type) {
        return ResultUtils.catching(future, Throwable.class, new MultiCaseFunction(type, 8), jgx.INSTANCE);
    }

    /**
     * Chains one step per primary or fallback provider id, in order, each starting from the
     * previous step's future, so providers run one after another. Returns every step's future in
     * that order. isLast is true only for the final fallback id; with three fallback ids, only i=2
     * sets it, and primary steps never do.
     */
    private final iup collectSourceIds(Set pendingIds, AutocompleteOptions options, boolean isPrimary, jib initial) {
        iuk futures = new iuk();
        iup ids = isPrimary ? options.primaryIds : options.fallbackIds;
        jib previous = initial;
        boolean isLast;
        jib current;
        for (int i = 0; i < ids.size(); i++) {
            String id = (String) ids.get(i);
            isLast = !isPrimary && i == ids.size() - 1;
            current = ResultUtils.transformAsync(previous, new ExecutorCallable(pendingIds, new SourceLookup(this, id, isLast, isPrimary), 16, null), executor);
            previous = withCustomFallback(current, LookupType.CUSTOM_RESULT_PROVIDER);
            futures.h(previous);
        }
        return futures.g();
    }

    @Override
    public final jib autocomplete(List sources, AutocompleteOptions options) {
        SEQUENCER.a();
        sources.size();
        // The lookup chain runs only when both provider id lists are empty; otherwise the path
        // below logs a failure and returns at once.
        if (options.primaryIds.isEmpty() && options.fallbackIds.isEmpty()) {
            irj begin = ResultUtils.begin(eventLogger, 10, sources.size(), null, EventSource.DEFAULT);
            iuk futures = new iuk();
            // A TreeSet keeps the ids sorted and needs them to be mutually comparable; this one
            // instance is shared by every step below.
            Set pendingIds = new TreeSet();
            ListTransformer.addAll(pendingIds, sources);
            jib empty = createEmptyResult(false);
            iup primaryFuture = collectSourceIds(pendingIds, options, true, empty);
            futures.j(primaryFuture);
            // With no primary step futures, the prefetch starts from a fresh result; otherwise it
            // starts from the first primary step's future.
            if (primaryFuture.isEmpty()) {
                empty = createEmptyResult(false);
            } else {
                empty = (jib) ListTransformer.first(primaryFuture);
            }
            iuk lookups2 = new iuk();
            jib previous = empty;
            // Prefetch step; both lookups below transform its future, so they share one input and
            // are not chained to each other.
            jib fallback = ResultUtils.transformAsync(previous, new PrefetchFunction((Object) this, (Object) pendingIds, (Object) begin, 8, (char[]) null), jgx.INSTANCE);
            jib current = ResultUtils.transformAsync(fallback, new LookupFunction(this, pendingIds, fallback, options, 6), jgx.INSTANCE);
            empty = withCustomFallback(current, LookupType.PEOPLE_STACK_LOOKUP_DATABASE);
            lookups2.h(empty);
            previous = ResultUtils.transformAsync(fallback, new LookupFunction(this, options, begin, pendingIds, 7), jgx.INSTANCE);
            current = withCustomFallback(previous, LookupType.PEOPLE_STACK_LOOKUP_RPC);
            lookups2.h(current);
            iup fallbackFutures = lookups2.g();
            futures.j(fallbackFutures);
            jib fallback2 = (jib) ListTransformer.first(fallbackFutures);
            // Fallback steps start from the first entry, the database lookup future, not from the
            // RPC lookup.
            fallbackFutures = collectSourceIds(pendingIds, options, false, fallback2);
            futures.j(fallbackFutures);
            // futures holds the primary steps, the database lookup, the RPC lookup and the
            // fallback steps, in that order.
            jib allFutures = ExecutorHelper.allAsList(futures.g());
            ive copyOf = ive.m(sources);
            return ResultUtils.transform(allFutures, new MultiCaseFunction(copyOf, 7), jgx.INSTANCE);
        }
        // Failure path: logs FAILED_UNKNOWN with source 20 and zero results, then returns a
        // completed result naming the requested sources, with the flag set, sourceKind 3 and one
        // custom result provider request.
        LogInfoBuilder logInfoBuilder = LogInfo.builder();
        logInfoBuilder.setSource(20);
        logInfoBuilder.setResultCount(0);
        ResultUtils.logResult(eventLogger, 10, ResultCode.FAILED_UNKNOWN, logInfoBuilder.build(), null, EventSource.DEFAULT);
        PutResultBuilder builder = new PutResultBuilder(null, null, null);
        RpcRequestBuilder create = RpcRequests.create();
        create.setFlag(true);
        create.setSources(ive.m(sources));
        create.sourceKind = 3;
        create.setProviders(iup.q(ProviderRequest.create(LookupType.CUSTOM_RESULT_PROVIDER, 22)));
        builder.request = create.build();
        return ExecutorHelper.immediateFuture(builder.build());
    }

    /**
     * Maps the result of pending through PeopleSourceMapper; isPrimary becomes the mapper's
     * includeFallback field.
     */
    public final jib applyFilter(jib pending, Set sources, AutocompleteOptions options, int limit, boolean fromCache, boolean isPrimary) {
        return ResultUtils.transform(pending, new PeopleSourceMapper(this, sources, options, isPrimary, fromCache, limit), jgx.INSTANCE);
    }

    /**
     * Attaches the logging callback before returning, so the RPC outcome is logged whatever the
     * caller does with the future.
     */
    public final jib lookupRpc(List sources, irj stopwatch) {
        jib requestInfo = ResultUtils.lookup(rpcClient, config, sources);
        addLoggingCallback(requestInfo, LookupType.PEOPLE_STACK_LOOKUP_RPC, stopwatch);
        return requestInfo;
    }

    /**
     * Hands over the request future itself, so the callback can check it for cancellation on
     * failure.
     */
    public final void addLoggingCallback(jib request, LookupType type, irj requestInfo) {
        ResultUtils.addCallback(request, new AutocompleteCallback(this, requestInfo, type, request), jgx.INSTANCE);
    }
}
