/*
 * AsyncFunction whose caseId selects one of many unrelated asynchronous steps. Each step reads the
 * input object and the two captured operands, primary and secondary, whose types depend on the
 * case. The steps record backoff and validate a server response, schedule a session task, sync,
 * clean up program and snapshot files, continue an id lookup, start a contacts sync or email
 * query, score features, and read or cache files. Each case returns a ListenableFuture: either an
 * immediate one built from a value, or the future of the work it starts or chains.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class TaskDispatcher2 implements AsyncFunction {
    private final int caseId;
    /**
     * Its type depends on caseId: for example a RetryState in case 0, a Context in case 2 and a
     * CachedFile in the default case.
     */
    public final Object primary;
    /**
     * Also depends on caseId: for example the RequestContext in case 0, and the pending id set
     * that case 10 changes in place.
     */
    public final Object secondary;

    public TaskDispatcher2(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Unlike the three-argument constructor, the first argument becomes secondary and the second
     * becomes primary; overloadMarker is never read and only distinguishes this overload.
     */
    public TaskDispatcher2(Object obj, Object obj2, int i, byte[] overloadMarker) {
        this.caseId = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    @Override
    public final ListenableFuture a(Object obj) throws Exception {
        switch (this.caseId) {
            case 0: {
                Optional maybeResponse = (Optional) obj;
                boolean present = maybeResponse.g();
                Object retryObj = this.primary;
                // Backoff is updated before the response is examined: when g() is true a
                // BackoffUpdate built with 0 resets it, and otherwise one built with 1 records a
                // failure. Both updates happen only when the backoff config is enabled.
                if (present) {
                    BackoffDatastore backoff = ((RetryState) retryObj).dependencies.backoffStore;
                    if (backoff.config.isEnabled()) {
                        try {
                            // get() blocks this step until the datastore update finishes; a failed
                            // update is only logged and does not stop the response handling below.
                            backoff.store.update(new BackoffUpdate(backoff, 0)).get();
                        } catch (ExecutionException e) {
                            backoff.logger.logException("Failed to reset backoff state in datastore.", e);
                        } catch (InterruptedException e) {
                            backoff.logger.logException("Failed to reset backoff state in datastore.", e);
                            // Restores the interrupt flag that catching InterruptedException
                            // cleared, so later code on this thread can still see the interrupt.
                            Thread.currentThread().interrupt();
                        }
                    }
                } else {
                    BackoffDatastore backoff = ((RetryState) retryObj).dependencies.backoffStore;
                    if (backoff.config.isEnabled()) {
                        try {
                            backoff.store.update(new BackoffUpdate(backoff, 1)).get();
                        } catch (ExecutionException e) {
                            backoff.logger.logException("Failed to record failure in datastore.", e);
                        } catch (InterruptedException e) {
                            backoff.logger.logException("Failed to record failure in datastore.", e);
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                if (!maybeResponse.g()) {
                    // Without a response, the future comes from the retry path in handleFailure.
                    return ((RetryState) retryObj).handleFailure();
                }
                ServerResponse response = (ServerResponse) maybeResponse.c();
                ResponseSource source = ResponseSource.SOURCE_UDEVS;
                RequestContext context = (RequestContext) this.secondary;
                RetryState retryState = (RetryState) retryObj;
                // Validation runs with false and SOURCE_UDEVS. An invalid response is logged with
                // its metadata when invalidMetadata.g() is true, and is then handled like a
                // missing one.
                ValidationOutcome outcome = retryState.validate(response, context, false, source);
                Optional validResponse = outcome.validResponse;
                if (!validResponse.g()) {
                    Optional invalidMetadata = outcome.invalidMetadata;
                    if (invalidMetadata.g()) {
                        Object[] args = {invalidMetadata.c()};
                        EnforcementClient.logger.logFormatted("server response was invalid [%s]", args);
                    }
                    return retryState.handleFailure();
                }
                Object validObj = validResponse.c();
                ServerResponse valid = (ServerResponse) validObj;
                // A valid response that shouldProcess rejects is still returned, wrapped by
                // Optional.j in an immediate future, instead of going through process.
                return retryState.shouldProcess(valid, context, source)
                        ? retryState.process(valid)
                        : ArrayUtils.immediateFuture(Optional.j(validObj));
            }
            case 1: {
                ImmutableList items = (ImmutableList) obj;
                // Only a list of exactly one item schedules a SessionTask on the session's
                // scheduler; an empty list, or one with two or more items, yields
                // EmptyResult.INSTANCE.
                if (items.size() == 1) {
                    SessionItem item = (SessionItem) Preconditions2.getOnlyElement(items);
                    Objects.requireNonNull(item);
                    ScopedSession session = (ScopedSession) this.secondary;
                    SessionTask task = new SessionTask(session, (SessionOwner) this.primary, item, null, 4);
                    return TaskRunner.submit(session.scheduler, task);
                }
                return ArrayUtils.immediateFuture(EmptyResult.INSTANCE);
            }
            case 2:
                return ((TaskComponent) ((ComponentHolder) this.secondary).component()).contextTask().run((Context) this.primary);
            case 3:
            case 4:
                // Cases 3 and 4 share this step: secondary syncs the request held in primary.
                return ((SyncManager) this.secondary).sync((SyncRequest) this.primary);
            case 5:
                // Here the input itself is the loader, and the captured operands are the arguments
                // passed to load.
                return ((ModuleLoader) obj).load((ModuleSpec) this.primary, (String) this.secondary);
            case 6: {
                ResultHolder holder = (ResultHolder) obj;
                // Files are removed only when secondary listed programs but the holder's list (or
                // its default instance, when null) is empty. For example, 2 programs before and 0
                // now deletes the cleanup Uri and returns the loader's reload future; any other
                // combination passes holder through unchanged.
                if (((ProgramList) this.secondary).programs.size() > 0) {
                    ProgramList programList = holder.programList;
                    if ((programList == null ? ProgramList.DEFAULT_INSTANCE : programList).programs.size() == 0) {
                        ProgramSyncer syncer = (ProgramSyncer) this.primary;
                        PendingCleanup cleanup = syncer.pendingCleanup;
                        ((ProgramFiles) cleanup.target).fileStore.delete((Uri) cleanup.uri);
                        return syncer.loader.reload();
                    }
                }
                return ArrayUtils.immediateFuture(holder);
            }
            case 7: {
                Snapshot snapshot = (Snapshot) obj;
                ((SnapshotTracker) this.primary).latest.set(snapshot);
                return (ListenableFuture) ((Function) this.secondary).apply(snapshot);
            }
            case 8: {
                int snapshotFilesState = SnapshotFiles.STATE;
                ListBuilder contexts = new ListBuilder(4);
                Context context = ((PhenotypeContext) this.primary).context;
                contexts.add(context);
                int directBootState = DirectBoot.STATE;
                // When the context already uses device-protected storage, it is added a second
                // time, and the second pass skips the directory if the first pass removed it.
                contexts.add(!context.isDeviceProtectedStorage() ? context.createDeviceProtectedStorageContext() : context);
                List contextList = contexts.build();
                int size = ((ArrayImmutableList) contextList).size;
                boolean removed = true;
                // Delete the shared snapshot directory in both regular and device-protected storage.
                for (int i = 0; i < size; i++) {
                    Context storageContext = (Context) contextList.get(i);
                    // The directory is the context's files dir, followed by "/phenotype/shared/"
                    // and the name held in secondary.
                    File file = new File(storageContext.getFilesDir() + "/phenotype/shared/" + (String) this.secondary);
                    if (file.exists()) {
                        removed = SnapshotFiles.deleteRecursively(file);
                    }
                }
                // If neither directory exists, removed stays true and the step succeeds with
                // ImmediateFuture.a.
                if (removed) {
                    return ImmediateFuture.a;
                }
                return ArrayUtils.immediateFailedFuture(new IOException("Unable to remove snapshots for removed user"));
            }
            case 9: {
                SnapshotCleaner cleaner = (SnapshotCleaner) this.primary;
                SnapshotStore store = (SnapshotStore) cleaner.storeProvider.provide();
                // The store is fetched from the cleaner's provider on every call, and the
                // CleanupTask pairs the cleaner with the request held in secondary.
                return store.execute(new CleanupTask(cleaner, (CleanupRequest) this.secondary));
            }
            case 10: {
                LookupResult lookupResult = (LookupResult) obj;
                List foundIds = lookupResult.ids;
                Object pendingIds = this.secondary;
                int lookupServiceState = LookupService.STATE;
                ((Set) pendingIds).removeAll(foundIds);
                // Another lookup round starts only when the result is not complete and ids remain;
                // otherwise the step ends with completedFuture(true).
                if (!lookupResult.state.complete && !((Set) pendingIds).isEmpty()) {
                    ImmutableList remaining = ImmutableList.o((Collection) pendingIds);
                    LookupRequest request = (LookupRequest) this.primary;
                    LookupService service = request.service;
                    ResultProvider provider = (ResultProvider) service.providers.get(request.providerId);
                    boolean includeIds = request.includeIds;
                    // With no provider registered for providerId, the step logs a FAILED_UNKNOWN
                    // result and returns a response with no ids. Its summary carries a
                    // CUSTOM_RESULT_PROVIDER error and lists the remaining ids only when
                    // includeIds is set.
                    if (provider == null) {
                        MetricLogger metricLogger = service.metricLogger;
                        ResultStatus status = ResultStatus.FAILED_UNKNOWN;
                        LatencyInfoBuilder latencyBuilder = LatencyInfo.builder();
                        latencyBuilder.setSource(20);
                        latencyBuilder.setCount(0);
                        ResultProvider.logResult(metricLogger, 10, status, latencyBuilder.build(), null, EmptyContext.INSTANCE);
                        IdCollection noIds = EmptyIdCollections.EMPTY;
                        LookupSummaryBuilder summaryBuilder = LookupSummary.builder();
                        summaryBuilder.setIncludesIds(includeIds);
                        summaryBuilder.setIds(includeIds ? IdSets.copyOf(remaining) : EmptyIdSet.INSTANCE);
                        summaryBuilder.setErrors(ImmutableList.q(LookupError.create(LookupErrorSource.CUSTOM_RESULT_PROVIDER, 21)));
                        LookupSummary summary = summaryBuilder.build();
                        ResponseBuilder responseBuilder = new ResponseBuilder((byte[]) null);
                        responseBuilder.setIds(noIds);
                        responseBuilder.summary = summary;
                        return ArrayUtils.immediateFuture(responseBuilder.build());
                    }
                    // Interactive requests read the flag cached under key 4, and other requests
                    // the one under key 5; the factory creates the flag with 100L when the cache
                    // has none.
                    if (request.interactive) {
                        LookupFlags flags = LookupFlagsHolder.INSTANCE.flags;
                        Object cached = LookupFlags.cache.get(4);
                        ((FlagValue) (cached == null ? LookupFlags.factory.create(4, "45687013", 100L) : cached)).read(null);
                    } else {
                        LookupFlags flags = LookupFlagsHolder.INSTANCE.flags;
                        Object cached = LookupFlags.cache.get(5);
                        ((FlagValue) (cached == null ? LookupFlags.factory.create(5, "45687014", 100L) : cached)).read(null);
                    }
                    ImmutableList emptyList = ArrayImmutableList.EMPTY;
                    // The next round asks the provider only for the ids that are still pending.
                    return provider.lookup(new LookupTask(remaining, includeIds));
                }
                return LookupService.completedFuture(true);
            }
            case 11: {
                LookupEngine engine = (LookupEngine) obj;
                LookupLogger logger = LookupLogging.LOGGER;
                // The input is the engine; secondary supplies the list and primary the options.
                return engine.lookup((List) this.secondary, (LookupOptions) this.primary);
            }
            case 12: {
                Optional maybeAccount = (Optional) obj;
                if (maybeAccount.g()) {
                    CapabilitySet capabilities = ((AccountInfo) maybeAccount.c()).capabilities;
                    if (capabilities != null) {
                        Iterator iterator = capabilities.entries.iterator();
                        while (iterator.hasNext()) {
                            // A capability number that fromNumber maps to 0 counts as type 1, and
                            // only types 20 and 21 start a sync. The loop returns at the first
                            // match, so later capabilities are not examined.
                            int type = CapabilityTypes.fromNumber(((Capability) iterator.next()).type);
                            if (type == 0) {
                                type = 1;
                            }
                            if (type != 20 && type != 21) {
                                continue;
                            }
                            ContactsComponent component = (ContactsComponent) this.secondary;
                            ((ContactsQuery) this.primary).hasCapability = true;
                            SyncDefaults defaults = SyncDefaults.NONE;
                            SyncWindow window = new SyncWindow(defaults, defaults);
                            if (Build.VERSION.SDK_INT < 31) {
                                return ArrayUtils.immediateFuture(null);
                            }
                            ContactsSyncer syncer = component.syncer;
                            ContactsSyncClient client = (ContactsSyncClient) syncer.clientProvider.provide();
                            // The flag value is clamped to the int range before it is used as the
                            // limit.
                            int limit = ContactsSyncClient.syncLimit();
                            AsyncFunction syncStep = new AsyncFunction() {
                                @Override
                                public ListenableFuture apply(Object ready) {
                                    return client.sync(window, limit);
                                }
                            };
                            // The sync waits for client.ready and runs on the client's executor;
                            // SyncResultMapper then maps its result on the syncer's executor.
                            return FluentFutures.from(FluentFutures.from(client.ready).transformAsync(syncStep, client.executor))
                                    .transform(new SyncResultMapper(), syncer.executor);
                        }
                    }
                }
                // An absent account, null capabilities, or no capability of type 20 or 21 all end
                // in a future of null.
                return ArrayUtils.immediateFuture(null);
            }
            case 13: {
                Optional maybeDirectory = (Optional) obj;
                if (maybeDirectory.g()) {
                    Directory directory = (Directory) maybeDirectory.c();
                    ContactsLoader loader = (ContactsLoader) this.secondary;
                    ContentResolver contentResolver = ((Context) loader.context).getContentResolver();
                    ContactsQuery query = (ContactsQuery) this.primary;
                    ContactsConfig config = query.config;
                    String[] unusedProjection = ContactsProjection.PROJECTION;
                    // The email filter Uri carries the query filter as a path segment, with the
                    // directory id, configured limit, and account name and type as query
                    // parameters; CursorMapper(3) maps the rows on the loader's executor.
                    Uri uri = ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI.buildUpon()
                            .appendPath(query.filter).appendQueryParameter("directory", String.valueOf(directory.id))
                            .appendQueryParameter("limit", String.valueOf(config.limit))
                            .appendQueryParameter("name_for_primary_account", directory.accountName)
                            .appendQueryParameter("type_for_primary_account", directory.accountType).build();
                    String[] projection = ContactsProjection.PROJECTION;
                    Executor executor = loader.executor;
                    return CursorQueries.query(contentResolver, executor, uri, projection).map(new CursorMapper(3), executor).asFuture();
                }
                // An absent directory gives a future of null without running any query.
                return ArrayUtils.immediateFuture(null);
            }
            case 14: {
                FeatureRequest request = (FeatureRequest) obj;
                Object coordinatorObj = this.secondary;
                IntegrityCoordinator coordinator = (IntegrityCoordinator) coordinatorObj;
                // The timer started here is handed to the TimingCallback that is attached after
                // submission.
                Timer timer = ((MetricLogger) coordinator.metricLogger).startTimer();
                List scores = new ArrayList<>();
                FeatureList featureList = request.featureList;
                int itemIndex = 0;
                for (Item item : (Iterable<Item>) (featureList == null ? FeatureList.DEFAULT_INSTANCE : featureList).items) {
                    FeatureKey key = FeatureKey.from(item);
                    int valueCase = ItemValueCases.fromNumber(item.valueCase);
                    // A value case that ItemValueCases maps to 0 throws a NullPointerException and
                    // stops the whole step.
                    if (valueCase == 0) {
                        throw null;
                    }
                    // After the decrement, 0 means a point value and 1 a range value; any other
                    // case adds no score.
                    if (--valueCase != 0) {
                        if (valueCase == 1) {
                            ((ScoringExecutor) coordinator.serialExecutor).ensureStarted();
                            // A range item scores the upper bound of its range, using default
                            // instances when bounds or upper is missing, and carries a null index.
                            RangeBounds bounds = (item.valueCase == 2 ? (RangeValue) item.value : RangeValue.DEFAULT_INSTANCE).bounds;
                            if (bounds == null) {
                                bounds = RangeBounds.DEFAULT_INSTANCE;
                            }
                            DoubleValue upper = bounds.upper;
                            if (upper == null) {
                                upper = DoubleValue.DEFAULT_INSTANCE;
                            }
                            double value = upper.value;
                            ByteString bytes = item.e();
                            FeatureScore score = new FeatureScore(0L, value, key, null, bytes);
                            ((ResultCache) coordinator.resultCache).put(score, item);
                            scores.add(score);
                        }
                        continue;
                    }
                    ((ScoringExecutor) coordinator.serialExecutor).ensureStarted();
                    // A point item scores its own value and takes the running itemIndex, which
                    // counts only point items; for example, items point, range, point get indices
                    // 0, null and 1.
                    DoubleValue pointScore = (item.valueCase == 1 ? (PointValue) item.value : PointValue.DEFAULT_INSTANCE).score;
                    if (pointScore == null) {
                        pointScore = DoubleValue.DEFAULT_INSTANCE;
                    }
                    int nextIndex = itemIndex + 1;
                    double value = pointScore.value;
                    Integer index = itemIndex;
                    ByteString bytes = item.e();
                    FeatureScore score = new FeatureScore(0L, value, key, index, bytes);
                    ((ResultCache) coordinator.resultCache).put(score, item);
                    scores.add(score);
                    itemIndex = nextIndex;
                }
                // All scores go to one ScoreTask on the serial executor, and the returned future
                // is the same one that the TimingCallback observes on DirectExecutor.INSTANCE.
                ListenableFuture future = ((ScoringExecutor) coordinator.serialExecutor).submit(new ScoreTask(coordinatorObj, (Object) scores, (Object) request, 18, (short[]) null));
                FutureUtils.addCallback(future, new TimingCallback(coordinatorObj, (Object) timer, this.primary, 6, (byte[]) null), DirectExecutor.INSTANCE);
                return future;
            }
            case 15: {
                Object coordinatorObj = this.secondary;
                IntegrityCoordinator coordinator = (IntegrityCoordinator) coordinatorObj;
                boolean prewarmEnabled = ((ContactsConfig) coordinator.config).prewarmEnabled;
                FeatureRequest request = (FeatureRequest) obj;
                // With prewarm disabled, the step does nothing and returns ImmediateFuture.a.
                // Otherwise it uploads the request's features (or the default list, when none is
                // set) on the feature store's executor.
                if (prewarmEnabled) {
                    Object featureStore = coordinator.featureStore;
                    FeatureList featureList = request.featureList;
                    FeatureList features = featureList == null ? FeatureList.DEFAULT_INSTANCE : featureList;
                    ListenableFuture future = FutureUtils.callAsync(new FeatureUploadTask(featureStore, features, 19), (Executor) ((FeatureStore) featureStore).executor);
                    FutureUtils.addCallback(future, new CompletionLogger(coordinatorObj, this.primary, 7), DirectExecutor.INSTANCE);
                    return future;
                }
                return ImmediateFuture.a;
            }
            case 16: {
                Object coordinatorObj = this.secondary;
                // PrewarmTask runs on the background executor, and a CompletionLogger built with
                // primary is attached to its future.
                ListenableFuture future = FutureUtils.runAsync(new PrewarmTask(coordinatorObj, 6), (Executor) ((IntegrityCoordinator) coordinatorObj).backgroundExecutor);
                FutureUtils.addCallback(future, new CompletionLogger(coordinatorObj, this.primary, 8), DirectExecutor.INSTANCE);
                return future;
            }
            case 17: {
                Object reader = this.primary;
                AsyncFunction function = TracePropagation.propagate(new FileTask(reader, 5));
                Executor executor = ((FileReader) reader).executor;
                // The FileTask is wrapped by TracePropagation.propagate and runs after the future
                // held in secondary completes, on the reader's executor.
                return TransformFutures.transformAsync((ListenableFuture) this.secondary, function, executor);
            }
            case 18:
                // read is called on the current thread, and only its return value is wrapped in a
                // future; case 19 does the same with readMetadata.
                return ArrayUtils.immediateFuture(((FileReader) this.secondary).read((Uri) this.primary));
            case 19:
                return ArrayUtils.immediateFuture(((FileReader) this.secondary).readMetadata((Uri) this.primary));
            default: {
                Object fileObj = this.primary;
                CachedFile cachedFile = (CachedFile) fileObj;
                // Writes the input to the Uri that getDone takes from uriFuture, then records
                // secondary as pendingWrite while holding the file's lock. The step returns the
                // input itself.
                cachedFile.write((Uri) ArrayUtils.getDone(cachedFile.uriFuture), obj);
                Object lock = cachedFile.lock;
                Object pending = this.secondary;
                synchronized (lock) {
                    ((CachedFile) fileObj).pendingWrite = (ListenableFuture) pending;
                }
                return ArrayUtils.immediateFuture(obj);
            }
        }
    }
}
