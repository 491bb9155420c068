/*
 * Runs one of several jobs chosen by kind, each reading owner, target, payload and flag in the
 * layout its constructor set. Kinds 0 and 2 pass data to the connected remote service and drop it
 * with a log entry when there is none. Kind 1 releases an audio track and shuts down a shared
 * scheduler when the last user finishes. Kind 3 prepares expiring loaders for people autocomplete,
 * kinds 14 to 18 hand a call to a database, and any other kind dispatches an application event.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DispatchTask implements Runnable {
    /**
     * Picks the branch in run, so it must match the constructor that filled the fields.
     */
    private final int kind;
    public final Object target;
    public final boolean flag;
    public final Object owner;
    public final Object payload;

    /**
     * Layout for the default branch: the application in owner, the event in target and its type in
     * payload.
     */
    public DispatchTask(BaseApplication application, IntentEventWrapper event, EventType type, boolean f, int i) {
        kind = i;
        owner = application;
        target = event;
        payload = type;
        flag = f;
    }

    /**
     * Layout for kind 0: the service manager in owner, the request info in target and the user
     * property data in payload.
     */
    public DispatchTask(ServiceManager serviceManager, RequestInfo requestInfo, boolean f, UserPropertyData data, int i) {
        kind = i;
        owner = serviceManager;
        target = requestInfo;
        flag = f;
        payload = data;
    }

    /**
     * Layout for kind 1: the track in target, the handler to post to in owner and, in flag,
     * whether to skip flushing before release.
     */
    public DispatchTask(boolean f, AudioTrack track, Handler handler, Payload payload, int i) {
        kind = i;
        flag = f;
        target = track;
        owner = handler;
        this.payload = payload;
    }

    /**
     * Layout for kind 2, with the service manager in payload and the parcelable in owner, the
     * reverse of kind 0.
     */
    public DispatchTask(ServiceManager serviceManager, RequestInfo requestInfo, boolean f, ParcelableValue parcelable, int i) {
        kind = i;
        target = requestInfo;
        flag = f;
        owner = parcelable;
        payload = serviceManager;
    }

    /**
     * Layout for kind 3: the autocomplete in target, the task list in payload and the account in
     * owner.
     */
    public DispatchTask(PeopleAutocomplete autocomplete, List list, boolean f, String str, int i) {
        kind = i;
        target = autocomplete;
        payload = list;
        flag = f;
        owner = str;
    }

    /**
     * Layout for kinds 14 to 18, the sqflite calls run on a database's thread: the database in
     * owner, the call in target.
     */
    public DispatchTask(SqfliteDatabase database, SqfliteCall call, int i) {
        kind = i;
        owner = database;
        target = call;
        flag = false;
        payload = null;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
            case 15:
            case 16:
            case 17:
            case 18: {
                // Each sqflite call runs the statement its method names and answers the caller.
                ((SqfliteDatabase) owner).runCall((SqfliteCall) target);
                break;
            }
            case 0: {
                ServiceManager serviceManager = (ServiceManager) owner;
                RemoteService rs = serviceManager.service;
                if (rs == null) {
                    ((AdsContext) owner).getLogger().error.log("Discarding hashed user data. Failed to send to service");
                } else {
                    // When flag is set, null is sent in place of the user data.
                    serviceManager.sendToService(rs,
                            flag ? null : (ParcelableBase) payload,
                            (RequestInfo) target);
                    serviceManager.flush();
                }
                break;
            }
            case 1: {
                var track = (AudioTrack) target;
                var handler = (Handler) owner;
                var audioConnection = payload;
                var bound = flag;
                try {
                    if (!bound) {
                        // Pending audio is flushed only when flag is false; release runs either
                        // way.
                        track.flush();
                    }
                    track.release();
                } finally {
                    // The follow-up runnable is posted only while the handler's looper thread is
                    // still alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new DeferredRunnable(audioConnection, 0));
                    }
                    // The shared scheduler is reference-counted under a lock, and the user that
                    // brings the count to zero shuts it down and clears the field.
                    synchronized (ExecutorHolder.lock) {
                        if (--ExecutorHolder.refCount == 0) {
                            Objects.requireNonNull(ExecutorHolder.scheduler).shutdown();
                            ExecutorHolder.scheduler = null;
                        }
                    }
                }
                break;
            }
            case 2: {
                var serviceManager = (ServiceManager) payload;
                var serviceX = serviceManager.service;
                if (serviceX == null) {
                    ((AdsContext) payload).getLogger().error.log("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                // As in kind 0, a set flag sends null in place of the property.
                serviceManager.sendToService(serviceX,
                        flag ? null : (ParcelableBase) owner,
                        (RequestInfo) target);
                serviceManager.flush();
                break;
            }
            case 3: {
                var tasks = (List) payload;
                // Loaders are built only when the list arrives empty; a non-empty list is kept as
                // it is and only has its timeouts reset below.
                if (tasks.isEmpty()) {
                    var autocomplete = (PeopleAutocomplete) target;
                    var appContext = autocomplete.appContext;
                    Objects.requireNonNull(appContext);
                    var executor = autocomplete.executor;
                    Objects.requireNonNull(executor);
                    var syncTask = autocomplete.syncTask;
                    Objects.requireNonNull(syncTask);
                    // The cache-directory loader is always added first.
                    File cacheDir = appContext.getCacheDir();
                    CacheStats stats = new CacheStats(1);
                    AidSetFactory dateit = AidSetFactory.of(new Matcher(1));
                    var loader = new CacheLoader(cacheDir, dateit, stats, executor, syncTask);
                    tasks.add(loader);
                    FlagStore store = FlagRegistry.instance.store;
                    // Flag 2 is read from the store's cache and, on a miss, resolved with a
                    // default of false; when it is true, a second loader over the files directory
                    // is added.
                    Object cachedFlag = FlagStore.cache.get(2);
                    var enabledFlag = (BooleanFlag) (cachedFlag == null
                            ? FlagStore.resolver.resolveBooleanFlag(2, "45686978", false)
                            : cachedFlag);
                    if (enabledFlag.get(null)) {
                        var fileDir = appContext.getFilesDir();
                        stats = new CacheStats(0);
                        dateit = AidSetFactory.of(new Matcher(0), new Matcher(2), new Matcher(3));
                        loader = new CacheLoader(fileDir, dateit, stats, executor, syncTask);
                        tasks.add(loader);
                    }
                    // With flag false an account loader is added as well. A null account in owner
                    // throws MissingValueException, after the directory loaders are already in the
                    // list.
                    if (!flag) {
                        var account = owner;
                        if (account == null) {
                            throw new MissingValueException();
                        }
                        var database = autocomplete.databaseFactory;
                        dateit = AidSetFactory.of(account);
                        var supplier = InstanceProviders.of(dateit);
                        var loader1 = new AccountLoader(appContext, supplier, executor, syncTask, database);
                        tasks.add(loader1);
                    }
                }
                // Every task in the list, whether just built or passed in, gets the same timeout.
                for (Object item : tasks) {
                    var task = (ExpiringTask) item;
                    FlagStore store = FlagRegistry.instance.store;
                    Object hourFlag = FlagStore.cache.get(3);
                    if (hourFlag == null) {
                        // On a cache miss, flag 3 resolves with a default of 720, which as hours
                        // is 30 days.
                        hourFlag = FlagStore.resolver.resolveLongFlag(3, "45686977", 720L);
                    }
                    var hours = ((LongFlag) hourFlag).get(null);
                    task.setTimeout(hours, TimeUnit.HOURS);
                }
                break;
            }
            default: {
                var dispatcher = (BaseApplication) owner;
                dispatcher.dispatchEvent((IntentEventWrapper) target, (EventType) payload, flag);
                break;
            }
        }
    }
}
