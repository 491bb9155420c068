/*
 * A Callable that holds the inputs of one people-autocomplete setup step. The two constructors
 * fill different groups of fields: the first the readiness inputs, the second the prefetch inputs.
 * The group a constructor does not set stays null. For either kind, call returns the account data
 * given at construction, unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * A step people autocomplete runs once its contacts, account and database are ready. Kind 0 is
 * the readiness step (key factory, metrics and metadata); kind 2 the prefetch step (source
 * factories, executor and cache loader). It yields the account the backend is ready for.
 */
public final class InitStep implements Callable<Object> {
    private final PeopleAutocomplete owner;
    private final AccountData accountData;
    private final SourceConfig sourceConfig;
    private final StacktraceHelper stacktraceHelper;
    private final int kind;
    /**
     * Not final, because each constructor sets only its own group; the other group's fields stay
     * null.
     */
    private MessageBuilderWrapper keyFactory;
    private MetricSink metrics;
    private PrecachedValueLoader metadata;
    private SourceFactories sourceFactories;
    private ExecutorService executor;
    private PrefetchCacheLoader cacheLoader;

    public InitStep(PeopleAutocomplete owner, AccountData accountData, SourceConfig sourceConfig, MessageBuilderWrapper keyFactory,
            MetricSink metrics, PrecachedValueLoader metadata, StacktraceHelper stacktraceHelper, int kind) {
        this.owner = owner;
        this.accountData = accountData;
        this.sourceConfig = sourceConfig;
        this.keyFactory = keyFactory;
        this.metrics = metrics;
        this.metadata = metadata;
        this.stacktraceHelper = stacktraceHelper;
        this.kind = kind;
    }

    /**
     * The argument order differs from the other constructor: here sourceFactories comes before
     * sourceConfig, and executor and cacheLoader come last.
     */
    public InitStep(PeopleAutocomplete owner, AccountData accountData, SourceFactories sourceFactories, SourceConfig sourceConfig,
            StacktraceHelper stacktraceHelper, ExecutorService executor, PrefetchCacheLoader cacheLoader, int kind) {
        this.owner = owner;
        this.accountData = accountData;
        this.sourceFactories = sourceFactories;
        this.sourceConfig = sourceConfig;
        this.stacktraceHelper = stacktraceHelper;
        this.executor = executor;
        this.cacheLoader = cacheLoader;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Returns the same accountData on every call, so repeated calls yield the same object.
        return accountData;
    }
}
