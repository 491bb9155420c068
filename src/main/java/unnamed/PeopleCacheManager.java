/*
 * Builds and owns the per-account people cache: the constructor opens the database handle and
 * cache store, creates an optional rate limiter, and chains futures so that initFuture yields the
 * account data, profileFuture derives from it, and primaryFuture and secondaryFuture each wait for
 * both before building the search handler and the autocompleter. openSession gives each session it
 * creates the manager's primaryFuture, peopleCache, rate limiter and executor, after checking that
 * re-applying the config overrides changed nothing. flushAll chains flush steps onto these futures
 * and logs the result through SyncCallback. getStatus reports the cache as UNKNOWN, FULL or EMPTY
 * from the age of the cached entry.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PeopleCacheManager implements PeopleCacheApi {
    public static final int flags = 0;
    /**
     * Static, so every manager instance shares it; it is marked on construction, on flushAll and
     * on openSession.
     */
    private static final Tracer tracer = new Tracer();
    /**
     * Null unless the rate limiter is forced by flag or enabled by the override flag table;
     * openSession passes it to sessions either way.
     */
    protected final hiv rateLimiter;
    public final Context context;
    protected final ClientSettings settings;
    protected final ContactDataBuilder accountProvider;
    public final ContactDataBuilder peopleCache;
    protected final ServiceConfig2 config;
    final ServiceHolder cacheStore;
    public final TaskExecutor executor;
    /**
     * Passed to every session built by openSession, so all of this manager's sessions share one
     * log instance.
     */
    protected final EventLog executionLock = new EventLog();
    protected final String accountName;
    /**
     * Resolves to the AccountData that PeopleSyncTask and PromotionTargetingTask read back;
     * profileFuture, primaryFuture and secondaryFuture all depend on it.
     */
    protected final jib initFuture;
    /**
     * Resolves to the CallingApp built from initFuture's result by ProfileFetcher(0).
     */
    final jib profileFuture;
    public final LocaleFormatter localeFormatter;
    public final ContactDataBuilder database;
    /**
     * Holds null until PromotionTargetingTask in mode 0 stores the ContactSyncer it built.
     */
    public final AtomicReference pendingState;
    /**
     * Set as a side effect of the primaryFuture task, so it is null until that task has run.
     */
    RecognitionScheduler syncHandler;
    /**
     * Resolves to the SearchResultsHandler returned by PromotionTargetingTask in mode 0, and
     * sessions reuse this same future.
     */
    private final jib primaryFuture;
    /**
     * Resolves to the PeopleAutocompleter from PeopleSyncTask; runWithTasks builds its results on
     * top of it.
     */
    private final jib secondaryFuture;
    private final StateStore stateStore;

    public PeopleCacheManager(Context context, ClientSettings clientSettings, ContactDataBuilder contactDataBuilder, AccountData accountData, Locale locale, ExecutorService executorService, Overrides overrides, ServiceConfig2 config, StateStore stateStore, List list, KeyValueMap keyValueMap) {
        new EventLog();
        this.pendingState = new AtomicReference(null);
        tracer.mark();
        // Started before anything else and passed to logStatus at the end, so the timing covers
        // the whole constructor.
        irj stopwatch = irj.b(ips.a);
        // The application context is kept instead of the caller's context, so this long-lived
        // object does not hold a shorter-lived context.
        this.context = context.getApplicationContext();
        this.settings = clientSettings;
        this.accountProvider = contactDataBuilder;
        this.accountName = accountData.loggedInAccountName;
        this.executor = ExecutorHelper.wrap(executorService);
        // The overrides are merged in once here; openSession merges config.overrides again and
        // compares the result against this config.
        this.config = applyConfigOverrides(config, overrides);
        ieo.J(true, "getAuthenticator is returning null");
        ieo.J(true, "getClearcutloggerFactory is returning null");
        this.stateStore = stateStore;
        // The rate limiter exists when forced by flag or when the overrides enable it.
        boolean rateLimited = LogFlags.INSTANCE.get().forceRateLimiter();
        if (!rateLimited) {
            Overrides overrides2 = this.config.overrides;
            FlagKind flagKind = FlagKind.DEFAULT;
            FlagTable flagTable = overrides2.flagTable;
            // The DEFAULT kind's index selects which bit of the override flag table decides the
            // rate limiter.
            int index = flagKind.index;
            rateLimited = flagTable.flags.get(index);
        }
        // cacheTtl and cacheTimeout are read as milliseconds.
        this.rateLimiter = rateLimited ? new hiv(stateStore, this.config.cacheTtl, this.config.cacheTimeout, TimeUnit.MILLISECONDS) : null;
        // Only an account whose status is SUCCESS_LOGGED_IN is registered with the registry held
        // in appConfig.
        if (accountData.loggedInAccountStatus == AccountStatus.SUCCESS_LOGGED_IN) {
            ((AccountRegistry) contactDataBuilder.appConfig).register(accountData);
        }
        // openDatabase reads accountProvider and stateStore, so it must run after both are
        // assigned above; the handle it returns must exist before the cache store is built from
        // it.
        this.database = openDatabase(this.context, this.accountName, this.config, clientSettings);
        Object appConfig = contactDataBuilder.appConfig;
        this.initFuture = ResultUtils.combine(new gcb(appConfig, this.accountName, 4, null), this.executor);
        ResultUtils.addCallback(this.initFuture, new ManagerCallback(this, 16), jgx.INSTANCE);
        this.profileFuture = ResultUtils.transformAsync(this.initFuture, new ProfileFetcher(0), jgx.INSTANCE);
        SqlBuilder sqlBuilder = new SqlBuilder(locale);
        SearchPipeline searchPipeline = new SearchPipeline(sqlBuilder, this.config);
        this.localeFormatter = new LocaleFormatter(locale);
        // For example, account "a@x" of type "t" gives "peopleCache_a@x_t_<hash>.db", where the
        // accountId appears only in hashed form.
        String str = "peopleCache_" + accountData.loggedInAccountName + "_" + accountData.loggedInAccountType + "_" + HashUtils.hash(this.config.accountId) + ".db";
        this.cacheStore = PeopleDatabaseFactory.buildCacheStore(this.context, str, this.database, this.executor);
        this.peopleCache = new ContactDataBuilder(new GrowthTask(this.cacheStore, 15), new ManagerCallback(this.database, 20), this.executor);
        // Started right after it is built, so the cache begins loading before any session asks for
        // it.
        this.peopleCache.startIfEmpty();
        new HashMap<>();
        new HashMap<>();
        TimeUnit.MINUTES.toMillis(10L);
        new EventCounter();
        CharJoiner.on(';');
        ResultsHolder resultsHolder = new ResultsHolder(sqlBuilder);
        // The task below runs on the executor only after both futures complete, so its
        // ExecutorHelper.resolve calls read values that are already there.
        CombinedFutures zip = ResultUtils.zip(this.profileFuture, this.initFuture);
        ContactDataBuilder database = this.database;
        String accountName = this.accountName;
        ServiceConfig2 serviceConfig2 = this.config;
        // Mode 0 selects the search-handler branch of PromotionTargetingTask.call().
        this.primaryFuture = zip.submit(new PromotionTargetingTask(this, contactDataBuilder, clientSettings, resultsHolder, sqlBuilder, searchPipeline, keyValueMap, 0), this.executor);
        ResultUtils.addCallback(this.primaryFuture, new ManagerCallback(this, 17), jgx.INSTANCE);
        PendingJob pendingJob = new PendingJob(serviceConfig2, "", 0L);
        // A separate zip of the same two futures; PeopleSyncTask runs on jgx.INSTANCE, not on the
        // manager's executor.
        this.secondaryFuture = ResultUtils.zip(this.profileFuture, this.initFuture).submit(new PeopleSyncTask(this, contactDataBuilder, clientSettings, keyValueMap, executorService, pendingJob), jgx.INSTANCE);
        ResultUtils.addCallback(this.secondaryFuture, new ManagerCallback(this, 18), jgx.INSTANCE);
        Object taskHolderObject = contactDataBuilder.taskHolder;
        irj target = database.getClock();
        TaskHolder taskHolder = (TaskHolder) taskHolderObject;
        ContextChecks.checkContext(taskHolder.context);
        FlagClient client = taskHolder.client();
        String accountKey = taskHolder.accountKey;
        // Scope order is scopeA, scopeB, the default scope, then config.scopes; duplicates are
        // kept.
        List arrayList = new ArrayList();
        arrayList.add(serviceConfig2.scopeA);
        arrayList.add(serviceConfig2.scopeB);
        arrayList.add(ScopeConstants.DEFAULT.scope);
        arrayList.addAll(serviceConfig2.scopes);
        // The registration result goes to SettingsCallback, which receives the database clock as
        // its target.
        ResultUtils.addCallback(fkw.h(client.register(accountKey, 685488117, (String[]) arrayList.toArray(new String[0]), null)), new SettingsCallback(this, target, 5, null), jgx.INSTANCE);
        Object taskHolderObject2 = contactDataBuilder.taskHolder;
        irj target2 = database.getClock();
        ResultUtils.addCallback(FutureAdapter.getFuture(new TaskFactory(taskHolderObject2, accountName, 13)), new SettingsCallback(this, target2, 6, null), jgx.INSTANCE);
        // The background task receives the caller's list and the cache database file name built
        // above.
        this.executor.execute(new BackgroundTask((Object) this, (Object) list, (Object) str, 4, (char[]) null));
        ResultUtils.logEvent(database, 2, 0, null, EventSource.DEFAULT);
        ResultUtils.logStatus(database, 42, stopwatch, EventSource.DEFAULT);
    }

    /**
     * Pairs the config and account key with a fresh RequestHelper and SessionDefaults for each
     * session; openSession passes null requestParams and a prefetch future that may be null.
     */
    public static SessionHandle createSession(ServiceConfig2 config, String accountKey, RequestParams requestParams, jib listenableFuture, EventLog eventLog) {
        RequestHelper requestHelper = new RequestHelper((byte[]) null, (byte[]) null);
        SessionDefaults sessionDefaults = new SessionDefaults(0);
        return new PeopleSession(accountKey, config, requestHelper, sessionDefaults, requestParams, listenableFuture, eventLog);
    }

    private static ServiceConfig2 applyConfigOverrides(ServiceConfig2 config, Overrides overrides) {
        return config.withOverrides(overrides);
    }

    /**
     * Each call derives a new PeopleAccountKey and opens a separate handle through the
     * accountProvider's versionCounter factory, starting with an empty list.
     */
    private final ContactDataBuilder openDatabase(Context context, String str, ServiceConfig2 serviceConfig2, ClientSettings clientSettings) {
        PeopleAccountKey boundedQueue = PeopleAccountKey.create(str, serviceConfig2, clientSettings);
        ArrayList arrayList = new ArrayList();
        ContextListener contextListener = new ContextListener(this, 7);
        return PeopleDatabaseFactory.openHandle(context, (ServiceClientFactory) this.accountProvider.versionCounter, boundedQueue, contextListener, this.stateStore, arrayList);
    }

    @Override
    public final jib runWithTasks(List list, PeopleFilter peopleFilter) {
        ExecutorCallable executorCallable = new ExecutorCallable(list, peopleFilter, 17, null);
        return ResultUtils.catching(ResultUtils.transform(this.secondaryFuture, executorCallable, jgx.INSTANCE), Throwable.class, new MultiCaseFunction(list, 9), jgx.INSTANCE);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final jib flushAll() {
        tracer.mark();
        irj logEvent = ResultUtils.logEvent(this.database, 11, 0, null, EventSource.DEFAULT);
        // The status is read before the flush and passed to SyncCallback, which stores it as its
        // eventId; on completion the logged record pairs it with the status read at that time.
        int status = getStatus().code();
        FlushStep transform = new FlushStep(FlushStep.SEARCH_HANDLER);
        jib listenableFuture = ResultUtils.transform(this.primaryFuture, transform, this.executor);
        ArrayList arrayList = new ArrayList();
        arrayList.add(listenableFuture);
        // The profile flush is added only while its flag is on; otherwise only the search-handler
        // flush is awaited.
        if (CacheFlags.flushProfile()) {
            arrayList.add(ResultUtils.transform(this.profileFuture, new FlushStep(FlushStep.PROFILE), this.executor));
        }
        // allAsList fails as soon as any step fails, so SyncCallback's failure path covers either
        // flush.
        jib then = ResultUtils.allAsList(arrayList).submit(new ResultMapper(10), jgx.INSTANCE);
        ResultUtils.addCallback(then, new SyncCallback(this, logEvent, status), jgx.INSTANCE);
        return then;
    }

    @Override
    public final SessionHandle openSession(Context context, UpiCallback callback) {
        a.o(true);
        ServiceConfig2 serviceConfig2 = this.config;
        ServiceConfig2 applyConfigOverrides = applyConfigOverrides(serviceConfig2, serviceConfig2.overrides);
        ClientSettings clientSettings = this.settings;
        // Each session gets its own database handle, opened on the caller's application context.
        ContactDataBuilder openDatabase = openDatabase(context.getApplicationContext(), this.accountName, applyConfigOverrides, clientSettings);
        ResultUtils.logEvent(openDatabase, 3, 0, null, EventSource.DEFAULT);
        int i = applyConfigOverrides.revision;
        ServiceConfig2 serviceConfig22 = this.config;
        // Only these nine fields are compared; if re-applying the overrides changed any of them,
        // no session is created.
        if (i != serviceConfig22.revision || !applyConfigOverrides.locale.equals(serviceConfig22.locale) || applyConfigOverrides.flavor != serviceConfig22.flavor || !applyConfigOverrides.regionCode.equals(serviceConfig22.regionCode) || applyConfigOverrides.sdkLevel != serviceConfig22.sdkLevel || !applyConfigOverrides.overrides.equals(serviceConfig22.overrides) || applyConfigOverrides.featureLevel != serviceConfig22.featureLevel || !a.s(applyConfigOverrides.extraFlags, serviceConfig22.extraFlags) || applyConfigOverrides.enabledFlag != serviceConfig22.enabledFlag) {
            throw new ConfigMismatchException(null);
        }
        jib listenableFuture = null;
        // The prefetch future is made only when the config asks for prefetch and
        // skipsPrefetch(null) is false; otherwise the session receives null.
        if (applyConfigOverrides.prefetch && !PeopleSession.skipsPrefetch(null)) {
            listenableFuture = ResultUtils.transformAsync(this.initFuture, new ProfileFetcher(1), this.executor);
        }
        SessionHandle createSession = createSession(applyConfigOverrides, this.accountName, null, listenableFuture, this.executionLock);
        PeopleSession sessionImpl = (PeopleSession) createSession;
        ServiceConfig2 sessionConfig = sessionImpl.config;
        PeopleAccountKey boundedQueue = PeopleAccountKey.forSession(sessionImpl.accountKey, sessionConfig, this.settings, createSession.settingsSupplier.get());
        // The session shares the manager's futures and cache rather than building new ones;
        // startIfEmpty is called again in case the cache is still empty.
        createSession.primaryFuture = this.primaryFuture;
        ContactDataBuilder contactDataBuilder = this.peopleCache;
        createSession.peopleCache = contactDataBuilder;
        if (contactDataBuilder != null) {
            contactDataBuilder.startIfEmpty();
        }
        createSession.dbHandle = openDatabase;
        Context applicationContext = context.getApplicationContext();
        ContactDataBuilder contactDataBuilder2 = this.accountProvider;
        Object accountKey = boundedQueue.accountKey;
        String scope = boundedQueue.config.scopeA;
        // The client is created for the session key's account and its config's scopeA.
        AccountRegistry accountRegistry = new AccountRegistry(((ServiceClientFactory) contactDataBuilder2.versionCounter).create((String) accountKey, scope));
        createSession.queryParams = new AccountRegistry(new RequestHelper(accountRegistry, boundedQueue, new AccountRegistry(applicationContext, new DefaultTask())), new NoopHandler(), null);
        createSession.rateLimiter = this.rateLimiter;
        sessionImpl.appContext = context.getApplicationContext();
        sessionImpl.resultListener = new ContextListener(this, 8);
        TaskExecutor taskExecutor = createSession.executor = this.executor;
        createSession.executorWrapper = new ExecutorWrapper(taskExecutor);
        // The callback is added while holding the list's own lock, so any other code that locks
        // this list does not race with the add.
        synchronized (createSession.listeners) {
            createSession.listeners.add(callback);
        }
        // This callback is tied to the session's merged config, not to the manager.
        ResultUtils.addCallback(this.primaryFuture, new ManagerCallback(applyConfigOverrides, 19), jgx.INSTANCE);
        tracer.mark();
        return createSession;
    }

    /**
     * For example, an entry that is present and still fresh gives FULL; a present but stale entry
     * gives EMPTY; no entry gives UNKNOWN.
     */
    public final CacheStatus getStatus() {
        CallingApp cachedState = getCachedState();
        if (!cachedState.isPresent()) {
            return CacheStatus.UNKNOWN;
        }
        if (!isStale(cachedState)) {
            return CacheStatus.FULL;
        }
        return CacheStatus.EMPTY;
    }

    public final CallingApp getCachedState() {
        // The result of getValueOrNull is used without a null check; an absent value falls back to
        // ipt.a.
        CallingApp value = this.peopleCache.getValueOrNull();
        return value.isPresent() ? (CallingApp) value.get() : ipt.a;
    }

    public final boolean isStale(CallingApp cachedEntry) {
        // For example, with a timeout of 60000 ms, a timestamp of 1000 and a current time of
        // 62000, the age is 61000 > 60000, so the entry is stale; an age exactly equal to the
        // timeout is not stale. The flag override, when set, replaces config.cacheTimeout.
        return fkw.c().toEpochMilli() - ((CacheEntry) cachedEntry.get()).timestamp > (CacheFlags.hasTimeoutOverride() ? CacheFlags.timeoutOverride() : this.config.cacheTimeout);
    }
}
