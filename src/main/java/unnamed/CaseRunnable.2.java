package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.InputEvent;

import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiService;

import j$.time.Instant;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One Runnable whose action is chosen by caseId. Owner and payload are typed only by the case that
 * reads them, so a mismatched pair fails with ClassCastException when run, not when constructed.
 */
public final class CaseRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    private final int caseId;

    public CaseRunnable(Object payload, Object owner, int caseId) {
        this.payload = payload;
        this.owner = owner;
        this.caseId = caseId;
    }

    /**
     * The byte array is ignored and only gives this constructor a distinct signature; note that
     * owner comes first here, unlike the first constructor.
     */
    public CaseRunnable(Object owner, Object payload, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
    }

    public CaseRunnable(Runnable runnable, Context context, int caseId) {
        this.caseId = caseId;
        this.owner = runnable;
        this.payload = context;
    }

    @Override
    public final void run() {
        // Any caseId outside 0 to 19 falls to the default branch, which treats payload as a
        // RequestDispatcher.
        switch (this.caseId) {
            case 0: {
                Object stringConsumer_payload;
                stringConsumer_payload = this.payload;
                ((StringConsumer) stringConsumer_payload).accept((String) this.owner);
                return;
            }
            case 1: {
                Object o = this.payload;
                StringConsumer sc = (StringConsumer) o;
                Object str = this.owner;
                sc.accept((String) str);
                return;
            }
            case 2: {
                Object o = this.payload;
                TaskExecutor exec = (TaskExecutor) o;
                Object runnable = this.owner;
                exec.execute((Runnable) runnable);
                return;
            }
            case 3: {
                Object o = this.payload;
                TaskExecutor exec = (TaskExecutor) o;
                Object runnable = this.owner;
                exec.execute((Runnable) runnable);
                return;
            }
            case 4: {
                Object o = this.payload;
                ((HandlerHolder) o).handler.removeCallbacks((Runnable) this.owner);
                return;
            }
            case 5: {
                Object result = this.payload;
                PendingDispatcher dispatcher = (PendingDispatcher) this.owner;
                // Delivery holds the dispatcher's lock so it cannot interleave with other code
                // synchronized on the same lock.
                synchronized (dispatcher.lock) {
                    dispatcher.deliver((DeliveryResult) result);
                }
                return;
            }
            case 6: {
                // Marks the current thread as busy for as long as the wrapped task runs
                long id = Thread.currentThread().getId();
                ThreadTrackingExecutor trackingExecutor = (ThreadTrackingExecutor) this.payload;
                // The id is read once so start and end are reported for the same thread; the
                // finally block reports the end even if the task throws.
                trackingExecutor.tracker.onTaskStart(id);
                Object task = this.owner;
                try {
                    ((Runnable) task).run();
                } finally {
                    trackingExecutor.tracker.onTaskEnd(id);
                }
                return;
            }
            case 7: {
                // Loads the module class, instantiates it and swaps it in as the current instance
                Object o = this.payload;
                ModuleSpec spec = (ModuleSpec) o;
                Object prov = this.owner;
                SdkBridgeImpl provider = (SdkBridgeImpl) prov;
                AssertionFixer handler = provider.handlerFactory;
                long start = System.currentTimeMillis();
                Class moduleClass = null;

                try {
                    moduleClass = handler.load(spec);
                    Object inst;
                    try {
                        // Any failure from here through construction, including a missing
                        // constructor, is reported as LoadException 2004.
                        Constructor ctor = moduleClass.getDeclaredConstructor(new Class[]{Context.class, String.class, byte[].class, Object.class, Bundle.class, Integer.TYPE});
                        Context ctx = handler.context;
                        // The bytes are read from the file at most once per spec while reading
                        // succeeds; a failed read leaves the cache null, so the next run reads
                        // again.
                        if (spec.cachedBytes == null) {
                            File f = spec.file;
                            FileInputStream fis = null;
                            byte[] bytes = null;
                            try {
                                fis = new FileInputStream(f);
                                ProtoBytes bs = ProtoBytes.read(fis);
                                bytes = bs.toByteArray();
                            } catch (IOException e) {
                                bytes = null;
                            } finally {
                                ByteType.closeQuietly(fis);
                            }
                            spec.cachedBytes = bytes;
                        }
                        byte[] assetBytes = spec.cachedBytes;
                        byte[] cpy = null;
                        if (assetBytes != null) {
                            // The instance gets its own copy, so nothing it does to the array can
                            // alter the cached bytes.
                            cpy = Arrays.copyOf(assetBytes, assetBytes.length);
                        }
                        inst = ctor.newInstance(ctx, "msa-r", cpy, null, new Bundle(), 2);
                    } catch (Exception e) {
                        throw new LoadException(2004, e);
                    }
                    ModuleInstance moduleInstance = new ModuleInstance(inst, handler.config, handler.logger, handler.clock);
                    // The instance must report ready and then status 0; a nonzero status becomes
                    // LoadException 4001 with the status in its message.
                    if (!moduleInstance.isReady()) {
                        throw new LoadException(4000, "init failed");
                    }
                    int status = moduleInstance.status();
                    if (status != 0) {
                        throw new LoadException(4001, ActivityContextProvider.describe(status, "ci: "));
                    }
                    Object lockObj = handler.lock;
                    // The swap happens under the handler's lock, and the previous instance is
                    // released before it is replaced.
                    synchronized (lockObj) {
                        ModuleInstance prev = handler.current;
                        if (prev != null) {
                            try {
                                prev.release();
                            } catch (LoadException e) {
                                TokenProvider logger = handler.logger;
                                // A failed release is recorded with duration -1 and does not stop
                                // the new instance from being installed.
                                long start2 = -1;
                                logger.recordFailure(e.code, start2, e);
                            }
                        }
                        handler.current = moduleInstance;
                    }
                    TokenProvider logger2 = handler.logger;
                    long elapsDur = System.currentTimeMillis() - start;
                    // Latency is recorded under 3000 only after a successful swap.
                    logger2.recordLatency(3000, elapsDur);
                } catch (LoadException e) {
                    TokenProvider lLog = handler.logger;
                    long d1 = System.currentTimeMillis() - start;
                    lLog.recordFailure(e.code, d1, e);
                    throw new StateException(2);
                } catch (Exception e) {
                    TokenProvider eLog = handler.logger;
                    int sCode = 4010;
                    long d2 = System.currentTimeMillis() - start;
                    eLog.recordFailure(sCode, d2, e);
                    throw new StateException(2);
                }
                // For example, version 7 gives "2.1009080615.7".
                String sid = "2.1009080615.".concat(String.valueOf(spec.info.version));
                provider.sessionId.set(sid);
                return;
            }
            case 8: {
                Object o = this.owner;
                ((LocalLoader) o).handleInput((InputEvent) this.payload);
                return;
            }
            case 9: {
                // Handles the tray intent at background priority, then restores the caller's priority
                Object o = this.owner;
                Intent intent = (Intent) o;
                Object ctx = this.payload;
                int threadTag = 0;
                // Thread id 0 means the calling thread; its priority is saved so the finally block
                // can restore it.
                int currentPrio = android.os.Process.getThreadPriority(threadTag);
                try {
                    int backgroundPrio = 10;
                    // Android's background priority, 10, keeps this work from competing with
                    // foreground threads.
                    android.os.Process.setThreadPriority(backgroundPrio);
                    Object key = "systemtray";
                    IntentHandlerProvider provider = (IntentHandlerProvider) ServiceRegistry.forContext((Context) ctx).services().get(key);
                    // With no tray provider, or one that provides null, nothing is posted, but the
                    // priority is still restored.
                    if (provider == null || provider.provide() == null) {
                        return;
                    }
                    Object trayNotifierObj = provider.provide();
                    TrayNotifier notifier = (TrayNotifier) trayNotifierObj;
                    SystemInfo sysInfo = SystemInfo.current();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long now = System.currentTimeMillis();
                    // The time is passed in microseconds; 1,500 ms becomes 1,500,000.
                    long micros = unit.toMicros(now);
                    notifier.post(intent, sysInfo, micros);
                } finally {
                    android.os.Process.setThreadPriority(currentPrio);
                }
                return;
            }
            case 10: {
                Object o = this.payload;
                Object runnable = this.owner;
                ((TaskExecutor) o).execute((Runnable) runnable);
                return;
            }
            case 11: {
                Object task = this.owner;
                // The task is queued before the service is started so that it is already present
                // when the service handles ACTION_NEW_TASK.
                GnpExecutorApiService.b.add(task);
                Context ctx = (Context) this.payload;
                Intent intent = new Intent(ctx, GnpExecutorApiService.class);
                intent.setAction("ACTION_NEW_TASK");
                ctx.startService(intent);
                return;
            }
            case 12: {
                Object dwOwnersProvider = this.owner;
                Object accountListener = this.payload;
                Object ownersProvider = ((DeferredOwnersProvider) dwOwnersProvider).cachedProvider.get();
                ((OwnersProvider) ownersProvider).removeListener((AccountListener) accountListener);
                return;
            }
            case 13: {
                Object o = this.payload;
                String callingMethod = ((MethodName) o).name;
                Object payloadGuard = this.owner;
                OpportunisticRejectGuard guard = (OpportunisticRejectGuard) payloadGuard;
                int someCode = 5;
                guard.state.log.record(someCode, callingMethod);
                return;
            }
            case 14: {
                AtomicBoolean atomicBool = (AtomicBoolean) this.owner;
                Object finishedReceiver = this.payload;
                // compareAndSet lets only the caller that flips the flag from false to true finish
                // the pending result, so finish() runs at most once.
                boolean wasTimedOut = atomicBool.compareAndSet(false, true);
                if (wasTimedOut) {
                    String tag = "PrimesLifeboatReceiver";
                    String msg = "LifeboatReceiver timed out waiting for transmitters.";
                    android.util.Log.w(tag, msg);
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) finishedReceiver;
                    pendingResult.finish();
                }
                return;
            }
            case 15: {
                // Removes every sticky account entry whose value matches the given one
                Context ctx = (Context) this.payload;
                String stickyPrefsName = "PhenotypeStickyAccount";
                SharedPreferences stickyPrefs = ctx.getSharedPreferences(stickyPrefsName, 0);
                // The editor is created only when a match is found, so nothing is committed when
                // no entry matches.
                SharedPreferences.Editor editor = null;
                Map all = stickyPrefs.getAll();
                Set entries = all.entrySet();
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    Map.Entry entry = (Map.Entry) obj;
                    Object value = entry.getValue();
                    // Only String values are compared; entries of any other type are kept.
                    if (value instanceof String) {
                        String strValue = (String) value;
                        Object savedApp = this.owner;
                        if (strValue.equals(savedApp)) {
                            if (editor == null) {
                                editor = stickyPrefs.edit();
                            }
                            Object key = entry.getKey();
                            // Keys are removed through the editor rather than the iterator, so the
                            // map from getAll() is not changed while it is being iterated.
                            editor.remove((String) key);
                        }
                    }
                }
                if (editor != null) {
                    // commit() writes synchronously, on the thread that runs this task.
                    editor.commit();
                }
                return;
            }
            case 16: {
                Future future = (Future) this.owner;
                try {
                    ArrayUtils.await(future);
                } catch (Exception e) {
                    FlagReader flagReader = (FlagReader) this.payload;
                    String tag = "FlagStore";
                    Throwable throwable = e;
                    String message = "Failed to store account on flag read for: ";
                    Object account = flagReader.name;
                    String fullMessage = message + account + " which may lead to stale flags.";
                    android.util.Log.w(tag, fullMessage, (Throwable) throwable);
                }
                return;
            }
            case 17: {
                ActiveRequestTracker tracker = (ActiveRequestTracker) this.payload;
                Object requestKey = this.owner;
                // Removal happens under the tracker's monitor so it is serialized with other code
                // that synchronizes on the tracker.
                synchronized (tracker) {
                    tracker.activeRequests.remove(requestKey);
                }
                return;
            }
            case 18: {
                // Stores the flags, then trims the store once it grows beyond the configured limit
                Session session = (Session) this.payload;
                FlagSession flagSession = (FlagSession) session.flagSession;
                List list = (List) this.owner;
                FlagStore store = flagSession.store();
                store.saveAll(list);
                Object resObj = flagSession.store();
                FlagStore flagStore = (FlagStore) resObj;
                // The total count is read inside a database transaction, after saveAll has run.
                Long totalCount = (Long) DbTransactions.runInTransaction(((FlagDb) flagStore).database, true, false, new TaskCallable(18));
                long countValue = totalCount.longValue();
                FlagConfig flagConfig = FlagConfigs.instance.config;
                AtomicReferenceArray refs = FlagConfig.cache;

                Object limitFlag = refs.get(3);
                // An empty cache slot is filled through the factory; the limit defaults to 5000,
                // the trim value to 1000.
                if (limitFlag == null) {
                    String key = "45686933";
                    limitFlag = FlagConfig.factory.getOrCreate(3, key, 5000L);
                }
                long defaultLimit = ((LongFlag) limitFlag).get(null);
                // The update runs only when the count exceeds the limit; for example, 5200 rows
                // against 5000 trims using the second value, clamped to int.
                if (countValue > defaultLimit) {
                    FlagStore fs2 = flagSession.store();
                    Object limitFlag2 = refs.get(2);
                    if (limitFlag2 == null) {
                        String path = "45686934";
                        limitFlag2 = FlagConfig.factory.getOrCreate(2, path, 1000L);
                    }
                    int flagVal = ArrayUtils.clampToInt(((LongFlag) limitFlag2).get(null));
                    FlagUpdate update = new FlagUpdate(fs2, flagVal, 4);
                    Object result = DbTransactions.runInTransaction(((FlagDb) fs2).database, false, true, update);
                    int removed = ((Integer) result).intValue();

                    IntegrityManagerProvider mgr = (IntegrityManagerProvider) session.manager;
                    // Event 67 is posted only when a trim has run.
                    mgr.post(67, Placeholder.EMPTY);
                }
                return;
            }
            case 19: {
                // Turns every in-app target spec of the proto payloads into flag entries and stores them
                FlagList flagList = (FlagList) this.owner;
                IntegrityManagerHolder integrityHolder = (IntegrityManagerHolder) this.payload;
                PairListBuilder builder = new PairListBuilder(4);
                Iterator itIter = flagList.items.iterator();
                while (itIter.hasNext()) {
                    Item item = (Item) itIter.next();
                    // Only items of kind 1 and fields of type 4 produce entries.
                    if (item.kind == 1) {
                        Payload payloadProto = (Payload) item.payload;
                        for (Field field : (Iterable<Field>) payloadProto.fields) {
                            int fType = field.type;
                            if (fType == 4) {
                                Spec spec;
                                if (fType == 4) {
                                    spec = (Spec) field.value;
                                } else {
                                    spec = Spec.DEFAULT;
                                }

                                // Each field gets its own timestamp, shared by every entry built
                                // from it.
                                long epochMilli = Instant.now().toEpochMilli();

                                // Rebuild the item so that its payload carries only this field
                                MessageBuilder itemBuilder = Item.DEFAULT_INSTANCE.newBuilder();
                                MessageBuilder payloadBuilder = Payload.DEFAULT_INSTANCE.builderFrom(payloadProto);
                                payloadBuilder.ensureMutable();
                                ((Payload) payloadBuilder.instance).fields = ValueHolder.DEFAULT;
                                payloadBuilder.addField(field);
                                itemBuilder.ensureMutable();
                                Item item2 = (Item) itemBuilder.instance;
                                Payload rebuiltPayload = (Payload) payloadBuilder.build();
                                item2.payload = rebuiltPayload;
                                item2.kind = 1;
                                ProtoBytes byteStrPayload = ((Item) itemBuilder.build()).toProtoBytes();

                                // Index 0 throws NullPointerException; after the decrement, 0
                                // selects email, 1 phone, and 2 gaia.
                                int specTypeIdx = EnumMapper.toIndex(spec.kind);
                                if (specTypeIdx == 0) {
                                    throw null;
                                }
                                if (--specTypeIdx != 0) {
                                    if (specTypeIdx != 1) {
                                        // A gaia entry is added only when bit 0 of the flags is
                                        // set, and it is keyed by spec.id.
                                        if (specTypeIdx == 2 && (spec.flags & 1) != 0) {
                                            ((FlagSession) integrityHolder.session).checkOpen();
                                            String gaiaEnumNameStr = InAppChannel.IN_APP_GAIA.name();
                                            FlagEntry gaiaEntry = new FlagEntry(gaiaEnumNameStr, spec.id, epochMilli, byteStrPayload);
                                            builder.add(gaiaEntry);
                                        }
                                    } else {
                                        Object mgr2 = integrityHolder.session;
                                        FlagSession flagSession2 = (FlagSession) mgr2;
                                        flagSession2.checkOpen();
                                        String enumName = InAppChannel.IN_APP_PHONE.name();
                                        // The spec's value is used only when its kind is 3;
                                        // otherwise the entry gets an empty string.
                                        String targetVal = spec.kind == 3 ? (String) spec.value : "";
                                        FlagEntry entry = new FlagEntry(enumName, targetVal, epochMilli, byteStrPayload);
                                        builder.add(entry);

                                        flagSession2.checkOpen();
                                        String targetEnumNameStr = InAppChannel.IN_APP_TARGET.name();
                                        String targetVal2 = spec.kind == 3 ? (String) spec.value : "";
                                        FlagEntry entry3 = new FlagEntry(targetEnumNameStr, targetVal2, epochMilli, byteStrPayload);
                                        builder.add(entry3);
                                    }
                                } else {
                                    Object mgr2 = integrityHolder.session;
                                    FlagSession flagSession2 = (FlagSession) mgr2;
                                    flagSession2.checkOpen();
                                    String emailEnumNameStr = InAppChannel.IN_APP_EMAIL.name();
                                    // The spec's value is used only when its kind is 2; otherwise
                                    // the entry gets an empty string.
                                    String targetVal3 = spec.kind == 2 ? (String) spec.value : "";
                                    FlagEntry entry4 = new FlagEntry(emailEnumNameStr, targetVal3, epochMilli, byteStrPayload);
                                    builder.add(entry4);

                                    flagSession2.checkOpen();
                                    String emailTargetNameStr = InAppChannel.IN_APP_TARGET.name();
                                    String targetVal4 = spec.kind == 2 ? (String) spec.value : "";
                                    FlagEntry entry5 = new FlagEntry(emailTargetNameStr, targetVal4, epochMilli, byteStrPayload);
                                    builder.add(entry5);
                                }

                                // Bit 0 also adds a target entry keyed by spec.id, for every
                                // index.
                                if ((spec.flags & 1) != 0) {
                                    ((FlagSession) integrityHolder.session).checkOpen();
                                    String targetEnumNameStr3 = InAppChannel.IN_APP_TARGET.name();
                                    FlagEntry targetEntry = new FlagEntry(targetEnumNameStr3, spec.id, epochMilli, byteStrPayload);
                                    builder.add(targetEntry);
                                }
                            }
                        }
                    }
                }
                EntryList entriesObj = builder.build();
                // The store is written only when at least one entry was built.
                if (!entriesObj.isEmpty()) {
                    Object mgr = integrityHolder.session;
                    FlagSession flagSession = (FlagSession) mgr;
                    FlagStore store = flagSession.store();
                    store.saveAll(entriesObj);
                }
                return;
            }
            default: {
                Object dispatcher = this.payload;
                RequestDispatcher reqDispatcher = (RequestDispatcher) dispatcher;
                Object messageObj = this.owner;
                // The message is converted first; only the converted value reaches the sink.
                reqDispatcher.sink.accept(reqDispatcher.convert((Message2) messageObj));
                return;
            }
        }
    }
}
