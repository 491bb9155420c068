/*
 * Bundles many unrelated one-argument functions behind one Mapper. The constructor fixes an
 * integer case and a payload object, and apply casts both the input and the payload to the types
 * that case needs. Most cases build results through builders, read entries from maps, join query
 * text or merge batches. The fallback case opens a SQLite database for the payload helper, with
 * duplicate-path and open-reference checks and a delete-then-fail recovery, and one case writes
 * two configs to a store under locks. Instances keep no mutable state of their own; any state that
 * changes lives in the payload or the input.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.StrictMode;

import j$.util.DesugarCollections;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiCaseFunction implements Mapper {

    /**
     * The payload's expected type depends on caseId; a mismatch only shows up as a
     * ClassCastException when apply runs, not here.
     */
    public MultiCaseFunction(Object payload, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object input) {
        Object result;
        // caseId selects which of the functions below this instance applies.
        switch (caseId) {
            default: {
                // Reached for any caseId other than 0 to 19: the input is a database name,
                // resolved through the payload helper's context to a file.
                String path = (String) input;
                SqliteOpenHelper helper = (SqliteOpenHelper) payload;
                File dbFile = helper.context.getDatabasePath(path);

                // Only the helper's first open claims the path in the shared openedPaths set; a
                // second helper asking for the same file makes add return false and fails here, so
                // one file is never claimed by two helpers.
                if (!helper.opened) {
                    String filePath = dbFile.getPath();
                    OpenedPaths openedPaths = helper.openedPaths;
                    Set pathSet = (Set) openedPaths.paths;
                    if (!pathSet.add(filePath)) {
                        String errorMsg = ObjectUtils.concat(filePath, "DB ", " opened from different AsyncSQLiteOpenHelper. Are you missing a scope on your binding?");
                        throw new IllegalStateException(errorMsg);
                    }
                    helper.opened = true;
                    // The cache-candidate flag starts from the config check and, when true, is
                    // narrowed to whether the canonical database path begins with the canonical
                    // cache directory path: a file under the cache directory keeps it true, one
                    // elsewhere sets it false. A null cache directory or an IOException leaves the
                    // config-derived value in place.
                    boolean isCandidate = SqliteOpenHelper.isCacheCandidate(helper.context, helper.openConfig);
                    helper.cacheCandidate = isCandidate;
                    if (isCandidate) {
                        try {
                            File cacheDir = helper.context.getCacheDir();
                            if (cacheDir != null) {
                                String dbCanonicalPath = dbFile.getCanonicalPath();
                                String cacheCanonicalPath = cacheDir.getCanonicalPath();
                                boolean startsWithCache = dbCanonicalPath.startsWith(cacheCanonicalPath);
                                helper.cacheCandidate = startsWithCache;
                            }
                        } catch (IOException e) {
                        }
                    }
                }

                // Weak references to earlier databases are swept: collected ones are dropped, and
                // any one still open stops this call with an IllegalStateException, so a new open
                // never starts while an earlier database from this helper is still open.
                Set openReferences = helper.openReferences;
                if (!openReferences.isEmpty()) {
                    for (Iterator it = openReferences.iterator(); it.hasNext();) {
                        Object curRef = it.next();
                        SQLiteDatabase db = (SQLiteDatabase) ((WeakReference) curRef).get();
                        if (db == null) {
                            it.remove();
                        } else if (db.isOpen()) {
                            String dbPath = db.getPath();
                            String errorMsg = "Open database reference to " + dbPath + " already exists. Follow instructions in source to file a bug against TikTok.";
                            throw new IllegalStateException(errorMsg);
                        }
                    }
                }

                // Any of the three open exceptions triggers one retry with identical arguments; a
                // DatabaseOpenException thrown by the retry propagates unchanged.
                try {
                    SQLiteDatabase db = SqliteOpenHelper.openDatabase(
                            helper.context,
                            dbFile,
                            helper.openConfig,
                            helper.versionNumber,
                            helper.errorHandler,
                            helper.options);
                    result = db;
                } catch (DatabaseOpenException | RecoverableUpgradeException | FatalUpgradeException initialOpenException) {
                    try {
                        SQLiteDatabase db = SqliteOpenHelper.openDatabase(
                                helper.context,
                                dbFile,
                                helper.openConfig,
                                helper.versionNumber,
                                helper.errorHandler,
                                helper.options);
                        result = db;
                    } catch (RecoverableUpgradeException recoverableException) {
                        // On the retry, a recoverable upgrade failure is wrapped and surfaced
                        // rather than retried again.
                        throw new DatabaseOpenException("Probably-recoverable database upgrade failure.", recoverableException);
                    } catch (FatalUpgradeException fatalException) {
                        ObjectUtils.logException(SqliteOpenHelper.logger.get(), "Fatal Exception when trying to upgrade database. Proceeding to delete.",
                                "com/google/android/libraries/storage/sqlite/AsyncSQLiteOpenHelper", "innerOpenDatabase", '\u01bf', "AsyncSQLiteOpenHelper.java", fatalException);
                        // Recovery deletes the -wal, -journal and -shm side files, skipping absent
                        // ones, before the main file; the && chain stops at the first failed
                        // delete and the cleanup is reported as failed, possibly leaving the main
                        // file in place.
                        try {
                            File walFile = new File(String.valueOf(dbFile.getPath()).concat("-wal"));
                            File journalFile = new File(String.valueOf(dbFile.getPath()).concat("-journal"));
                            File shmFile = new File(String.valueOf(dbFile.getPath()).concat("-shm"));
                            try {
                                if ((!walFile.exists() || walFile.delete()) &&
                                        (!journalFile.exists() || journalFile.delete()) &&
                                        (!shmFile.exists() || shmFile.delete()) &&
                                        dbFile.delete()) {
                                    // success
                                } else {
                                    throw new CleanupException(String.format("Unable to clean up database %s", dbFile.getAbsolutePath()));
                                }
                            } catch (Throwable cleanupThrowable) {
                                throw new CleanupException(String.format("Unable to clean up database %s", dbFile.getAbsolutePath()), cleanupThrowable);
                            }
                        } catch (Throwable cleanupThrowable) {
                            throw new DatabaseOpenException("Recovery by deletion failed.", cleanupThrowable);
                        }
                        // Even after a successful deletion the call fails, so the caller must open
                        // again, and that next open creates a fresh database.
                        throw new DatabaseOpenException("Failed to open the database with an unrecoverable Exception. Deleted its files so the next open attempt will create a new instance.", fatalException);
                    }
                }

                // Only reached with an open database; its weak reference is what the next call's
                // open-reference check inspects, and the payload helper is registered for
                // component callbacks on every successful open.
                helper.openReferences.add(new WeakReference(result));
                helper.context.registerComponentCallbacks((ComponentCallbacks) payload);
                return result;
            }
            case 19: {
                TimeoutException ex = (TimeoutException) input;
                // The timeout itself is not inspected; this case just clears the shared flag and
                // yields null.
                AtomicBoolean flag = (AtomicBoolean) payload;
                flag.set(false);
                return null;
            }
            case 18: {
                ThrottleEvent event = (ThrottleEvent) input;
                irj stopwatch = ((PeopleAutocompleteClient) payload).throttleStopwatch;
                stopwatch.c();
                stopwatch.d();
                return null;
            }
            case 17: {
                List itemList = (List) input;
                ResponseBuilder builder = new ResponseBuilder();
                // A missing context or account falls back to the DEFAULT instance, so the account
                // id is always read from a non-null object.
                AutocompleteContext context = ((ContextEnvelope) payload).context;
                if (context == null) {
                    context = AutocompleteContext.DEFAULT;
                }
                AccountInfo account = context.account;
                if (account == null) {
                    account = AccountInfo.DEFAULT;
                }
                builder.accountId = account.accountId;
                builder.setItems(itemList);
                builder.mode = 2;
                builder.source = ProviderType.PEOPLE_API_AUTOCOMPLETE;
                ResultOptionsBuilder opts = ResultOptions.builder();
                // Result options are fixed at page size 5, sort order 1 and page index 1, and the
                // response mode is 2 whatever the input.
                opts.pageSize = 5;
                opts.sortOrder = 1;
                opts.pageIndex = 1;
                builder.options = opts.build();
                return builder.build();
            }
            case 16: {
                // Linear scan returning the first candidate whose normalised name and email both
                // match the payload key; with no match, or an empty list, ipt.a is returned.
                List aidList = (AidList) input;
                int size = aidList.size();
                int index = 0;
                while (index < size) {
                    Object item = aidList.get(index);
                    MatchKey key = (MatchKey) payload;
                    String keyName = key.key;
                    String keyEmail = key.value;
                    Candidate candidate = (Candidate) item;
                    String candidateName = candidate.name;
                    boolean nameMatches = ResultUtils.matches(StringUtils.normalize(candidateName), StringUtils.normalize(keyName));
                    if (nameMatches) {
                        String candidateEmail = candidate.email;
                        // Both the candidate's email and the key's value are normalised before
                        // comparison.
                        boolean emailMatches = ResultUtils.matches(StringUtils.normalize(candidateEmail), StringUtils.normalize(keyEmail));
                        if (emailMatches) {
                            return CallingApp.of(candidate);
                        }
                    }
                    index++;
                }
                return ipt.a;
            }
            case 15: {
                TimedValue timedValue = (TimedValue) payload;
                long timestamp = timedValue.timestampMillis;
                String label = (String) timedValue.value;
                SettingUpdate setting = (SettingUpdate) input;
                // The timestamp becomes decimal text and is passed with the label and the constant
                // 10 to SurveyConfig.format; the result is wrapped and set as the setting's value.
                String formatted = SurveyConfig.format(String.valueOf(timestamp), label, 10);
                CallingApp callingApp = CallingApp.fromNullable(formatted);
                setting.value = callingApp;
                return setting;
            }
            case 14: {
                Boolean enabled = ((SettingsHolder) payload).enabled;
                SettingUpdate setting = (SettingUpdate) input;
                // Copies the payload's enabled flag onto the input setting and returns that same,
                // now modified, object.
                setting.enabled = enabled;
                return setting;
            }
            case 13: {
                String dbPath = (String) input;
                QueryHolder holder = (QueryHolder) payload;
                UpiCallback callback = holder.callback;
                Executor executor = (Executor) callback.executor;
                // The payload supplies the context, the data builder and the executor taken from
                // its callback; the input is only the database path.
                return QueryHolder.buildDatabase(holder.context, dbPath, holder.dataBuilder, executor);
            }
            case 12: {
                AutocompleteContext context = (AutocompleteContext) input;
                int responseHeaderSize = Constants.DEFAULT_LIMIT;
                ProtoBuilder builder = ContextEnvelope.DEFAULT.newBuilder();
                // The builder's message is made mutable before every write, since it may still be
                // the shared default message; getClass on the context throws a
                // NullPointerException for a null input before anything is stored.
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                ContextEnvelope envelope = (ContextEnvelope) builder.message;
                context.getClass();
                envelope.context = context;
                // Bit 1 marks the context field as set; bit 2 below marks the session taken from
                // the payload's a().
                envelope.bits |= 1;
                Session session = (Session) ((sdl) payload).a();
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                ContextEnvelope envelope2 = (ContextEnvelope) builder.message;
                session.getClass();
                envelope2.session = session;
                envelope2.bits |= 2;
                return (ContextEnvelope) builder.build();
            }
            case 11: {
                AutocompleteRequest req = (AutocompleteRequest) input;
                int responseHeaderSize = Constants.DEFAULT_LIMIT;
                ProtoBuilder builder = SearchEnvelope.DEFAULT.newBuilder();
                // Same build pattern as case 12 with a request in place of the context: bit 1 for
                // the request, bit 2 for the session from the payload's a().
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                SearchEnvelope envelope = (SearchEnvelope) builder.message;
                req.getClass();
                envelope.request = req;
                envelope.bits |= 1;
                Session session = (Session) ((sdl) payload).a();
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                SearchEnvelope envelope2 = (SearchEnvelope) builder.message;
                session.getClass();
                envelope2.session = session;
                envelope2.bits |= 2;
                return (SearchEnvelope) builder.build();
            }
            case 10: {
                EnumSet parts = (EnumSet) input;
                // Left-folds the set in its iteration order with the payload merger, so {A, B, C}
                // gives merge(merge(A, B), C); a one-element set returns that element, and an
                // empty set makes the first next() throw NoSuchElementException.
                Iterator iter = parts.iterator();
                Object acc = iter.next();
                while (iter.hasNext()) {
                    Object current = iter.next();
                    Merger merger = (Merger) payload;
                    acc = merger.merge(acc, current);
                }
                return (MergeResult) acc;
            }
            case 9: {
                Throwable err = (Throwable) input;
                // Builds an error result marked exhausted, keeping the payload collection as its
                // values and naming the database lookup provider with the code derived from the
                // error.
                ResultBuilder resultBuilder = new ResultBuilder(null, null, null);
                ResultStateBuilder stateBuilder = ResultState.builder();
                stateBuilder.setExhausted(true);
                ive values = ive.m((Collection) payload);
                stateBuilder.setValues(values);
                int errorCode = ErrorUtils.toErrorCode(err);
                stateBuilder.setNames(AidList.of(ProviderErrors.create(ProviderType.PEOPLE_STACK_LOOKUP_DATABASE, errorCode)));
                ResultState state = stateBuilder.build();
                resultBuilder.result = state;
                return resultBuilder.build();
            }
            case 8: {
                Throwable err = (Throwable) input;
                ProviderType provider = (ProviderType) payload;
                // Unlike case 9, the result is not exhausted, its values are ixi.a, and the
                // provider named in the error comes from the payload.
                ResultBuilder resultBuilder = new ResultBuilder(null, null, null);
                ResultStateBuilder stateBuilder = ResultState.builder();
                stateBuilder.setExhausted(false);
                stateBuilder.setValues(ixi.a);
                int errorCode = ErrorUtils.toErrorCode(err);
                AidList names = AidList.of(ProviderErrors.create(provider, errorCode));
                stateBuilder.setNames(names);
                ResultState state = stateBuilder.build();
                resultBuilder.result = state;
                return resultBuilder.build();
            }
            case 7: {
                List batches = (List) input;
                Map mergedMap = new HashMap();
                ExtrasBuilder extrasBuilder = new ExtrasBuilder();
                ComponentNameCollector nameCollector = new ComponentNameCollector();
                Set excluded = (Set) payload;
                int totalCount = 0;
                int providerState = 1;
                // Batches are merged in list order: later entries overwrite earlier ones with the
                // same key, and each batch's removed keys are deleted from entries gathered from
                // earlier batches too.
                for (Iterator it = batches.iterator(); it.hasNext();) {
                    Batch batch = (Batch) it.next();
                    mergedMap.putAll(batch.entries);
                    extrasBuilder.addExtras(batch.extras);
                    AidList resultNames = batch.result.names;
                    nameCollector.addAll(resultNames);
                    Set removed = batch.result.removedKeys;
                    mergedMap.keySet().removeAll(removed);
                    ProviderType newProvider = ProviderType.PEOPLE_API_TOP_N;
                    ResultState rs = batch.result;
                    // The provider state starts at 1; kind 3 moves it to 3 only while it is still
                    // 1, kind 2 always sets 2, and other kinds leave it, so kinds [3, 2] and [2,
                    // 3] both end at 2.
                    int mode = rs.kind;
                    int modeIndex = mode - 1;
                    if (mode == 0) {
                        throw null;
                    }
                    switch (modeIndex) {
                        case 2:
                            if (providerState == 1) {
                                providerState = 3;
                            }
                            break;
                        case 1:
                            providerState = 2;
                            break;
                        default:
                            break;
                    }
                    // Counts add up across batches; the first batch flagged exhausted is still
                    // counted and merged, then the loop stops and later batches are ignored.
                    totalCount += rs.count;
                    rs = batch.result;
                    boolean exhausted = rs.exhausted;
                    if (exhausted) {
                        break;
                    }
                }
                KeyValueMap keyValueMap = KeyValueMap.copyOf(mergedMap);
                ExtrasBuilder extrasAlt = extrasBuilder;
                KeyValueMap extrasMap = extrasAlt.build();
                // The final values are built from the payload set together with a combined view of
                // the merged map's and the extras' entries, and the result is always marked
                // exhausted.
                CombinedSet mergerFn = new CombinedSet(keyValueMap.asMap().entrySet(), extrasMap.asMap().entrySet());
                excluded.getClass();
                ChainedSet merged = new ChainedSet(excluded, mergerFn);
                ive finalValues = ive.m(merged);
                ResultBuilder resultBuilderFinal = new ResultBuilder(null, null, null);
                resultBuilderFinal.setMapping(keyValueMap);
                resultBuilderFinal.extras = KeyValueMap.copyOf(extrasMap);
                ResultStateBuilder stateBuilderFinal = ResultState.builder();
                stateBuilderFinal.setExhausted(true);
                stateBuilderFinal.setValues(finalValues);
                stateBuilderFinal.kind = providerState;
                stateBuilderFinal.setCount(totalCount);
                AidList namesFinal = nameCollector.build();
                stateBuilderFinal.setNames(namesFinal);
                ResultState finalState = stateBuilderFinal.build();
                resultBuilderFinal.result = finalState;
                return resultBuilderFinal.build();
            }
            case 6: {
                Collection coll = (Collection) input;
                StringBuilder sb = new StringBuilder();
                // With input [a, b] and a payload list of two or more items this gives (a OR b); a
                // single item, or a payload list of one, gets no parentheses.
                sb.append(new TextJoiner(" OR ").join(coll));
                int collSize = coll.size();
                if (collSize > 1) {
                    ArrayList listPayload = (ArrayList) payload;
                    int listSize = listPayload.size();
                    if (listSize > 1) {
                        sb.insert(0, '(');
                        sb.append(')');
                    }
                }
                return sb;
            }
            case 5: {
                ConfigUpdate configUpdate = (ConfigUpdate) input;
                UpdateToken token = new UpdateToken((byte[]) null, (byte[]) null);
                // Disk writes are permitted on this thread only for the two store writes; the
                // finally block restores the previous policy even when a write fails.
                StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
                StrictMode.ThreadPolicy newPolicy = new StrictMode.ThreadPolicy.Builder(oldPolicy).permitDiskWrites().build();
                StrictMode.setThreadPolicy(newPolicy);
                try {
                    // Each store write runs under its own static lock, and the snapshot field is
                    // set inside the same lock so it matches what was written; a null config in
                    // the update is replaced by its DEFAULT both in the store and in the snapshot.
                    Object lock = StoreHelper.configLock;
                    synchronized (lock) {
                        Storeomatic store = (Storeomatic) ((StoreHelper) payload).storeProvider.get();
                        Uri configUri = ((StoreHelper) payload).configUri;
                        CacheConfig newCacheConfig = configUpdate.cacheConfig;
                        if (newCacheConfig == null) {
                            newCacheConfig = CacheConfig.DEFAULT;
                        }
                        UpdateRequest cacheRequest = new UpdateRequest(newCacheConfig);
                        // The same token object is attached to both the cache and the state
                        // requests.
                        cacheRequest.tokens = new UpdateToken[]{token};
                        store.put(configUri, cacheRequest);
                        CacheConfig snapshot = configUpdate.cacheConfig;
                        if (snapshot == null) {
                            snapshot = CacheConfig.DEFAULT;
                        }
                        StoreHelper holder = (StoreHelper) payload;
                        holder.configSnapshot = snapshot;
                    }
                    lock = StoreHelper.stateLock;
                    synchronized (lock) {
                        Storeomatic store = (Storeomatic) ((StoreHelper) payload).storeProvider.get();
                        Uri stateUri = ((StoreHelper) payload).stateUri;
                        StateConfig newState = configUpdate.stateConfig;
                        if (newState == null) {
                            newState = StateConfig.DEFAULT;
                        }
                        UpdateRequest stateRequest = new UpdateRequest(newState);
                        stateRequest.tokens = new UpdateToken[]{token};
                        store.put(stateUri, stateRequest);
                        StateConfig snapshot = configUpdate.stateConfig;
                        if (snapshot == null) {
                            snapshot = StateConfig.DEFAULT;
                        }
                        StoreHelper holder = (StoreHelper) payload;
                        holder.stateSnapshot = snapshot;
                    }
                } catch (IOException e) {
                    // An IOException from either write is rethrown unchecked; if the cache write
                    // succeeded and the state write fails, the cache change and its snapshot stay
                    // in place.
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(oldPolicy);
                }
                return null;
            }
            case 4: {
                PersistentState state = (PersistentState) input;
                // Looks the payload key up in the state's entries and returns its primary name,
                // falling back to the default entry's when the key is absent; getClass makes a
                // null key throw a NullPointerException first.
                ConcurrentMap table = DefaultsHolder.defaultsMap;
                ProtoEntry defaultEntry = ProtoEntry.DEFAULT;
                Map entries = state.entries;
                Object key = payload;
                key.getClass();
                boolean contains = entries.containsKey(key);
                ProtoEntry entry;
                if (contains) {
                    entry = (ProtoEntry) entries.get(key);
                } else {
                    entry = defaultEntry;
                }
                return entry.primaryName;
            }
            case 3: {
                PersistentState state = (PersistentState) input;
                ConcurrentMap table = DefaultsHolder.defaultsMap;
                ProtoEntry defaultEntry = ProtoEntry.DEFAULT;
                Map entries = state.entries;
                Object key = payload;
                // Same lookup as case 4 but returns the alias list, and the key gets no explicit
                // null check.
                boolean contains = entries.containsKey(key);
                ProtoEntry entry;
                if (contains) {
                    entry = (ProtoEntry) entries.get(key);
                } else {
                    entry = defaultEntry;
                }
                return entry.aliases;
            }
            case 2: {
                PersistentState state = (PersistentState) input;
                ConcurrentMap table = DefaultsHolder.defaultsMap;
                PersistentState defaultState = PersistentState.DEFAULT;
                // Rebuilds the state entry by entry, keeping every key but dropping the payload
                // string wherever it appears as a primary name or alias: with payload "x", an
                // entry with primary name "x" and aliases [x, y] becomes one with no primary name
                // set and aliases [y].
                ProtoBuilder builder = defaultState.newBuilder();
                Map map = DesugarCollections.unmodifiableMap(state.entries);
                Set entriesSet2 = map.entrySet();
                for (Iterator it = entriesSet2.iterator(); it.hasNext();) {
                    Object excluded = payload;
                    Map.Entry e = (Map.Entry) it.next();
                    ProtoEntry value = (ProtoEntry) e.getValue();
                    ProtoBuilder entryBuilder = ProtoEntry.DEFAULT.newBuilder();
                    String primaryName = value.primaryName;
                    boolean equalsExclude = primaryName.equals(excluded);
                    if (equalsExclude) {
                        // skip
                    } else {
                        primaryName = value.primaryName;
                        if (!entryBuilder.message.isMutable()) {
                            entryBuilder.makeMutable();
                        }
                        ProtoEntry msg = (ProtoEntry) entryBuilder.message;
                        primaryName.getClass();
                        msg.bits |= 1;
                        msg.primaryName = primaryName;
                    }
                    Iterator aliasIter = ((Iterable) value.aliases).iterator();
                    while (aliasIter.hasNext()) {
                        String alias = (String) aliasIter.next();
                        boolean equalsExcludeAlias = alias.equals(excluded);
                        if (!equalsExcludeAlias) {
                            ((ProtoEntry) entryBuilder.message).aliases.add(alias);
                        }
                    }
                    // The rebuilt entry is stored under its original key, so the output has
                    // exactly as many entries as the input.
                    String mapKey = (String) e.getKey();
                    ProtoEntry builtEntry = (ProtoEntry) entryBuilder.build();
                    ((PersistentState) builder.message).entries.put(mapKey, builtEntry);
                }
                return (PersistentState) builder.build();
            }
            case 1: {
                // The status code decides the flag: 1 or 3 gives true and any other code gives
                // false, as 3 is first mapped to 1 while 2 becomes 0; the flag is stored on the
                // payload holder before being returned.
                UpdateResult updateResult = (UpdateResult) ((CameraUpdateAdapter) input).result;
                ParcelWriter.checkNotNull(updateResult.status);
                int code = updateResult.status.code;
                boolean cancelled = true;
                if (code != 1) {
                    if (code == 3) {
                        code = 1;
                    } else {
                        code = 0;
                    }
                    if (code != 1) {
                        cancelled = false;
                    }
                }
                Boolean flag = Boolean.valueOf(cancelled);
                FlagHolder holderPayload = (FlagHolder) payload;
                holderPayload.enabled = flag;
                return flag;
            }
            case 0: {
                // Looks the string key up in the payload cache's consumerIndex map and returns the
                // entry, or null when the map has none.
                String key = (String) input;
                CacheSet cache = (CacheSet) payload;
                ConcurrentMap cacheMap = (ConcurrentMap) cache.consumerIndex;
                CacheEntry entry = (CacheEntry) cacheMap.get(key);
                return entry;
            }
        }
    }

    private final int caseId;
    public final Object payload;
}
