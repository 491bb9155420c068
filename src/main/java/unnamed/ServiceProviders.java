/*
 * Supplies the objects a dependency graph needs: executors and dispatchers, shared preferences,
 * the app's version code and name, the runtime environment, a logger factory, a clock, a random
 * source and a push-messaging handler. Most providers are static, take their inputs as arguments
 * and share no state, except that the default executor and the clock come from static holders.
 * Null inputs and null results are rejected by calling getClass(), which throws
 * NullPointerException. The instance get() picks what to build from the id given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import j$.time.Instant;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ServiceProviders implements InstanceFactory {
    /**
     * Chooses the branch of get().
     */
    private final int id;

    public ServiceProviders(int id) {
        this.id = id;
    }

  static public ScheduledTaskExecutor provideDefaultExecutor() {
    // Every call returns the same holder-owned scheduler, not a new one.
    ScheduledTaskExecutor r = SchedulerHolder.defaultScheduler;
    r
        .getClass();
    return r;
  }

    public static TaskExecutor provideTaskExecutor() {
        // Each call creates a new pool of four fixed threads, so callers that want one pool must
        // keep the result.
        TaskExecutor taskExecutor =
                ExecutorWrappers.wrap(
                        Executors.newFixedThreadPool(
                                /* nThreads= */ 4));
        taskExecutor.getClass();
        return taskExecutor;
    }

    public static SharedPreferences provideSharedPreferences(Context appContext, Policy name) {
        SharedPreferences result = appContext
                .getSharedPreferences(
                        (String) ((PresentPolicy) name).value, Context.MODE_PRIVATE);
        result.getClass();
        return result;
    }

    public static PushMessagingHandler providePushMessagingHandler(Context appContext,
            Object payloadStore, Object cloudMessagingPingEncoder, Object methodChannel,
            InstanceHandle clientInfo, String packageName, TaskExecutor executor,
            ScheduledTaskExecutor scheduledExecutor,
            RegistrationDataStore dataStore) {
        Object unused = PushMessagingHandler.initMarker;
        // The untyped arguments are cast to their concrete types, so passing the wrong kind throws
        // ClassCastException before the handler is built.
        DevicePayloadStore devicePayloadStore = (DevicePayloadStore) payloadStore;
        PushMessagingMethodChannel pushChannel = (PushMessagingMethodChannel) methodChannel;
        PingEncoder pingEncoder = (PingEncoder) cloudMessagingPingEncoder;
        return new PushMessagingHandler(appContext,
                devicePayloadStore,
                pingEncoder, pushChannel, clientInfo, packageName,
                executor,
                scheduledExecutor,
                dataStore);
    }

    public static ScheduledTaskExecutor provideScheduler() {
        ScheduledThreadPoolExecutor scheduler =
                new MonitoringScheduledExecutor(RuntimeServices.newThreadFactory("Scheduler",
                        new ThreadConfigurer(1)));
        // Cancelled tasks leave the work queue at once instead of waiting for their delay to pass.
        scheduler.setRemoveOnCancelPolicy(true);
        ScheduledTaskExecutor taskScheduler =
                ExecutorWrappers.wrapScheduled(scheduler);
        taskScheduler.getClass();
        return taskScheduler;
    }

  public static ThreadMonitoringConfiguration createThreadMonitor(
          Map threadMonitoringConfigurationOptional) {

    MapFactory options = (MapFactory) threadMonitoringConfigurationOptional;
    ThreadMonitoringConfiguration config;
    // No configuration gives the default, exactly one is used as given, and two or more throw
    // IllegalArgumentException.
    switch (options.size) {
      case 0:
        config = new DefaultThreadMonitoringConfiguration();
        break;
      case 1:
        config =
                (ThreadMonitoringConfiguration) Checks.onlyElement(
                        ((ValueCollection) options.valueCollection()).valueIterator());
        break;
      default:
        throw new IllegalArgumentException("More than 1 ThreadMonitoringConfiguration");
    }
    config.isEnabled();
    config.isEnabled();
    config.isEnabled();
    config.sampleRate();
    config.sampleRate();
    config.checkIntervalMillis();
    config.checkIntervalMillis();
    config.checkIntervalMillis();
    config.stallThresholdMillis();
    config.stallThresholdMillis();
    config.maxReports();
    config.maxReports();
    config.maxReports();
    config.monitoredThreads();
    config.monitoredThreads();
    config.getClass();
    return config;
  }

    public static Policy provideVersionCode(Context applicationContext) {
        int unused = AppVersions.initMarker;
        applicationContext
                .getClass();

        Policy possibleVersionCode;
        try {
            PackageManager pm = applicationContext.getPackageManager();
            String packageName = applicationContext.getPackageName();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, /* flags= */ 0);

            // PackageInfo.versionCode is the legacy int code; it is boxed and wrapped as present.
            Integer versionCode = packageInfo.versionCode;
            possibleVersionCode = new PresentPolicy(versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            CommonUtil.logWithCause(AppVersionsLog.logger.atWarning(),
                    "Did not find own package, this should be impossible.", e);

      possibleVersionCode = AbsentPolicy.INSTANCE;
    }
    return possibleVersionCode;
  }

    public static Policy provideVersionName(Context applicationContext) {
        int unused = AppVersions.initMarker;
        applicationContext
                .getClass();

        Policy possibleVersionName;
        try {
            PackageManager pm = applicationContext.getPackageManager();
            String packageName = applicationContext.getPackageName();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, /* flags= */ 0);

            String versionName = packageInfo.versionName;
            // versionName can be null on PackageInfo, so it goes through Policy.fromNullable
            // rather than PresentPolicy.
            possibleVersionName = Policy.fromNullable(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            CommonUtil.logWithCause(AppVersionsLog.logger.atWarning(),
                    "Did not find own package, this should be impossible.", e);

      possibleVersionName = AbsentPolicy.INSTANCE;
    }
    return possibleVersionName;
  }

    public static EventLoggerFactory provideLoggerFactory(Context application,
            LogSequencer sequencerFactory) {
        application
                .getClass();
        // Client info is an empty default message built from the builder, with no fields set.
        MessageBuilder builder = ClientInfo.DEFAULT_INSTANCE.createBuilder();
        builder.getClass();
        LiteMessage message = builder.build();
        message.getClass();
        ClientInfo clientInfo = (ClientInfo) message;

        return SharedFactories
                        .createLoggerFactory(
                                new StaticClientInfo(
                                        clientInfo),
                                sequencerFactory, new ContextBoundTask(application, 11), /* maxLogThreads= */ 6);
    }

    /**
     * Provides an executor for running all background tasks combined with a
     * scheduled executor for time delays.
     */
    public static ScheduledTaskExecutor provideBackgroundExecutor() {
        int unused = GnpExecutors.initMarker;
        // Threads are named from the pattern, with %d replaced by a per-thread number.
        ThreadFactoryConfig threadConfig = new ThreadFactoryConfig();
        threadConfig.setNameFormat("gnp-background-thread-%d");
        TaskExecutor nym =
                ExecutorWrappers.wrap(
                        Executors.newFixedThreadPool(
                                4,
                                ThreadFactoryConfig.build(threadConfig)));
        ScheduledTaskExecutor nyn =
                ExecutorWrappers.wrapScheduled(
                        Executors.newSingleThreadScheduledExecutor());

        // Work runs on the four-thread pool while delays come from a separate single-thread
        // scheduler, so a long task never holds up the timer.
        return new CompositeScheduledExecutor(nym, nyn, 0);
    }

    public static void validateExecutor(ScheduledTaskExecutor executor) {
        int unused = GnpExecutors.initMarker;
        executor.getClass();
    }

    public static ScheduledTaskExecutor provideBlockingExecutor() {
        int unused = GnpExecutors.initMarker;
        ThreadFactoryConfig threadConfig = new ThreadFactoryConfig();
        threadConfig.setNameFormat("gnp-blocking-thread-%d");
        // A cached pool grows with demand and has no thread limit, unlike the four-thread
        // background pool; delays again use a single-thread scheduler.
        TaskExecutor nym =
                ExecutorWrappers.wrap(
                        Executors.newCachedThreadPool(
                                ThreadFactoryConfig.build(threadConfig)));
        ScheduledTaskExecutor nyn =
                ExecutorWrappers.wrapScheduled(
                        Executors.newSingleThreadScheduledExecutor());

        return new CompositeScheduledExecutor(nym, nyn, 0);
  }

  /** Initializes a sequencer for jobs which have been scheduled for future execution. */
  public static TaskDispatcher provideScheduledDispatcher(TaskExecutor blockingExecutor) {
    blockingExecutor.getClass();
    // Each call wraps the executor in a new ExecutorDispatcher; the three dispatcher providers
    // differ only in the executor passed in.
    return new ExecutorDispatcher(blockingExecutor);
  }

  public static TaskDispatcher provideBlockingDispatcher(TaskExecutor blockingTaskExecutor) {
    blockingTaskExecutor.getClass();
    return new ExecutorDispatcher(blockingTaskExecutor);
  }

  public static TaskDispatcher provideBackgroundDispatcher(TaskExecutor backgroundTaskExecutor) {
    backgroundTaskExecutor.getClass();
    return new ExecutorDispatcher(backgroundTaskExecutor);
  }

  /** Provides the environment, honouring the environment override flag when it is set. */
  public static GnpEnvironment provideEnvironment(EnvironmentConfig envConfig,
          FlagInitializer platform, Context androidContext) {
    int unused = EnvironmentResolver.initMarker;
    envConfig.getClass();
    platform.getClass();
    androidContext.getClass();
    // Flags are read only after the platform is initialized with the context, so this must come
    // before the override is read.
    platform.initialize(androidContext);

    EnvironmentFlags unusedFlags = EnvironmentFlagsHolder.INSTANCE.flags;
    GnpEnvironment result;
    String flagValue = (String) EnvironmentFlags.environmentOverride.value();
    // An empty override skips straight to the configured environment.
    if (flagValue.length() > 0) {
      try {
        // Enum.valueOf needs the exact constant name, so a lowercase spelling throws, is logged,
        // and falls back.
        result = Enum.valueOf(GnpEnvironment.class, flagValue);
        result.getClass();
        return result;
      } catch (IllegalArgumentException e) {
        // Fall through to the configured environment.
        LogApi logApi = (LogApi) ((LogApi) EnvironmentResolverLog.logger.atWarning()).withCause(e);
        EnvironmentType environment = envConfig.environment;
        environment.getClass();
        logApi.log(
                        "Invalid environment_override value %s, falling back to %s",
                        flagValue,
                        SharedFactories.toEnvironment(environment).name());
      }
    }
    // Reached when the override is empty or invalid; the configured type is converted to a
    // GnpEnvironment.
    EnvironmentType environment = envConfig.environment;
    environment.getClass();
    result = SharedFactories.toEnvironment(environment);
    result.getClass();
    return result;
  }

  public static ClockProvider provideClock() {
    // Returns the shared singleton clock.
    ClockProvider r = ClockProvider.INSTANCE;
    r
            .getClass();
    return r;
  }

    public static SharedPreferences provideRegistrationPreferences(Context appContext) {
      appContext
              .getClass();
        // Registration data uses its own fixed, app-private preferences file, separate from
        // provideSharedPreferences.
        SharedPreferences gnpPrefs =
                appContext
                        .getSharedPreferences(
                                "fcm_registration_data", Context.MODE_PRIVATE);
        gnpPrefs.getClass();
        return gnpPrefs;
    }

  public static ContextHolder2 provideContextHolder(
          InstanceHandle clientInfo, TaskDispatcher sequencer) {
    clientInfo
            .getClass();
    sequencer
            .getClass();
        // Both arguments are null-checked before use.
        return new ContextHolder2(clientInfo, sequencer, null);
  }

  public static Random provideRandom(RuntimeServices services) {
    services
            .getClass();
    // Seeded from the current epoch milliseconds, so two instances made in the same millisecond
    // give the same sequence; services is only null-checked.
    return new Random(Instant.now().toEpochMilli());
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        throw null;
      case 1:
        throw null;
      case 2:
        throw null;
      case 3:
        throw null;
      case 4:
        // Id 4 builds a fresh RuntimeServices on each call.
        return new RuntimeServices(0);
      case 5:
        throw null;
      case 6:
        throw null;
      case 7:
        throw null;
      case 8:
        throw null;
      case 9:
        throw null;
      case 10:
        throw null;
      case 11:
        throw null;
      case 12:
        throw null;
      case 13:
        throw null;
      case 14:
        throw null;
      case 15:
        throw null;
      case 16:
        throw null;
      case 17:
        throw null;
      case 18:
        throw null;
      case 19:
        throw null;
      default:
        throw null;
    }
  }
}
