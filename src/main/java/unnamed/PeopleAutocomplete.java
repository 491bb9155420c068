/*
 * Builds a people autocomplete backend for one account. The constructor starts an account load and
 * picks storage: in-memory for a delegated account or on a name collision, otherwise a per-account
 * database. It combines the contacts, account and ready-key futures into readyFuture and
 * prefetchFuture, which succeed only when all three succeed. warmUp, prefetch and createSession
 * build on these stored futures, and each new session shares readyFuture, refreshTask, the
 * throttler, the executor and the callbacks. Cache freshness is read from refreshTask and compared
 * with a TTL.
 */
package unnamed;

import android.content.Context;


import j$.time.Instant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Autocomplete backed by a per-account people cache database.
 */
public final class PeopleAutocomplete implements AutocompleteBackend {
  public static final AppLogger logger = AppLogger.forClassName("com/google/android/libraries/social/populous/android/AutocompleteBase");
  /**
   * Static, so every instance shares it; it is checked at the start of the constructor and of
   * warmUp, and at the end of createSession.
   */
  private static final ThreadChecker threadChecker = new ThreadChecker();
  public final Context appContext;
  public final CacheController controller;
  public final ClientRegistry optionalConfig;
  protected final CallbackRegistry callbacks = new CallbackRegistry();
  protected final AutocompleteConfig config;
  protected final SourceConfig sourceConfig;
  protected final Throttler throttler;
  public final IntegrityManagerImpl syncTask;
  final FlagSession database;
  public final IntegrityManagerImpl refreshTask;
  public final AccountDataLoader contactSource;
  public final AccountData accountData;
  public final TaskExecutor executor;
  public final ScheduledTaskExecutor scheduledExecutor;
  public final PeopleDatabaseFactory databaseFactory;
  protected final Future2 initFuture;
  private final Future2 prefetchFuture;
  private final Future2 readyFuture;
  private final StorageFactory storageFactory;
  private final TaskScheduler taskScheduler;
  StateHolder stateHolder;
  public final AtomicReference pendingResult = new AtomicReference(null);
  final Future2 contactsFuture;
  public final ResultWrapper localeHelper;
  /** The account this backend serves, as its events log it. */
  public final ResultWrapper accountState;

  public PeopleAutocomplete(Context context, SourceConfig sourceConfig, SourceFactories sourceFactories, AccountData accountData, Locale locale, ExecutorService blockingExecutor, ScheduledExecutorService scheduledExecutor, AutocompleteConfig config, TaskScheduler taskScheduler, List allElidedPeople, StacktraceHelper stacktraceHelper) {
    threadChecker.check();
    ElapsedTimer initTimer = ElapsedTimer.start(TimerClock.SYSTEM);
    this.contactSource = (AccountDataLoader) ((InstanceHandle) sourceFactories.contactSourceProvider).get();
    this.controller = (CacheController) ((InstanceHandle) sourceFactories.controllerProvider).get();
    this.storageFactory = sourceFactories.createStorageFactory();
    Preconditions4 preconditions = (Preconditions4) ((InstanceHandle) sourceFactories.preconditionsProvider).get();
    this.optionalConfig = (ClientRegistry) ((InstanceHandle) sourceFactories.optionalConfigProvider).get();
    this.databaseFactory = (PeopleDatabaseFactory) ((InstanceHandle) sourceFactories.databaseFactoryProvider).get();
    this.appContext = context.getApplicationContext();
    this.sourceConfig = sourceConfig;
    this.accountData = accountData;
    this.accountState = new ResultWrapper(accountData);
    this.executor = ArrayUtils.listening(blockingExecutor);
    // A null scheduled executor is allowed and leaves this field null.
    if (scheduledExecutor != null) {
      this.scheduledExecutor = ArrayUtils.listeningScheduled(scheduledExecutor);
    } else {
      this.scheduledExecutor = null;
    }
    this.config = config;
    this.taskScheduler = taskScheduler;
    ThrottlingFlags throttlingFlags = ThrottlingFeature.INSTANCE.flags;
    // The throttler exists only when the throttling flag is on; otherwise it stays null, and each
    // session built by createSession receives null.
    if (ThrottlingFlags.throttlingEnabled.get(null)) {
      this.throttler = new Throttler(taskScheduler, config.maxRequests, config.refreshIntervalMillis, TimeUnit.MILLISECONDS);
    } else {
      this.throttler = null;
    }
    // createSyncTask reads this.storageFactory, so this call must stay after that field is
    // assigned.
    this.syncTask = createSyncTask(this.appContext, accountData, config, sourceConfig);
    Future2 accountFuture;
    if (RoomStorageFeature.isEnabled()) {
      // With this flag on, any Throwable from the load is handed to AccountDataFunction in FAILURE
      // mode instead of failing initFuture directly; with it off, a load failure fails initFuture
      // and every future built on it.
      accountFuture = FutureTransforms.catching(loadAccount(executor, accountData), Throwable.class, new AccountDataFunction(accountData, AccountDataFunction.FAILURE), DirectExecutor.INSTANCE);
      this.initFuture = accountFuture;
    } else {
      accountFuture = loadAccount(executor, accountData);
      this.initFuture = accountFuture;
    }
    FutureTransforms.addCallback(accountFuture, new StateCallback(this, 3), DirectExecutor.INSTANCE);
    // A delegated account skips contact loading: contactsFuture is already done with the empty
    // registry.
    if (accountData.hasDelegatedAccount()) {
      this.contactsFuture = ArrayUtils.immediateFuture(EmptyClientRegistry.INSTANCE);
    } else if (RoomStorageFeature.isEnabled()) {
      this.contactsFuture = ChainedFuture.from(accountFuture).transform(new DispatchingFunction2(6), DirectExecutor.INSTANCE).catching(Throwable.class, new DispatchingFunction2(7), DirectExecutor.INSTANCE);
    } else {
      this.contactsFuture = FutureTransforms.transform(accountFuture, new DispatchingFunction2(8), DirectExecutor.INSTANCE);
    }
    MetricSink impressionMetrics = new MetricSink(locale);
    PrecachedValueLoader metadata = new PrecachedValueLoader(impressionMetrics, config);
    this.localeHelper = new ResultWrapper(locale);
    // Starts as an already completed future, so the combines below still have three inputs when no
    // database task is submitted, as on the in-memory and legacy paths.
    Future2 readyKeyFuture = ImmediateFuture.EMPTY;
    String databaseName = null;
    boolean isEnabled = false;
    // A delegated account or a name collision gives an in-memory database and sets isEnabled true;
    // otherwise the flag chooses between the hashed database name and the legacy name.
    if (accountData.hasDelegatedAccount()) {
      this.database = PeopleDatabaseFactory.inMemory(this.appContext, this.syncTask, this.executor);
      isEnabled = true;
    } else {
      if (RoomStorageFeature.isEnabled()) {
        int hashSeed = HashingConstants.DEFAULT;
        HashBuilder accountHash = new SimpleHashBuilder();
        accountHash.put(accountData.getEffectiveAccountName());
        accountHash.put(":");
        accountHash.put(accountData.getEffectiveAccountType());
        // The hash input is the effective account as name, colon, type: for name n and type t it
        // is n:t, giving peopleCache_<hash>_<variant suffix>.db, so each account and variant gets
        // its own file.
        databaseName = "peopleCache_" + accountHash.hash().toString() + "_" + ProtoParcelUtils.variantSuffix(config.databaseVariant) + ".db";
        // When register refuses the name, which the log below calls a collision, the else branch
        // falls back to in-memory storage.
        if (databaseFactory.register(databaseName, accountData.getEffectiveAccountName(), accountData.getEffectiveAccountType())) {
          String legacyDatabaseName = AutocompleteHelpers.legacyDatabaseName(config, accountData);
          File newDatabaseFile = this.appContext.getDatabasePath(databaseName);
          File legacyDatabaseFile = this.appContext.getDatabasePath(legacyDatabaseName);
          // Migrate from the legacy database file when only that one exists.
          boolean useLegacy = false;
          if (!newDatabaseFile.exists() && legacyDatabaseFile.exists()) {
            useLegacy = true;
          }
          // When useLegacy is true, the builder also gets a migration sink on syncTask and the
          // legacy file; a fresh database gets neither.
          DatabaseBuilder roomDatabaseManagerBuilder = PeopleDatabaseFactory.roomBuilder(this.appContext, databaseName, this.syncTask, this.executor, useLegacy);
          if (useLegacy) {
            roomDatabaseManagerBuilder.migrationSink = new EventSink(this.syncTask);
            legacyDatabaseFile.getClass();
            roomDatabaseManagerBuilder.legacyDatabaseFile = legacyDatabaseFile;
          }
          this.database = (FlagSession) roomDatabaseManagerBuilder.build();
          ((Set) this.databaseFactory.openDatabases).add(this.database);
          // The submitted task gets the effective name and type, and its future becomes
          // readyKeyFuture, which gates both readyFuture and prefetchFuture.
          readyKeyFuture = this.database.submit(new SwitchRunnable((Object) this.database, (Object) this.accountData.getEffectiveAccountName(), (Object) this.accountData.getEffectiveAccountType(), 17, (int[]) null));
          FutureTransforms.addCallback(readyKeyFuture, new StateCallback(this, 4), DirectExecutor.INSTANCE);
        } else {
          ((LogRecord) ((LogRecord) logger.atDefault()).withSite("com/google/android/libraries/social/populous/android/AutocompleteBase", "<init>", 430, "AutocompleteBase.java")).log("Database collision. Using in-memory database.");
          this.database = PeopleDatabaseFactory.inMemory(this.appContext, this.syncTask, this.executor);
          isEnabled = true;
          // Cleared so that the DispatchTask below sees no file name for in-memory storage, as on
          // the delegated path.
          databaseName = null;
        }
      } else {
        databaseName = AutocompleteHelpers.legacyDatabaseName(config, accountData);
        this.database = this.databaseFactory.open(this.appContext, databaseName, this.syncTask, this.executor);
      }
    }
    // With the flag off the refresh task starts now; with it on, starting it is left to
    // createSession, which calls start for every new session.
    this.refreshTask = new IntegrityManagerImpl(new TaskCallable3(this.database, 5), new StateCallback(this.syncTask, 8), this.executor);
    if (!RoomStorageFeature.isEnabled()) {
      this.refreshTask.start();
    }
    TimeUnit ttl = TimeUnit.MINUTES;
    new HistoryWriter();
    TextSplitter.on(';');
    MessageBuilderWrapper keyFactory = new MessageBuilderWrapper(impressionMetrics, null);
    // readyFuture runs its InitStep on the blocking executor, while prefetchFuture below runs on
    // the direct executor; both need all three inputs to succeed.
    readyFuture = FutureTransforms.whenAllSucceed(contactsFuture, accountFuture, readyKeyFuture).combine(new InitStep(this, accountData, sourceConfig, keyFactory, impressionMetrics, metadata, stacktraceHelper, 0), this.executor);
    FutureTransforms.addCallback(readyFuture, new StateCallback(this, 5), DirectExecutor.INSTANCE);
    PrefetchCacheLoader cacheLoader = new PrefetchCacheLoader(config, "", 0L);
    prefetchFuture = FutureTransforms.whenAllSucceed(contactsFuture, accountFuture, readyKeyFuture).combine(new InitStep(this, accountData, sourceFactories, sourceConfig, stacktraceHelper, blockingExecutor, cacheLoader, 2), DirectExecutor.INSTANCE);
    FutureTransforms.addCallback(prefetchFuture, new StateCallback(this, 6), DirectExecutor.INSTANCE);
    // Gets isEnabled and databaseName, which are true and null exactly when in-memory storage was
    // chosen.
    this.executor.execute(new DispatchTask(this, allElidedPeople, isEnabled, databaseName, 3));
    Placeholder spec = Placeholder.INSTANCE;
    AutocompleteHelpers.logEvent(this.syncTask, 2, 0, null, spec);
    // The timer was started at the top of the constructor, so this latency covers all of the
    // synchronous setup above.
    AutocompleteHelpers.logLatency(this.syncTask, 42, initTimer, spec);
  }

  /**
   * Returns the stored cached value, whether or not it is expired, or an empty value when
   * nothing is stored.
   */
  public final ClientRegistry peekCachedValue() {
    if (refreshTask == null) {
      return EmptyClientRegistry.INSTANCE;
    }
    // The peeked registry holds another registry, which is unwrapped below, so callers get the
    // registry of the cached entry directly.
    ClientRegistry cachedValue = refreshTask.peek();
    if (!cachedValue.isPresent()) {
      return EmptyClientRegistry.INSTANCE;
    }
    return (ClientRegistry) cachedValue.get();
  }

  /**
   * Returns UNKNOWN when nothing is cached, EMPTY when the cached value is expired and FULL
   * otherwise.
   */
  public final CacheStatus getStatus() {
    ClientRegistry result = peekCachedValue();
    if (!result.isPresent()) {
      return CacheStatus.UNKNOWN;
    }
    if (isCacheExpired(result)) {
      return CacheStatus.EMPTY;
    }
    return CacheStatus.FULL;
  }

  public final boolean isCacheExpired(ClientRegistry cached) {
    // The override TTL wins over config.refreshIntervalMillis when present. An entry strictly
    // older than now minus the TTL is expired: with a 60000 ms TTL at now 1000000 the cutoff is
    // 940000, so time 939999 is expired and 940000 is not. cached must be present, which getStatus
    // checks first.
    long ttlMillis = CacheTtlFeature.hasOverride() ? CacheTtlFeature.ttlMillis() : config.refreshIntervalMillis;
    long timestamp = Instant.now().minusMillis(ttlMillis).toEpochMilli();
    return ((CachedEntry) cached.get()).time < timestamp;
  }

  /** The stored cached entry, expired or not; absent when nothing is stored. */
  public final OptionalValue getCachedEntry() {
    ClientRegistry cached = peekCachedValue();
    return OptionalValue.fromNullable(cached.isPresent() ? cached.get() : null);
  }

  /** Whether the cached entry (which must be present) is older than the TTL. */
  public final boolean isStale(OptionalValue cached) {
    return isCacheExpired(ClientRegistry.of(cached.get()));
  }

  /**
   * Always returns an AutocompleteSessionImpl with its own HitSender and MainThreadExecutor2 and
   * the given callbacks; createSession relies on that type when it casts.
   */
  static BaseAutocompleteSession createLoader(AutocompleteConfig config, AccountData accountData, QueryContext queryContext, Future2 preCacheQuery, final CallbackRegistry callbacks) {
    return new AutocompleteSessionImpl(accountData, config, new HitSender((char[]) null), new MainThreadExecutor2(4, (char[]) null), queryContext, preCacheQuery, callbacks);
  }

  /**
   * Loads by the logged-in name and type even for a delegated account; in that case the result is
   * transformed by AccountDataFunction in DELEGATE mode.
   */
  private final Future2 loadAccount(TaskExecutor executor, AccountData accountData) {
    String accountName = accountData.loggedInAccountName;
    String accountType = accountData.loggedInAccountType;
    return accountData.hasDelegatedAccount() ? FutureTransforms.transform(this.contactSource.load(accountName, accountType, executor), new AccountDataFunction(accountData, AccountDataFunction.DELEGATE), DirectExecutor.INSTANCE) : this.contactSource.load(accountName, accountType, executor);
  }

  private final IntegrityManagerImpl createSyncTask(Context context, AccountData accountData, AutocompleteConfig config, SourceConfig sourceConfig) {
    // A new state and an empty elided list are made on each call, so the constructor's task and
    // each session's task are separate objects.
    IntegrityManagerState taskState = IntegrityManagerState.create(accountData, config, sourceConfig);
    ArrayList elidedPeople = new ArrayList();
    return AutocompleteHelpers.createSyncTask(context, this.storageFactory, taskState, new DispatchingSupplier(this, 3),
        this.taskScheduler, elidedPeople);
  }

  @Override
  public final Future2 warmUp() {
    threadChecker.check();
    Placeholder spec = Placeholder.INSTANCE;
    ElapsedTimer warmUpTimer = AutocompleteHelpers.logEvent(this.syncTask, 11, 0, null, spec);
    // The status code is taken before any waiting, so WarmUpCallback reports the cache state as it
    // was when warm-up began.
    int statusCode = this.getStatus().code;

    List futures = new ArrayList();
    // readyFuture is always waited on, and contactsFuture joins only when ContactsFeature is on;
    // the two are joined with whenAllComplete, where the constructor uses whenAllSucceed.
    futures.add(FutureTransforms.transformAsync(readyFuture, new FallbackHandler(4), this.executor));
    if (ContactsFeature.isEnabled()) {
      futures.add(FutureTransforms.transformAsync(contactsFuture, new FallbackHandler(5), this.executor));
    }
    Future2 ret = FutureTransforms.whenAllComplete(futures).combine(new ResultCombiner(6), DirectExecutor.INSTANCE);
    FutureTransforms.addCallback(ret, new WarmUpCallback(this, warmUpTimer, statusCode), DirectExecutor.INSTANCE);
    return ret;
  }

  @Override
  public final Future2 prefetch(List allElidedPeople, PersistenceConfig persistenceConfig) {
    // Runs after prefetchFuture with the given people and persistence config; any Throwable is
    // then handled by MultiCaseFunction with the same people list.
    Future2 ret = FutureTransforms.transformAsync(prefetchFuture, new TaskDispatcher2(allElidedPeople,
            persistenceConfig, 11, null), DirectExecutor.INSTANCE);
    return FutureTransforms.catching(ret, Throwable.class, new MultiCaseFunction(allElidedPeople, 9), DirectExecutor.INSTANCE);
  }

  @Override
  public final void release() {
    controller.release();
  }

  @Override
  public final AutocompleteSession createSession(Context context, EventSink eventSink) {
    Context appContext = context.getApplicationContext();
    AutocompleteConfig config = this.config;
    AccountData accountData = this.accountData;
    SourceConfig sourceConfig = this.sourceConfig;
    IntegrityManagerImpl syncTask = this.createSyncTask(appContext, accountData, config, sourceConfig);
    Placeholder spec = Placeholder.INSTANCE;
    AutocompleteHelpers.logEvent(syncTask, 3, 0, null, spec);
    Future2 precacheFuture = null;
    // Precache runs only when config enables it and it is not suppressed; otherwise precacheFuture
    // stays null for the loader.
    if (config.precacheEnabled) {
      Future2 cacheReadyFuture = initFuture;
      if (!AutocompleteSessionImpl.isPrecacheSuppressed(null)) {
        precacheFuture = FutureTransforms.transform(cacheReadyFuture, new DispatchingFunction2(5), executor);
      }
    }
    CallbackRegistry callbacks = this.callbacks;
    BaseAutocompleteSession loader = PeopleAutocomplete.createLoader(config, accountData, (QueryContext) null, precacheFuture, callbacks);
    // This cast holds because createLoader always builds an AutocompleteSessionImpl.
    AutocompleteSessionImpl internalLoader = (AutocompleteSessionImpl) loader;
    // Built from the loader's own account and config, plus a fresh query context from the loader's
    // factory.
    IntegrityManagerState opts = new IntegrityManagerState(internalLoader.accountData, internalLoader.config, sourceConfig, loader.queryContextFactory.create());
    loader.readyFuture = readyFuture;
    loader.refreshTask = refreshTask;
    if (refreshTask != null) {
      refreshTask.start();
    }
    loader.syncTask = syncTask;
    Context sessionContext = context.getApplicationContext();
    StorageFactory storageFactory = this.storageFactory;
    AccountData stateAccount = (AccountData) opts.accountData;
    AutocompleteConfig stateConfig = (AutocompleteConfig) opts.config;
    String namespace = stateConfig.namespace;
    int namespaceVersion = stateConfig.namespaceVersion;
    ConfigFlags configFlags = ConfigFeature.INSTANCE.flags;
    ConfigBuilder configBuilder = (ConfigBuilder) ConfigFlags.clientConfig.toBuilder();
    ConfigRequest networkResponse = new ConfigRequest(null, namespaceVersion, configBuilder);
    // The store is keyed by the logged-in account name, not the effective one, and by the config
    // namespace.
    HitSender impl = storageFactory.create(stateAccount.loggedInAccountName, namespace, networkResponse);
    InitOptions intClient = new InitOptions(0);
    ClientInit.initialize(sessionContext, intClient);
    PeopleDataSession rdbFactory = new PeopleDataSession(impl, opts);
    AutocompleteHelpers clientInfoFactory = new AutocompleteHelpers(0);
    loader.databaseSession = new PeopleDataSession(rdbFactory, clientInfoFactory);
    loader.throttler = throttler;
    internalLoader.context = context.getApplicationContext();
    internalLoader.refreshSupplier = new DispatchingSupplier(this, 2);
    loader.executor = executor;
    loader.serialExecutor = new SerialExecutor(loader.executor);
    synchronized (loader.listeners) {
      loader.listeners.add(eventSink);
    }
    FutureTransforms.addCallback(readyFuture, new StateCallback(config, 7), DirectExecutor.INSTANCE);
    threadChecker.check();

    return loader;
  }

  /**
   * Reads only finished futures: a done future yields its value, an unfinished one yields
   * fallback(null), a cancelled one yields fallback with the CancellationException, and a failed
   * one yields fallback with the failure's cause.
   */
  public static Object getOrFallback(Future2 returnValue, Function2 fallback) {
    Object result;
    try {
      if (returnValue.isDone()) result = ArrayUtils.getDone(returnValue);
      else result = fallback.apply(null);
    } catch (CancellationException e) {
      result = fallback.apply(e);
    } catch (ExecutionException e) {
      result = fallback.apply(e.getCause());
    }
    return result;
  }

  /**
   * Returns the future's value only when it is done and succeeded; an unfinished, cancelled or
   * failed future gives the empty registry.
   */
  public static ClientRegistry getIfDone(Future2 future) {
    ClientRegistry result = EmptyClientRegistry.INSTANCE;
    try {
      if (future.isDone()) result = (ClientRegistry) ArrayUtils.getDone(future);
    } catch (CancellationException e) {
    } catch (ExecutionException e) {
    }
    return result;
  }
}
