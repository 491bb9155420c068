/*
 * Bridges Flutter method calls on the "plugins.flutter.io/phenotype" channel to a Phenotype API
 * client. onMethodCall picks a branch by method name, builds a request from the call's arguments,
 * runs it, and attaches a listener on the shared executor that later answers the Flutter Result.
 * onAttachedToEngine sets the channel and application context, and onDetachedFromEngine clears
 * them, so requests depend on the plugin being attached. A static ConfigCache lets
 * cacheConfiguration start a fetch early for "updateConfig" to pick up, and "registerSync" hands
 * its snapshot to commitConfigurations, which converts it to a map and commits it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Flutter Plugin Bridge for Android Phenotype API */
public final class PhenotypePlugin implements MethodCallHandler, FlutterPlugin {

  public static final LoggerFactory logger =
      LoggerFactory.forName("com/google/android/flutter/plugins/phenotype/PhenotypeListener");

  // Handles communication via asynchronous method calls.
  private MethodChannel channel;
  // Provides application context for initialization.
  protected Context appContext;
  // Cached configuration, in case requests are made before the actual call completes.
  protected static final ConfigCache configCache = new ConfigCache((byte[]) null, (char[]) null);

  // Created lazily on first registration.
  public PhenotypePackage client;
  // Interlocking needed since we can have multiple simultaneous threads modifying client.
  public final Object lock;
  // Executor on which request callbacks run.
  private final Executor executor;

  /**
   * Creates the lock before any method can call ensureClient, and leaves the client unset until
   * first needed.
   */
  public PhenotypePlugin() {
    lock = new Object();
    client = null;
    // Every completion listener in this class runs on this executor rather than on the thread that
    // finished the task.
    executor = new ExecutorWrapper(Executors2.instance);
  }

  /**
   * Flattens a snapshot into the map sent back to Dart, with the keys snapshotToken, serverToken,
   * isDelta, flags and deletedFlags. Flags from all groups go into one map keyed by flag name, so
   * a name repeated in a later group overwrites the earlier value.
   */
  static Map<String, Object> createConfigurationsMap(
      ConfigurationSnapshot configuration) {
    Map<String, Object> configurationsMap = new HashMap<String, Object>();
    configurationsMap.put("snapshotToken", configuration.snapshotToken);
    configurationsMap.put("serverToken", configuration.serverToken);
    configurationsMap.put("isDelta", configuration.isDelta);
    List<String> deletedFlags = new ArrayList<>();
    Map<String, Object> flagsMap = new HashMap<String, Object>();
    for (ConfigurationGroup group : configuration.groups) {
      for (FlagValue flag : group.flags) {
        Object value = null;
        // Type codes 1 to 5 select boolean, string, long, double and byte-array values; any other
        // code is logged and left as null.
        switch(flag.type) {
          case 1:
            value = flag.asBoolean();
            break;
          case 2:
            value = flag.asString();
            break;
          case 3:
            value = flag.asLong();
            break;
          case 4:
            value = flag.asDouble();
            break;
          case 5:
            value = flag.asBytes();
            break;
          default:
            logger.atSevere()
                .withLocation("com/google/android/flutter/plugins/phenotype/PhenotypeListener", "createConfigurationsMap", 471, "PhenotypeListener.java")
                .log("Unknown flag value type: %d", flag.type);
            break;
        }
        // The key is stored even when the type was unknown, so Dart sees the flag with a null
        // value.
        flagsMap.put(flag.name, value);
      }
      String[] deletedFlagsInGroup = group.deletedFlags;
      for (int n = 0; n < deletedFlagsInGroup.length; n++) {
        String deletedFlag = deletedFlagsInGroup[n];
        deletedFlags.add(deletedFlag);
      }
      // The same list is stored again after each group and gathers deleted names from all groups;
      // if the snapshot has no groups, the "deletedFlags" key is never added.
      configurationsMap.put("deletedFlags", deletedFlags);
    }
    configurationsMap.put("flags", flagsMap);
    return configurationsMap;
  }

  /**
   * Starts a fetch for the package with no user id and stores the transformed future under a
   * (package, null) identifier. A later "updateConfig" can then use the pending result instead of
   * starting its own fetch.
   */
  public static void cacheConfiguration(PhenotypeApiClient client, String mendelPackageName) {
    ApiTask future = client.fetchConfigurations(mendelPackageName, StringUtils.nullIfBlank(null), null);
    ObservableFuture resultCallbackFuture = FutureTransforms.transform(
        Clock.fromTask(future),
        new RequestResultMapper(client), new ExecutorWrapper(Executors2.instance));
    ((Map) configCache.map).put(new ConfigurationIdentifier(mendelPackageName, null), resultCallbackFuture);
  }

  /**
   * Creates the shared client at most once; the lock keeps two background-queue calls from both
   * seeing null and creating it twice.
   */
  private final void ensureClient() {
    synchronized(lock) {
      if (client == null) {
        client = PhenotypeClients.create(appContext);
      }
    }
  }

  /**
   * Runs a register request and passes its outcome, together with snapshotHandler and result, to
   * RegisterCallback, optionally behind a timeout. Unboxing appVersion and calling toArray on
   * sources throw NullPointerException if either argument is missing.
   */
  private final void registerSyncInternal(Result result, String packageName, Integer appVersion, List<String> sources, byte[] appParams, String userId, String snapshotToken,  Integer timeOutMS, SnapshotHandler snapshotHandler) {
    ensureClient();
    ApiKey api = PhenotypeApis.API;
    ApiClientBase client = new PhenotypeApiClient(appContext);
    int version = appVersion;
    String[] sourceArray = sources.toArray(new String[0]);
    // A null snapshot token is sent as an empty string.
    String token = StringUtils.emptyIfNull(snapshotToken);
    RequestBuilder builder = new RequestBuilder();
    builder.request = new RegisterRequest(
        packageName, version, sourceArray, appParams, StringUtils.nullIfBlank(userId), token);
    ApiTask task = client.execute(builder.build());
    ApiTask resultTask = task;
    // A timeout applies only to a positive value; null or 0 lets the task run for as long as it
    // takes. For example, 5000 posts the timeout runnable 5000 ms later.
    if (timeOutMS != null && timeOutMS.intValue() > 0) {
      // Wrap the task so that it times out after timeOutMS.
      long timeout = timeOutMS.intValue();
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Both checks always hold here, because the branch already requires a positive value and the
      // unit is a constant.
      Checks.checkArgument(timeout > 0L, "Timeout must be positive");
      NullChecks.checkNotNull(unit, "TimeUnit must not be null");
      TaskSource cancellationSource = new TaskSource<>();
      TaskSource timeoutSource = new TaskSource<>(cancellationSource);
      // Both the delayed TimeoutRunnable on the main looper and the CompletionListener on the
      // original task are given timeoutSource. The caller then watches timeoutSource's task in
      // place of the original one.
      MainHandler handler = new MainHandler(Looper.getMainLooper());
      handler.postDelayed(new TimeoutRunnable(timeoutSource, 3, null), unit.toMillis(timeout));
      task.addOnCompleteListener(new CompletionListener(handler, timeoutSource, cancellationSource, 2));
      resultTask = timeoutSource.task;
    }
    resultTask.addOnCompleteListener(executor, new RegisterCallback(snapshotHandler, result, 1));
  }

  /**
   * Builds a new API client from the current application context on every call.
   */
  protected final ApiTask commitSnapshot(String snapshotToken) {
    ApiKey api = PhenotypeApis.API;
    return new PhenotypeApiClient(appContext).commitSnapshot(snapshotToken);
  }

  /**
   * The map is built before the attach check, so a snapshot with an unknown flag type is still
   * logged while the plugin is detached. In that case nothing is sent to methodCallContext.
   */
  public final void commitConfigurations(Result methodCallContext, String mendelPackageName, ConfigurationSnapshot snapshot) {
    Map<String, Object> configurationsMap = createConfigurationsMap(snapshot);
    if (appContext == null) {
      logger.atWarning()
          .withLocation("com/google/android/flutter/plugins/phenotype/PhenotypeListener", "commit", 322, "PhenotypeListener.java")
          .log("Phenotype commit while the plugin was detached. Ignoring.");
    }
    else {
      // CommitListener receives the converted map and package name so it can report after the
      // commit task completes.
      commitSnapshot(snapshot.snapshotToken)
          .addOnCompleteListener(executor, new CommitListener(this, configurationsMap, mendelPackageName, methodCallContext, 1));
    }
  }

  /**
   * A blank userId is sent as null, and a null snapshot token as an empty string.
   */
  public final void fetchConfigurations(Result result, String packageName, String userId, String snapshotToken) {
    ApiKey api = PhenotypeApis.API;
    new PhenotypeApiClient(appContext)
        .fetchConfigurations(packageName, StringUtils.nullIfBlank(userId), StringUtils.emptyIfNull(snapshotToken))
        .addOnCompleteListener(executor, new CompletionListener(this, result, packageName, 1));
  }

  //region FlutterPlugin
  @Override
  public final void onAttachedToEngine(FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    // A background task queue makes the channel run onMethodCall off the platform thread, which is
    // why client creation is locked.
    BinaryMessenger.TaskQueue queue = messenger.makeBackgroundTaskQueue();
    channel = new MethodChannel(
        messenger, "plugins.flutter.io/phenotype", StandardMethodCodec.INSTANCE, queue);
    channel.setMethodCallHandler(this);
    // The context is set after the handler is registered, so a call arriving in between would see
    // a null context.
    appContext = binding.getApplicationContext();
  }

  @Override
  public final void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Clearing appContext is what makes commitConfigurations ignore commits that arrive after
    // detach.
    channel.setMethodCallHandler(null);
    channel = null;
    appContext = null;
  }
  //endregion

  @Override
  public final void onMethodCall(MethodCall methodCall, Result result) {
    switch (methodCall.method) {
        case "registerSync":
        {
          String packageName = methodCall.argument("package");
          // The handler commits the returned snapshot, and the commit's listener answers the Dart
          // result.
          registerSyncInternal(result, packageName, methodCall.argument("appVersion"), methodCall.argument("srcs"), methodCall.argument("appParams"), methodCall.argument("userId"), methodCall.argument("snapshotToken"), methodCall.argument("timeOutMS"), snapshot ->
              commitConfigurations(result, packageName, snapshot));
          break;
        }
        case "registerSyncWithoutCommitting":
        {
          // The snapshot goes to SnapshotReply, which holds the result, so nothing is committed
          // here.
          registerSyncInternal(result, methodCall.argument("package"), methodCall.argument("appVersion"), methodCall.argument("srcs"), methodCall.argument("appParams"), methodCall.argument("userId"), methodCall.argument("snapshotToken"), methodCall.argument("timeOutMS"), new SnapshotReply(result));
          break;
        }
        case "updateConfig":
        {
          String packageName = methodCall.argument("package");
          String userId = methodCall.argument("userId");
          String snapshotToken = methodCall.argument("snapshotToken");
          ConfigCache cache = PhenotypePlugin.configCache;
          // Use the configuration fetched ahead of time, if any.
          ObservableFuture cachedConfigurationFuture =
              (ObservableFuture) ((Map) cache.map).get(new ConfigurationIdentifier(packageName, userId));
          // The cached future is used only when one exists and snapshotToken is not blank;
          // otherwise a fresh fetch runs. The entry is removed once its callback is attached, so
          // one cached fetch serves at most one such call.
          if (cachedConfigurationFuture != null && StringUtils.isNotBlank(snapshotToken)) {
            FutureCallbacks.addCallback(cachedConfigurationFuture,
                new CachedConfigCallback(this, result, packageName, userId, snapshotToken, 1), executor);
            ((Map) cache.map).remove(new ConfigurationIdentifier(packageName, userId));
          }
          else {
            fetchConfigurations(result, packageName, userId, snapshotToken);
          }
          break;
        }
        case "commitConfig":
        {
          String snapshotToken = methodCall.argument("snapshotToken");
          commitSnapshot(snapshotToken)
              .addOnCompleteListener(executor, new TaskCompleteCallback(result, 6));
          break;
        }

        case "register":
        {
          String packageName = methodCall.argument("package");
          // Unboxing to int throws NullPointerException if "appVersion" is absent.
          int appVersion = methodCall.argument("appVersion");
          List<String> srcs = methodCall.argument("srcs");
          byte[] appParams = methodCall.argument("appParams");
          ensureClient();
          ApiKey api = PhenotypeApis.API;
          PhenotypeApiClient client = new PhenotypeApiClient(appContext);
          client.register(packageName, appVersion, srcs.toArray(new String[0]), appParams)
              .addOnCompleteListener(executor, new TaskCompleteCallback(result, 3));
          break;
        }
        case "unregister":
        {
          String packageName = methodCall.argument("package");
          ApiKey api = PhenotypeApis.API;
          ApiClientBase client = new PhenotypeApiClient(appContext);
          RequestBuilder builder = new RequestBuilder();
          builder.request = new UnregisterRequest(packageName, 1);
          client.execute(builder.build())
              .addOnCompleteListener(executor, new TaskCompleteCallback(result, 2));
          break;
        }
        case "setFlagOverride":
        {
          String packageName = methodCall.argument("package");
          String userId = methodCall.argument("userId");
          String flagName = methodCall.argument("flagName");
          // As with "register", a missing "flagType" fails while unboxing.
          int flagType = methodCall.argument("flagType");
          String flagValue = methodCall.argument("flagValue");
          ApiKey api = PhenotypeApis.API;
          PhenotypeApiClient client = new PhenotypeApiClient(appContext);
          FlagValue[] flags = {new FlagValue(flagName, flagValue, flagType)};
          ApiTask task;
          // If the client fails this availability check, the request is skipped and the
          // API-unavailable task is reported through the same callback.
          if (!client.isApiAvailable(10400000)) {
            task = PhenotypeApiClient.apiUnavailable();
          } else {
            RequestBuilder builder = new RequestBuilder();
            builder.request = new ConfigRequest(packageName, userId, flags, 0);
            task = client.execute(builder.build());
          }
          task.addOnCompleteListener(executor, new TaskCompleteCallback(result, 5));
          break;
        }
        case "setExternalExperimentIds":
        {
          List<Long> experimentIds = methodCall.argument("experimentIds");
          String namespace = methodCall.argument("namespace");
          String logSourceStr = methodCall.argument("logSourceStr");
          ApiKey api = PhenotypeApis.API;
          ApiClientBase client = new PhenotypeApiClient(appContext);
          // Converts the Dart list of Long values into the int array the request takes.
          int[] ids = IntArrays.fromList(experimentIds);
          RequestBuilder builder = new RequestBuilder();
          builder.request = new ConfigRequest(namespace, logSourceStr, ids, 3);
          client.execute(builder.build())
              .addOnCompleteListener(executor, new TaskCompleteCallback(result, 4));
          break;
        }
      default: {
        // Any method name not listed above is answered as not implemented.
        result.notImplemented();
        break;
      }
    }
  }
}
