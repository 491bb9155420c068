/*
 * Connects a Flutter method channel to a configuration API. onAttachedToEngine creates the channel
 * on a background task queue and stores the application context. onMethodCall sends each method
 * name to an API call, and a completion listener running on a background scheduler executor
 * answers the Flutter result. Configuration snapshots are turned into plain maps by
 * createConfigurationsMap before they cross the channel, and registerSync can be bounded by a
 * timeout posted on the main looper. A static ConfigCache keeps fetch futures keyed by
 * ConfigurationIdentifier until updateConfig takes them. onDetachedFromEngine clears the channel
 * and the context.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class PhenotypeFlutterPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {
    /**
     * Created on demand under lock by ensurePhenotypeApi and stays null until a register path
     * first runs.
     */
    public PhenotypePackage phenotypeApi = null;
    private MethodChannel channel;
    /**
     * Set in onAttachedToEngine and cleared in onDetachedFromEngine. commitSnapshot treats null as
     * "detached".
     */
    protected Context context;
    public final Object lock;
    /**
     * Static, so every plugin instance and addPendingUpdate share the same map of pending update
     * futures.
     */
    protected static final ConfigCache configCache = new ConfigCache();
    public static final Logger2 logger = Logger2.forClass("com/google/android/flutter/plugins/phenotype/PhenotypeListener");
    /**
     * Completion listeners are dispatched through this background executor, so result handling
     * does not run on the thread that completed the task.
     */
    private final Executor executor;

    public PhenotypeFlutterPlugin() {
        Scheduler scheduler = Schedulers.background;
        SchedulerExecutor schedulerExecutor = new SchedulerExecutor(Schedulers.background);
        this.lock = new Object();
        this.executor = schedulerExecutor;
    }

    /**
     * Builds the map sent back over the channel, with the keys snapshotToken, serverToken,
     * isDelta, flags (flag name to value) and deletedFlags.
     */
    static Map createConfigurationsMap(ConfigSnapshot snapshot) {
        Map hashMap = new HashMap();
        hashMap.put("snapshotToken", snapshot.snapshotToken);
        hashMap.put("serverToken", snapshot.serverToken);
        hashMap.put("isDelta", snapshot.isDelta);
        List arrayList = new ArrayList();
        Map hashMap2 = new HashMap();

        // Flags from every group go into one map, so a later group that has the same flag name
        // overwrites the earlier value.
        for(FlagGroup flagGroup : snapshot.flagGroups) {
            for(PhenotypeFlag flag : flagGroup.flags) {
                Object value = null;
                // Types 1 to 5 select the long, boolean, double, string and bytes accessor. Any
                // other type is logged and the flag is still stored, with a null value.
                switch(flag.valueType) {
                    case 1 -> value = flag.longValue();
                    case 2 -> value = flag.booleanValue();
                    case 3 -> value = flag.doubleValue();
                    case 4 -> value = flag.stringValue();
                    case 5 -> value = flag.bytesValue();
                    default -> logger.atWarning().withLogSite("com/google/android/flutter/plugins/phenotype/PhenotypeListener", "createConfigurationsMap", 452, "PhenotypeListener.java").log("Unknown flag value type: %d", flag.valueType);
                }

                hashMap2.put(flag.name, value);
            }

            String[] strs = flagGroup.deletedFlagNames;

            for(String str : strs) {
                arrayList.add(str);
            }

            // The same list is stored again on every pass and keeps growing, so it ends up holding
            // the deleted names of all groups. If there are no groups, the deletedFlags key is
            // absent.
            hashMap.put("deletedFlags", arrayList);
        }

        hashMap.put("flags", hashMap2);
        return hashMap;
    }

    /**
     * Starts a snapshot fetch for the package with an empty user id and caches it under key
     * (packageName, null). A later updateConfig with a null userId and no token can then reuse
     * this fetch instead of starting a new one.
     */
    public static void addPendingUpdate(PhenotypeApi phenotypeApi, String packageName) {
        Future2 update = FutureTransforms.toFuture(phenotypeApi.getConfigurationSnapshot(packageName, "", null));
        PendingUpdate pendingUpdate = new PendingUpdate(phenotypeApi);
        Scheduler scheduler = Schedulers.background;
        Executor executor = new SchedulerExecutor(Schedulers.background);
        int combinerState = FutureCombiner.state;
        // The wrapper future, not the raw fetch, is what gets cached. It is attached as a listener
        // of the fetch through the background executor.
        TimeoutFuture futureCallback = new TimeoutFuture(update, pendingUpdate);
        update.addListener(futureCallback, ArrayUtils.propagatingExecutor(executor, futureCallback));
        ((Map) configCache.pendingUpdates).put(new ConfigurationIdentifier(packageName, null), futureCallback);
    }

    /**
     * Commits the given snapshot token through a new PhenotypeApi built on the current context and
     * returns the pending task.
     */
    protected final PendingTask loadSnapshot(String snapshotToken) {
        Context context = this.context;
        ContextHolder2 contextHolder = PhenotypeModule.holder;
        return (new PhenotypeApi(context)).commitToConfiguration(snapshotToken);
    }

    private void ensurePhenotypeApi() {
        // Checking inside the lock means concurrent callers create at most one client.
        synchronized(this.lock) {
            if (this.phenotypeApi == null) {
                Context context2 = this.context;
                this.phenotypeApi = PhenotypeClients.create(context2);
            }
        }
    }

    /**
     * The map is built before the attachment check. When detached, this method only logs, and
     * nothing is sent to result2 here.
     */
    public final void commitSnapshot(MethodChannel.Result result2, String packageName, ConfigSnapshot snapshot) {
        PhenotypeFlutterPlugin plugin = this;
        Map configurationMap = createConfigurationsMap(snapshot);
        if (this.context == null) {
            logger.atInfo().withLogSite("com/google/android/flutter/plugins/phenotype/PhenotypeListener", "commit", 313, "PhenotypeListener.java").log("Phenotype commit while the plugin was detached. Ignoring.");
        } else {
            // CommitListener gets the prepared map, the package and the result, and handles the
            // commit outcome.
            plugin.loadSnapshot(snapshot.snapshotToken).addOnCompleteListener(plugin.executor, new CommitListener(plugin, configurationMap, packageName, result2));
        }
    }

    /**
     * Registers and asks for a snapshot, normalizing userId and token first. The final callback
     * passes the snapshot to consumer: registerSync commits it, and registerSyncWithoutCommitting
     * hands it to a ResultAdapter.
     */
    private void registerSyncWithTimeout(MethodChannel.Result result2, String packageName, Integer version, List srcList, byte[] params, String userId, String token, Integer timeoutMs, SnapshotConsumer consumer) {
        PhenotypeFlutterPlugin plugin = this;
        plugin.ensurePhenotypeApi();
        Context context = plugin.context;
        ContextHolder2 contextHolder = PhenotypeModule.holder;
        PendingTask future = (new PhenotypeApi(context)).registerSync(packageName, version, (String[])srcList.toArray(new String[0]), params, Preconditions2.normalizeUserId(userId), Preconditions2.normalizeSnapshotToken(token));
        Object resFuture;
        // A null, zero or negative timeOutMS skips the timeout, and the callback listens to the
        // registration task itself.
        if (timeoutMs != null && timeoutMs > 0) {
            long timeout = timeoutMs;
            boolean isValid = timeout > 0L;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            ParcelHelper.checkArgument(isValid, "Timeout must be positive");
            ParcelHelper.checkNotNull(timeUnit, "TimeUnit must not be null");
            SpanStack spanStack = new SpanStack((byte[])null, (byte[])null);
            // With a timeout, the callback listens to the source's task. That task is fed by a
            // CompletionListener on the registration task and by a TimeoutRunnable posted on the
            // main looper timeout milliseconds later.
            PendingTaskSource source = new PendingTaskSource(spanStack);
            MainHandler handler = new MainHandler(Looper.getMainLooper());
            handler.postDelayed(new TimeoutRunnable(source, 12, null), timeout);
            future.addOnCompleteListener(new CompletionListener(handler, source, spanStack, 2));
            resFuture = source.task;
        } else {
            resFuture = future;
        }

        Executor executor = this.executor;
        RegisterCallback callback = new RegisterCallback(consumer, result2, 1);
        ((PendingTask)resFuture).addOnCompleteListener(executor, callback);
    }

    /**
     * A null userId is sent as "" and a null or empty token as null. The CompletionListener
     * answers result2 for this package.
     */
    public final void fetchConfig(MethodChannel.Result result2, String packageName, String userId, String token) {
        PhenotypeFlutterPlugin plugin = this;
        Context context = plugin.context;
        ContextHolder2 contextHolder = PhenotypeModule.holder;
        ((new PhenotypeApi(context)).getConfigurationSnapshot(packageName, userId == null ? "" : userId, true == Preconditions2.isNullOrEmpty(token) ? null : token)).addOnCompleteListener(plugin.executor, new CompletionListener(plugin, result2, packageName, 1));
    }

    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        // A background task queue makes incoming method calls run off the platform thread.
        BinaryMessenger.TaskQueue taskQueue = messenger.makeBackgroundTaskQueue();
        this.channel = new MethodChannel(messenger, "plugins.flutter.io/phenotype", StandardMethodCodec.INSTANCE, taskQueue);
        this.channel.setMethodCallHandler(this);
        this.context = binding.getApplicationContext();
    }

    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The handler is removed before the context is cleared. After this, commitSnapshot ignores
        // late commits.
        this.channel.setMethodCallHandler(null);
        this.channel = null;
        this.context = null;
    }

    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result2) {
        PhenotypeFlutterPlugin plugin = this;
        // args holds the method name first and is later reused for string arguments.
        String args = methodCall.method;
        List list = null;
        String str = null;
        String pkg = null;
        switch(args) {
            case "register":
                args = (String)methodCall.argument("package");
                // appVersion is required here, because a missing value fails the unboxing to int.
                int version = (Integer)methodCall.argument("appVersion");
                list = (List)methodCall.argument("srcs");
                byte[] bytes = (byte[])methodCall.argument("appParams");
                // Makes sure the shared client exists before registering. The call itself still
                // goes through a new PhenotypeApi.
                plugin.ensurePhenotypeApi();
                Context context = plugin.context;
                ContextHolder2 contextHolder = PhenotypeModule.holder;
                ((new PhenotypeApi(context)).register(args, version, (String[])list.toArray(new String[0]), bytes)).addOnCompleteListener(plugin.executor, new TaskCompleteCallback(result2, 3));
                break;
            case "registerSync":
                String syncPackage = (String)methodCall.argument("package");
                // The consumer commits the returned snapshot and answers with the configuration
                // map.
                registerSyncWithTimeout(result2, syncPackage, (Integer)methodCall.argument("appVersion"), (List)methodCall.argument("srcs"), (byte[])methodCall.argument("appParams"), (String)methodCall.argument("userId"), (String)methodCall.argument("snapshotToken"), (Integer)methodCall.argument("timeOutMS"), (snapshot) -> plugin.commitSnapshot(result2, syncPackage, snapshot));
                break;
            case "registerSyncWithoutCommitting":
                // Same registration, but the snapshot goes to a ResultAdapter instead of being
                // committed.
                registerSyncWithTimeout(result2, (String)methodCall.argument("package"), (Integer)methodCall.argument("appVersion"), (List)methodCall.argument("srcs"), (byte[])methodCall.argument("appParams"), (String)methodCall.argument("userId"), (String)methodCall.argument("snapshotToken"), (Integer)methodCall.argument("timeOutMS"), new ResultAdapter(result2));
                break;
            case "unregister":
                str = (String)methodCall.argument("package");
                Context context2 = plugin.context;
                ContextHolder2 contextHolder2 = PhenotypeModule.holder;
                ((new PhenotypeApi(context2)).unregister(str)).addOnCompleteListener(plugin.executor, new TaskCompleteCallback(result2, 2));
                break;
            case "updateConfig":
                pkg = (String)methodCall.argument("package");
                str = (String)methodCall.argument("userId");
                args = (String)methodCall.argument("snapshotToken");
                Map pendingUpdates = (Map) configCache.pendingUpdates;
                Future2 pendingUpdate = (Future2)pendingUpdates.get(new ConfigurationIdentifier(pkg, str));
                // A cached fetch is reused only when one exists for exactly (package, userId) and
                // no snapshot token was passed. Otherwise a fresh fetch is made.
                if (pendingUpdate != null && Preconditions2.isNullOrEmpty(args)) {
                    pendingUpdate.addListener(new ResultListener2(pendingUpdate, new UpdateCallback(plugin, result2, pkg, str, args)), plugin.executor);
                    // Removing the entry after attaching the listener means each cached fetch
                    // serves at most one update.
                    pendingUpdates.remove(new ConfigurationIdentifier(pkg, str));
                } else {
                    plugin.fetchConfig(result2, pkg, str, args);
                }
                break;
            case "commitConfig":
                (plugin.loadSnapshot((String)methodCall.argument("snapshotToken"))).addOnCompleteListener(plugin.executor, new TaskCompleteCallback(result2, 6));
                break;
            case "setExternalExperimentIds":
                list = (List)methodCall.argument("experimentIds");
                str = (String)methodCall.argument("namespace");
                pkg = (String)methodCall.argument("logSourceStr");
                Context context3 = plugin.context;
                ContextHolder2 contextHolder3 = PhenotypeModule.holder;
                ((new PhenotypeApi(context3)).setExternalExperimentIds(ArrayUtils.toExperimentIds(list), str, pkg)).addOnCompleteListener(plugin.executor, new TaskCompleteCallback(result2, 4));
                break;
            case "setFlagOverride":
                args = (String)methodCall.argument("package");
                String userId = (String)methodCall.argument("userId");
                String flagName = (String)methodCall.argument("flagName");
                // flagType must be present, since it is unboxed to int. The flag value always
                // travels as a string.
                int flagType = (Integer)methodCall.argument("flagType");
                String flagValue = (String)methodCall.argument("flagValue");
                Context context1 = plugin.context;
                ContextHolder2 contextHolder1 = PhenotypeModule.holder;
                ((new PhenotypeApi(context1)).setFlagOverride(args, userId, flagName, flagType, flagValue)).addOnCompleteListener(plugin.executor, new TaskCompleteCallback(result2, 5));
                break;
            default:
                // Any other method name is answered as not implemented.
                result2.notImplemented();
        }
    }
}
