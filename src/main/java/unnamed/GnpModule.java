/*
 * Static factories that build the notification stack's parts from collaborators the caller
 * supplies. They produce two databases at paths resolved through GnpFlutterFilePathProvider, a
 * registration client backed by a file and by preference data, task schedulers that differ only in
 * the integer given to InstanceSupplier, a metrics reporter, and the client configuration.
 * buildRegistrationState returns the message type that buildClientConfig takes as its config. Most
 * factories null-check their key arguments with getClass(), so a null fails at once with
 * NullPointerException. The create method required by ModuleFactory throws instead of building
 * anything.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import com.google.android.libraries.notifications.platform.internal.room.GnpPerDeviceRoomDatabase;
import com.google.android.libraries.notifications.platform.internal.room.GnpRoomDatabase;
import com.google.nbu.paisa.flutter.gpay.app.NotificationActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class GnpModule implements ModuleFactory {

  public static GnpPerDeviceRoomDatabase createPerDeviceDatabase(Context context, QueryExecutor queryExecutor, GnpFlutterFilePathProvider gnpFlutterFilePathProvider) {
    context.getClass();
    queryExecutor.getClass();
    // The per-device store resolves its name with the flag true, as createDatabase does, while the
    // registration data file below uses false.
    DatabaseBuilder builder = RoomProvider.databaseBuilder(context, GnpPerDeviceRoomDatabase.class, gnpFlutterFilePathProvider.resolvePath(context, "gnp_per_device_database", true));
    builder.configure();
    builder.setQueryExecutor(queryExecutor);
    TimeUnit timeUnit = TimeUnit.SECONDS;
    builder.setQueryTimeout(timeUnit);
    GnpPerDeviceRoomDatabase gnpDatabase = (GnpPerDeviceRoomDatabase) builder.build();
    // getClass() makes a null build result fail here with NullPointerException instead of later at
    // a caller.
    gnpDatabase.getClass();
    return gnpDatabase;
  }

  public static FcmRegistrationClient createFcmRegistrationClient(Context context, TaskExecutor taskExecutor, SharedPreferences currentUserLocalStorage, RegistrationInitializer registrationInitializer, GnpFlutterFilePathProvider gnpFlutterFilePathProvider) {
    context.getClass();
    currentUserLocalStorage.getClass();
    registrationInitializer.getClass();
    // Initialization with the context happens before any data source or serializer is created.
    registrationInitializer.initialize(context);
    // The data sources are listed in order: the one read from currentUserLocalStorage first, then
    // FcmDataSources.DEFAULT_SOURCE.
    List dataSources = ArrayUtils2.listOf(new UserDataSource[]{FcmDataSources.fromPreferences(currentUserLocalStorage), FcmDataSources.DEFAULT_SOURCE});
    String path = gnpFlutterFilePathProvider.resolvePath(context, "fcm_registration_data.pb", false);
    // Builds a message from the default instance's builder with no fields set; the result is given
    // to ProtoSerializer.
    EventMessageBuilder builder = FcmRegistrationData.DEFAULT_INSTANCE.newBuilder();
    builder.getClass();
    ProtoMessage message = builder.build();
    message.getClass();
    FcmRegistrationData defaultData = (FcmRegistrationData) message;
    // The number 13 goes both to the FallbackProducer inside CorruptionHandler and to the
    // FileProducer built with the resolved path.
    return GnpUtils.createRegistrationClient(new ProtoSerializer(defaultData), new CorruptionHandler(new FallbackProducer(13)), dataSources, taskExecutor, new FileProducer(path, 13));
  }

  public static GnpRoomDatabase createDatabase(Context context, QueryExecutor queryExecutor, GnpFlutterFilePathProvider gnpFlutterFilePathProvider) {
    context.getClass();
    queryExecutor.getClass();
    String databaseName = "gnp_database";
    DatabaseBuilder builder = RoomProvider.databaseBuilder(context, GnpRoomDatabase.class, gnpFlutterFilePathProvider.resolvePath(context, databaseName, true));
    // Only the one migration GnpRoomDatabase.m is registered, and Arrays.copyOf gives the builder
    // a new array rather than this one.
    Migration[] migrations = new Migration[] { GnpRoomDatabase.m };
    builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
    builder.configure();
    builder.setQueryExecutor(queryExecutor);
    TimeUnit timeUnit = TimeUnit.SECONDS;
    builder.setQueryTimeout(timeUnit);
    GnpRoomDatabase gnpDatabase = (GnpRoomDatabase) builder.build();
    gnpDatabase.getClass();
    return gnpDatabase;
  }

  public static TaskScheduler createTaskScheduler(InstanceHandle taskSchedulerConfig, QueryExecutor queryExecutor) {
    taskSchedulerConfig.getClass();
    queryExecutor.getClass();
    // createTaskScheduler, createFallbackTaskScheduler and createAccountTaskScheduler wrap their
    // config in InstanceSupplier with 1, 0 and 2; for the first two, that integer is the only
    // difference.
    return new TaskSchedulerImpl(new InstanceSupplier(taskSchedulerConfig, 1), queryExecutor);
  }

  public static TaskScheduler createFallbackTaskScheduler(InstanceHandle fallbackTaskSchedulerConfig, QueryExecutor queryExecutor) {
    fallbackTaskSchedulerConfig.getClass();
    queryExecutor.getClass();
    return new TaskSchedulerImpl(new InstanceSupplier(fallbackTaskSchedulerConfig, 0), queryExecutor);
  }

  public static MetricsReporter createMetricsReporter(Context applicationContext, MetricsConfig metricsConfig) {
    applicationContext.getClass();
    metricsConfig.getClass();
    // The cast throws ClassCastException unless applicationContext is an Application instance, so
    // callers must pass the application context itself.
    Application application = (Application) applicationContext;
    MetricsSink metricsLogger = new MetricsSink(applicationContext, "STREAMZ_GNP_ANDROID");
    return new MetricsReporter(metricsConfig, metricsLogger, application);
  }

  public static LatencyRecordMessage buildRegistrationState(LazyValue configProvider) {
    EventMessageBuilder builder = ((LatencyRecordMessage) configProvider.get()).toBuilder();
    // Fields are then written straight onto builder.message, so ensureMutable is called first.
    builder.ensureMutable();
    LatencyRecordMessage message = (LatencyRecordMessage) builder.message;
    // Sets durationMs to 1 and ORs 4 into bits; no other field is written before build.
    message.durationMs = 1;
    message.bits |= 4;
    LatencyRecordMessage result = (LatencyRecordMessage) builder.build();
    int durationMs = result.durationMs;
    result.getClass();
    return result;
  }

  public static ClientConfig buildClientConfig(Context context, LatencyRecordMessage config, NotificationChannelManager notificationChannelManager, LazyValue registrationState) {
    int labelRes = context.getApplicationInfo().labelRes;
    ChannelConfig channelConfig = config.channelConfig;
    // A missing channelConfig is replaced by ChannelConfig.DEFAULT_INSTANCE, so the channel checks
    // below never read a null config.
    if (channelConfig == null) {
      channelConfig = ChannelConfig.DEFAULT_INSTANCE;
    }

    String channelId;
    // With no channels configured, a DefaultChannelTask named after the app label is queued on the
    // manager's executor, and the fixed id DefaultNotificationChannelId is used.
    if (channelConfig.channels.size() == 0) {
      String channelName = context.getString(context.getApplicationContext().getApplicationInfo().labelRes);
      notificationChannelManager.executor.execute(new DefaultChannelTask(notificationChannelManager, channelName, 9));
      channelId = "DefaultNotificationChannelId";
    } else {
      // Otherwise a ChannelConfigTask for the whole config is queued and an id is chosen. The id
      // is defaultChannelId when flag 1 is set in bits and some channel passes ChannelIdPredicate;
      // if not, a warning is logged and the first channel's id is used. E.g. with the flag set but
      // no match, the warning names the default id and channels.get(0).channelId is returned.
      notificationChannelManager.executor.execute(new ChannelConfigTask(notificationChannelManager, channelConfig, 9));
      if ((channelConfig.bits & 1) != 0) {
        Iterable channels = channelConfig.channels;
        ChannelIdPredicate predicate = new ChannelIdPredicate(channelConfig);
        if (Preconditions2.findFirst(channels.iterator(), predicate).isPresent()) {
          channelId = channelConfig.defaultChannelId;
        } else {
          ((LoggingApi) ((LoggingApi) NotificationChannelManager.logger.atWarning().with(LogMetadata.TAG_KEY, "flutter.pushmessaging"))
              .withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/NotificationUtils",
                  "createNotificationChannels", 116, "NotificationUtils.java"))
              .log("Found no channel configuration for default channel id %s", channelConfig.defaultChannelId);
          channelId = ((DeviceVariantMessage) channelConfig.channels.get(0)).channelId;
        }
      } else {
        ((LoggingApi) ((LoggingApi) NotificationChannelManager.logger.atWarning().with(LogMetadata.TAG_KEY, "flutter.pushmessaging"))
            .withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/NotificationUtils",
                "createNotificationChannels", 116, "NotificationUtils.java"))
            .log("Found no channel configuration for default channel id %s", channelConfig.defaultChannelId);
        channelId = ((DeviceVariantMessage) channelConfig.channels.get(0)).channelId;
      }
    }

    Integer defaultIconResId = 2131101909;
    ChannelConfig firstChannelConfig = config.channelConfig;
    Uri uri;
    // the first channel carries an optional URI when bit 0x10 is set
    if (channelConfig.channels.size() != 0 && (((DeviceVariantMessage) (firstChannelConfig == null ? ChannelConfig.DEFAULT_INSTANCE : firstChannelConfig).channels.get(0)).bits & 0x10) != 0) {
      ChannelConfig uriChannelConfig = config.channelConfig;
      uri = Uri.parse(((DeviceVariantMessage) (uriChannelConfig == null ? ChannelConfig.DEFAULT_INSTANCE : uriChannelConfig).channels.get(0)).uriString);
    } else {
      uri = null;
    }
    // The platform string is the manufacturer and the model joined by one space.
    String clientPlatform = Build.MANUFACTURER + " " + Build.MODEL;
    ClientOptions clientOptions = new ClientOptions();
    ClientUseCases useCases = ClientUseCaseSets.DEFAULT;
    ClientHooks clientHooks = new ClientHooks(null);
    String clientInfo = config.scope;
    String clientId = config.clientId;
    // clientId is the only value validated here: a null throws NullPointerException with the
    // message Null clientId, before the registration state is read.
    if (clientId == null) {
      throw new NullPointerException("Null clientId");
    }
    // The lazy registration state is read only after the clientId check, and it is cast to
    // RegistrationState when the config is built.
    Object state = registrationState.get();
    Integer configVersion = 111000000;
    ClientChannel channelConfiguration = new ClientChannel(labelRes, defaultIconResId, uri, channelId);
    // Each event type is mapped through PackageNameResolver(1) into the list that is given to
    // ClientConfig.
    List eventTypes = Preconditions2.transform(config.eventTypes, new PackageNameResolver(1));
    return new ClientConfig(clientId, eventTypes, clientInfo, (RegistrationState) state, channelConfiguration, clientPlatform, 86400000L,
        "com.google.android.libraries.notifications.entrypoints.scheduled.ScheduledTaskService",
        "YOUR_GNP_API_KEY", configVersion, clientOptions, 7, true, true, useCases, clientHooks);
  }

  public static String getActivityClassName() {
    // Returns the fully qualified name of NotificationActivity, checked for null.
    String name = NotificationActivity.class.getName();
    name.getClass();
    return name;
  }

  public static ChimeData getLoggerInstance() {
    // Reads the static ParsedConfigHolder.config and throws NullPointerException if it has not
    // been set.
    ChimeData config = ParsedConfigHolder.config;
    config.getClass();
    return config;
  }

  public static AccountScheduler createAccountTaskScheduler(InstanceHandle taskSchedulerConfig, Preconditions4 handlerActivityClass, TaskExecutor taskExecutor) {
    taskSchedulerConfig.getClass();
    handlerActivityClass.getClass();
    return new AccountSchedulerImpl(new InstanceSupplier(taskSchedulerConfig, 2), taskExecutor);
  }

  @Override
  public final Object create() {
    // Throwing null raises NullPointerException, so every call to this method fails.
    throw null;
  }
}
