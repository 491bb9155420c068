/*
 * Packs many unrelated tasks into one Runnable. Each instance stores an integer selector and three
 * untyped arguments, and run() switches on the selector, casting the arguments to the types that
 * branch expects. The constructors differ only in which argument goes into which field, so a
 * caller must pair a case number with a constructor whose layout matches that case's casts, or
 * run() throws ClassCastException. The branches cover measurement-store writes, remote service
 * calls that log on failure, StrictMode setup, a task run under a wake lock, account metadata
 * checks and rewrites, and request dispatch.
 */
package unnamed;

import android.app.job.JobParameters;
import android.os.Build;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;

import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiService;

import j$.time.Instant;
import j$.util.concurrent.atomic.DesugarAtomicInteger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 19 each pick a case, and any other value falls
     * through to the default streaming send.
     */
    private final int caseId;
    /**
     * The meaning and type of the three argument fields depend on caseId. Each branch reads them
     * into locals and casts them itself.
     */
    final Object firstArg;
    final Object secondArg;
    final Object thirdArg;

    /**
     * This layout matches the casts in case 0: the event goes into firstArg, the name into
     * secondArg and the binder into thirdArg.
     */
    public SwitchRunnable(ServiceBinder binder, EventParcel event, String name, int i) {
        caseId = i;
        firstArg = event;
        secondArg = name;
        thirdArg = binder;
    }

    /**
     * This layout matches the casts in case 2: the entry goes into secondArg, the app info into
     * firstArg and the binder into thirdArg.
     */
    public SwitchRunnable(ServiceBinder binder, PropertyEntry entry, AppInfo appInfo, int i) {
        caseId = i;
        secondArg = entry;
        firstArg = appInfo;
        thirdArg = binder;
    }

    /**
     * This layout matches the casts in case 4: the client goes into secondArg, the app info into
     * firstArg and the status into thirdArg.
     */
    public SwitchRunnable(ServiceClient b, AppInfo a, UploadStatus c, int i) {
        caseId = i;
        secondArg = b;
        firstArg = a;
        thirdArg = c;
    }

    /**
     * The context goes into thirdArg, o1 into firstArg and o into secondArg, so the argument order
     * differs from the field order.
     */
    public SwitchRunnable(Object o, TaskContext context, Object o1, int i) {
        caseId = i;
        thirdArg = context;
        firstArg = o1;
        secondArg = o;
    }

    /**
     * Arguments are stored in the same order as the fields: first, second, third.
     */
    public SwitchRunnable(Object a, Object mid, Object thiz, int i) { super();
        caseId = i;
        this.firstArg = a;
        this.secondArg = mid;
        this.thirdArg = thiz;
    }

    /**
     * The byte array only selects this overload. The three objects land as third, first, second.
     */
    public SwitchRunnable(Object c, Object a, Object b, int i, byte[] bs) {
        caseId = i;
        this.thirdArg = c;
        this.firstArg = a;
        this.secondArg = b;
    }

    /**
     * The char array only selects this overload. Here b becomes secondArg, c becomes thirdArg and
     * a becomes firstArg.
     */
    public SwitchRunnable(Object b, Object c, Object a, int i, char[] cs) {
        caseId = i;
        this.secondArg = b;
        this.thirdArg = c;
        this.firstArg = a;
    }

    /**
     * The int array only selects this overload. Here a becomes firstArg, c becomes thirdArg and b
     * becomes secondArg.
     */
    public SwitchRunnable(Object a, Object c, Object b, int i, int[] is) {
        caseId = i;
        this.firstArg = a;
        this.thirdArg = c;
        this.secondArg = b;
    }

    /**
     * The short array only selects this overload. The arguments are stored in reverse order: c, b,
     * a.
     */
    public SwitchRunnable(Object c, Object b, Object a, int i, short[] ss) {
        caseId = i;
        this.thirdArg = c;
        this.secondArg = b;
        this.firstArg = a;
    }

    @Override
    public final void run() {
        int i = caseId;
        // Declared outside the switch so that case 6's finally block can read whatever its try
        // block assigned. It stays null on every early exit.
        String s = null;
        // Always null. Case 17 uses it as the token when no stored account metadata exists.
        ByteData noToken = null;
        switch (i) {
            case 0:
                {
                    // Cases 0 to 2 flush the store before each operation, so the handler or the
                    // write follows any pending work.
                    MeasurementStore consumer = ((ServiceBinder) this.thirdArg).consumer;
                    consumer.flush();
                    Object target = this.secondArg;
                    Object record = this.firstArg;
                    consumer.handler.handle((EventParcel) record, (String) target);
                    break;
                }
            case 1:
                {
                    MeasurementStore consumer = ((ServiceBinder) this.secondArg).consumer;
                    consumer.flush();
                    PendingRequest request = (PendingRequest) this.thirdArg;
                    Object o = request.content.getValue();
                    Object callback = this.firstArg;
                    // A null content value means deletion: the request is removed for the app
                    // instead of stored.
                    if (o == null) {
                        consumer.removeRequest(request, (AppInfo) callback);
                        break;
                    } else {
                        consumer.storeRequest(request, (AppInfo) callback);
                        break;
                    }
                }
            case 2:
                {
                    MeasurementStore consumer = ((ServiceBinder) this.thirdArg).consumer;
                    consumer.flush();
                    PropertyEntry entry = (PropertyEntry) this.secondArg;
                    // As in case 1, a null value removes the named entry and any other value
                    // stores the whole entry.
                    if (entry.getValue() == null) {
                        consumer.removeEntry(entry.name, (AppInfo) this.firstArg);
                        break;
                    } else {
                        consumer.storeEntry(entry, (AppInfo) this.firstArg);
                        break;
                    }
                }
            case 3:
                {
                    Object c = this.thirdArg;
                    Object lock = this.secondArg;
                    Object a = this.firstArg;
                    // The reference doubles as the monitor. Notify sits in finally, so a thread
                    // waiting on it wakes even when updateStatus throws, in which case the
                    // reference is not set to TRUE.
                    synchronized (lock) {
                        try {
                            ((MeasurementComponent) a).getUploadManager()
                                .updateStatus(new UploadStatus(
                                    ((UploadBatch) c).rowId,
                                    UploadOutcome.FAILURE.code,
                                    ((UploadBatch) c).detail));
                            // TRUE is set only after the failure status was written without an
                            // exception.
                            Boolean flag = Boolean.TRUE;
                            ((AtomicReference) lock).set(flag);
                        } finally {
                            lock.notify();
                        }
                        break;
                    }
                }
            case 4:
                {
                    Object component = this.secondArg;
                    RemoteService batch = ((ServiceClient) component).service;
                    Object rowData = this.thirdArg;
                    Object a = this.firstArg;
                    // Without a bound remote service the status update is dropped with an error
                    // log rather than retried.
                    if (batch == null) {
                        ((ClientComponent) component).getLog().error.log(
                            "[sgtm] Discarding data. Failed to update batch upload status."
                        );
                        return;
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // recordActivity runs only after a successful remote call. A
                            // RemoteException is logged together with the row id instead.
                            batch.updateBatchStatus(
                                (AppInfo) a,
                                (UploadStatus) rowData
                            );
                            ((ServiceClient) component).recordActivity();
                            return;
                        } catch (RemoteException e) {
                            ((ClientComponent) component).getLog().error.logWithArgs(
                                "[sgtm] Failed to update batch upload status, rowId, exception",
                                ((UploadStatus) rowData).rowId,
                                e
                            );
                            return;
                        }
                    }
                }
            case 5:
                {
                    Object component = this.thirdArg;
                    ServiceClient client = (ServiceClient) component;
                    RemoteService batch = client.service;
                    Object signals = this.secondArg;
                    Object a = this.firstArg;
                    // With no bound service the signal list is dropped before any thread or
                    // initialisation check runs.
                    if (batch == null) {
                        ((ClientComponent) component).getLog().error.log("Discarding data. Failed to record diagnostic signal.");
                        return;
                    }
                    ClientComponent clientComponent = (ClientComponent) component;
                    clientComponent.checkThread();
                    ((InitComponent) component).checkInitialized();
                    // When the client requires a version check, a service reporting a version
                    // below 261300 cannot take the call, so the signals are discarded with a
                    // warning instead of sent.
                    if (client.requiresVersionCheck() && clientComponent.getUtils().getServiceVersion() < 261300) {
                        clientComponent.getLog().warning.log("Discarding data. Service does not support recordDiagnosticSignals.");
                        return;
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The list is passed as given. Success records activity, and a
                        // RemoteException is only logged.
                        batch.recordDiagnosticSignals(
                            (AppInfo) a,
                            (List) signals
                        );
                        ((ServiceClient) component).recordActivity();
                        return;
                    } catch (RemoteException e) {
                        clientComponent.getLog().error.logWithArg("Failed to record diagnostic signal, exception", e);
                        return;
                    }
                }
            case 6:
                {
                    // The receiver always gets a result, null when no id could be read.
                    try {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            Object component = this.secondArg;
                            // When analytics storage consent is denied, the cached id is cleared
                            // in both identity and settings, no remote call is made, and the
                            // finally block delivers null.
                            if (!((ClientComponent) component).getSettings().getConsent().allowsAnalyticsStorage()) {
                                ((ClientComponent) component).getLog().info.log("Analytics storage consent denied; will not get app instance id");
                                ((MeasurementComponent) component).getIdentity().setAppInstanceId(null);
                                ((ClientComponent) component).getSettings().appInstanceId.set(null);
                                break;
                            }
                            RemoteService batch = ((ServiceClient) component).service;
                            // A missing service is logged and leaves s null, so the receiver is
                            // still answered with null.
                            if (batch == null) {
                                ((ClientComponent) component).getLog().error.log("Failed to get app instance id");
                                break;
                            } else {
                                s = batch.getAppInstanceId(
                                    (AppInfo) this.thirdArg
                                );
                                // Only a non-null id replaces the cached copies. A null reply
                                // leaves them unchanged but still counts as activity.
                                if (s != null) {
                                    ((MeasurementComponent) component).getIdentity().setAppInstanceId(s);
                                    ((ClientComponent) component).getSettings().appInstanceId.set(s);
                                }
                                ((ServiceClient) component).recordActivity();
                                break;
                            }
                        } catch (RemoteException e) {
                            ((ClientComponent) this.secondArg).getLog().error.logWithArg("Failed to get app instance id", e);
                            break;
                        }
                    } finally {
                        // This block runs after every break in the try above, including the
                        // RemoteException path, so the receiver gets exactly one delivery per run.
                        Object component = this.secondArg;
                        Object receiver = this.firstArg;
                        ((ClientComponent) component).getUtils().deliverString((StringReceiver) receiver, s);
                    }
                }
            case 7:
                {
                    ((MeasurementLog) this.thirdArg).verbose.log("AppMeasurementJobService processed last upload request.");
                    // Logs first, then reports the job parameters as done to the job handler held
                    // by the stack's service.
                    Object service = ((SpanStack) this.secondArg).service;
                    Object params = this.firstArg;
                    ((JobHandler) service).onJobDone((JobParameters) params);
                    return;
                }
            case 8:
                { // StrictMode
                    Object builder = this.firstArg;
                    // penaltyListener exists only from API 28. On older versions the builder keeps
                    // whatever penalties it already had, and violations are reported on the
                    // calling thread through InlineExecutor.
                    if (Build.VERSION.SDK_INT >= 28) {
                        InlineExecutor executor = InlineExecutor.INSTANCE;
                        ViolationListener listener = new ViolationListener();
                        ((StrictMode.ThreadPolicy.Builder) builder).penaltyListener(executor, listener);
                    }

                    ClientRegistry registry = (ClientRegistry) ((InstanceHolder) ((ModuleProvider) this.thirdArg).interceptor).value;
                    // With a registered interceptor, the interceptor is installed. Without one, or
                    // when installing it throws, the thread falls back to a policy that logs a
                    // violation and then kills the process.
                    if (registry.isPresent()) {
                        try {
                            ThreadInterceptor interceptor = (ThreadInterceptor) registry.get();
                            StrictMode.ThreadPolicy policy = ((StrictMode.ThreadPolicy.Builder) builder).build();
                            interceptor.install();
                        } catch (Exception e) {
                            Log.e("AndroidExecutorsModule", "Failed to install thread interceptor", e);
                            NullSafe.setThreadPolicy(
                                ((StrictMode.ThreadPolicy.Builder) builder)
                                    .penaltyLog()
                                    .penaltyDeath()
                                    .build());
                        }
                    } else {
                        NullSafe.setThreadPolicy(((StrictMode.ThreadPolicy.Builder) builder)
                            .penaltyLog()
                            .penaltyDeath()
                            .build());
                    }
                    ((Runnable) this.secondArg).run();
                    return;
                }
            case 9:
            {
                // Publishes the value on the event before updating the holder's counter atomically
                // through CounterOperator.
                Object value = this.firstArg;
                ((Event) this.thirdArg).value = value;

                CounterOperator operator = new CounterOperator(0);
                DesugarAtomicInteger.updateAndGet(((SyncHolder) this.secondArg).counter, operator);
                return;
            }
            case 10:
                {
                    Object event = this.firstArg;
                    Object module = this.thirdArg;
                    Object config = this.secondArg;
                    // recycle sits in finally, so the MotionEvent goes back to the pool even when
                    // dispatch throws LoadException. That failure is reported with code 15005.
                    try {
                        ((ModuleInstance) module).dispatch((MotionEvent) event);
                    } catch (LoadException exception) {
                        ((SdkBridgeImpl) config).logger.logError(15005, exception);
                    } finally {
                        ((MotionEvent) event).recycle();
                    }
                    return;
                }
            case 11:
                { // local loader
                    LocalLoader that = (LocalLoader) this.thirdArg;
                    ValueHolder holder = that.valueHolder;
                    Object map = this.secondArg;
                    ((Map) map).putAll(holder.collectTags());
                    that.addParams((Map) map);
                    ((Map) map).put("f", "q");
                    ((Map) map).put("ctx", this.firstArg);
                    return;
                }
            case 12:
                {
                    Object task = this.secondArg;
                    Object wakeLock = this.firstArg;
                    Object c = this.thirdArg;
                    try {
                        ((PowerManager.WakeLock) wakeLock).acquire(300000L);
                        ((Runnable) task).run();
                    } finally {
                        try {
                            ((PowerManager.WakeLock) wakeLock).release();
                        } catch (RuntimeException e) {
                            ((LogCall) ((LogCall) ((LogCall) GnpExecutorApiService.a.atError()).withCause(e)).withLogSite(
                                "com/google/android/libraries/notifications/platform/executor/impl/GnpExecutorApiService",
                                "processNextTask",
                                103,
                                "GnpExecutorApiService.java")
                            ).log("WakeLock releasing failed, probably due to timeout passing.");
                        }
                        // A Fallback built from the third argument is posted to the main thread
                        // after every task, whether the task returned or threw.
                        MainThread.post(new Fallback(c, 4));
                    }
                    return;
                }
                case 13:
                ((EventRecorder)((FlagsProvider)
                            ((IntegrityManagerState)
                                ((FlagsProvider)((ProviderHandle)
                                            this.firstArg
                                        ).provider
                                ).get()
                            ).innerProvider
                        ).get()
                ).record(1L, this.thirdArg, this.secondArg);
                return;
            case 14:
            {
                Object a = this.firstArg;
                Object b = this.secondArg;
                ((RequestHandler) this.thirdArg).handle((RequestData) b, (ResultCallback) a);
                return;
            }
            case 15:
            {
                Object c = this.thirdArg;
                BindState e = ((ItemBinder) c).state;
                CallbackSet n = e.listeners;
                Object a = this.firstArg;
                Object b = this.secondArg;
                // The success and failure callbacks carry the same four values and differ only in
                // the flags 0 and 2. Any pending value is cleared after both are added.
                n.addSuccessCallback(new BindCallback(a, e, b, c, 0));
                n.addFailureCallback(new BindCallback(a, e, b, c, 2));
                if (e.pending != null) {
                    e.pending = null;
                }
                return;
            }
            case 16:
            {
                // Each registered listener receives the same items and info in iteration order. An
                // empty registry returns at once.
                Iterator iterator = ((ListenerRegistry) this.thirdArg).listeners.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    Object a = this.firstArg;
                    Object b = this.secondArg;
                    ((UpdateListener) iterator.next()).onUpdate(
                        (UpdateItem[])b,
                        (UpdateInfo)a);
                }
            }
            case 17:
                { // AutocompleteBase
                    Logger2 logger = PeopleAutocomplete.logger;
                    Object session = this.firstArg;
                    // The stored account metadata is read once. An empty result means no account
                    // has been recorded, which makes e and f null below.
                    ClientRegistry registry = ((FlagSession) session).getSession().read();
                    String e;
                    if (registry.isPresent()) {
                        e = (((AccountMetadata)registry.get()).accountName);
                    } else {
                        e = null;
                    }
                    String f;
                    if (registry.isPresent()) {
                        f = ((AccountMetadata)registry.get()).accountType;
                    } else {
                        f = null;
                    }
                    Object b = this.secondArg;
                    Object c = this.thirdArg;
                    if (e != null && f != null) {
                        // The requested name (thirdArg) and type (secondArg) match the stored
                        // account, so nothing is written and break leaves the switch.
                        if (e.equals(c) && f.equals(b)) {
                            break;
                        }
                        ((LogRecord)
                            ((LogRecord) PeopleAutocomplete.logger.atWarning())
                            .withLogSite("com/google/android/libraries/social/populous/android/AutocompleteBase",
                                "verifyDatabaseAccount",
                                729,
                                "AutocompleteBase.java"))
                        .log("Database collision. Clearing all data.");
                        ((FlagSession) session).clearAllData();
                        AccountMetadataStore session1 = ((FlagSession) session).getSession();
                        ((FlagSession) session).ensureOpen();
                        session1.write(new AccountMetadata(
                            1L,
                            0L,
                            0L,
                            null,
                            (String) c,
                            (String) b));
                        return;
                    }
                    ((FlagSession) session).ensureOpen();
                    long l = registry.isPresent() ? ((AccountMetadata)registry.get()).lastUpdated : 0L;
                    long l1 = registry.isPresent() ? ((AccountMetadata)registry.get()).itemCount : 0L;
                    ByteData token = registry.isPresent() ? ((AccountMetadata)registry.get()).token : noToken;
                    AccountMetadata metadata = new AccountMetadata(1L,
                        l, l1, token,
                        (String) c,
                        (String) b);
                    ((FlagSession) session).getSession().write(metadata);
                    return;
                }
            case 18:
            {
                // Both stores are cleared first, so the groups written below replace everything
                // cached rather than merge with it.
                IntegrityManagerImpl task = (IntegrityManagerImpl) this.thirdArg;
                Object session = task.session;
                ((FlagSession) session).getHolder().clear();
                ((FlagSession) session).getMetricSink().clear();

                MetricSink sink = (MetricSink) ((FlagSession) session).getMetricSink();
                Object sinkDb = sink.database;
                Object groups = this.secondArg;
                List list = ListUtil.copyOf((List)groups);
                DaoTask sinkTask = new DaoTask(sink, list, 8);
                // All groups are inserted in one transaction. The returned ids are read by index,
                // so they line up with the groups in list order.
                List ids = (List)TransactionRunner.perform((Database)sinkDb, false, true, sinkTask);

                List list2 = new ArrayList<>();
                for (int index = 0; index < ((List)groups).size(); index++) {
                    CachedGroup group = (CachedGroup) ((List)groups).get(index);
                    // When the insert returned no ids, each group's own id is used. For example,
                    // groups holding 2 and 3 items with ids 7 and 9 give items stamped 7, 7, 9, 9,
                    // 9.
                    long l = ids != null ? ((Long)ids.get(index)).longValue() : group.id;
                    List f = group.items;
                    Iterator iterator = f.iterator();
                    while (iterator.hasNext()) {
                        ((EntryItem)iterator.next()).groupId = l;
                    }
                    list2.addAll(f);
                }

                Object result = this.firstArg;
                IntegrityManagerHolder holder = (IntegrityManagerHolder) ((FlagSession) session).getHolder();
                List list3 = ListUtil.copyOf(list2);
                Object holderDb = holder.database;
                DaoTask holderTask = new DaoTask(holder, list3, 15);
                // The stamped items go into the second store in a separate transaction, after
                // every group has its id.
                TransactionRunner.perform((Database)holderDb, false, true, holderTask);

                ((FlagSession) session).ensureOpen();

                // The new metadata records the sync time in epoch milliseconds, the group count
                // and the page token.
                long toEpochMilli = Instant.now().toEpochMilli();
                long l = ((List)groups).size();
                FeatureList info = ((SyncedPage) result).info;
                ByteData infoToken = (info == null ? FeatureList.DEFAULT : info).token;
                // The token falls back first to FeatureList.DEFAULT's token and then to
                // ByteData.EMPTY, so the stored token is never null.
                ByteData token = infoToken == null ? ByteData.EMPTY : infoToken;
                AccountInfo account = (AccountInfo) task.account;
                String s1 = account.getName();
                String s2 = account.getType();
                AccountMetadata metadata = new AccountMetadata(1L,
                    toEpochMilli, l, token,
                    s1, s2);
                ((FlagSession) session).getSession().write(metadata);
                Object manager = task.listener;

                // The listener receives the same metadata that was just written, wrapped as a
                // present registry.
                ClientRegistry registry = ClientRegistry.of(metadata);
                ((MetadataListener)manager).onMetadata(registry);
                return;
            }
            case 19:
            {
                Object a = this.firstArg;
                Object b = this.secondArg;
                ((RequestDispatcher) this.thirdArg).send(
                        (OutgoingRequest)b,
                        (RequestCallback) a);
                return;
            }
            default:
            {
                // Any caseId outside 0 to 19 lands here. Unlike case 19, the dispatcher is
                // firstArg and the observer is thirdArg.
                Object c = this.thirdArg;
                Object b = this.secondArg;
                ((RequestDispatcher) this.firstArg).sendStreaming(
                        (StreamRequest)b,
                        (ResponseObserver) c);
            }
        }
    }
}
