/*
 * Bridges Flutter calls on the "plugins.flutter.io/push_messaging" method channel to Android
 * notification settings, a notification channel store, several notification sessions and the
 * listener's shared preferences. onAttachedToEngine creates the method and inbox channels,
 * registers activity lifecycle callbacks and passes sessionProvider to the listener, and
 * onDetachedFromEngine undoes these steps. onMethodCall sends each method name to a branch that
 * either replies at once or builds a task, runs it through a store executor or a Session, and
 * replies when the result future completes, with callbacks run on listeningExecutor. Inbox updates
 * reach Dart through notifyInboxListener, which posts to the main looper only while inboxChannel
 * is set. The "init" call hands methodChannel to the listener, so it needs a prior engine attach.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Flutter plugin that handles the push messaging method calls and the inbox message channel.
 */
public final class PushMessagingPlugin implements MethodCallHandler, FlutterPlugin, ActivityAware {
  /**
   * Shared logger used by the setAppLocale, registerDevicePayload and registerSelectionTokens
   * branches to record failures with a class, method, line and file label.
   */
  public static final nno LOGGER = nno.h(
      "com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingListener");

  /**
   * Cast to Application in the engine attach and detach callbacks, so it must be the application
   * context; also used to start settings screens and read the package name.
   */
  private final Context context;
  /**
   * Its a() result is cast to NotificationChannelManager in every channel branch, and that
   * manager's executor runs the channel task.
   */
  private final qzq channelStoreProvider;
  /**
   * Registered as the onNewIntent listener, given sessionProvider at engine attach, and its config
   * store backs the locale, payload, token and action-config writes.
   */
  public final PushMessagingHandler listener;
  private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;
  private final SessionProvider sessionProvider;
  /**
   * Cast to ncw, whose a field is cast to qzq to reach the Session used by updatePreferences and
   * getPreferences.
   */
  private final ncr preferencesAccountProvider;
  /**
   * Reached through the same ncw-to-qzq chain to get the Session for createLocalNotification.
   */
  private final ncr localNotificationAccountProvider;
  /**
   * Supplies the Session used only by updateThreadState.
   */
  private final qzq threadStateProvider;
  /**
   * Supplies the Session for removeAllNotifications, getThreadsByGroupId and removeNotifications.
   */
  private final qzq threadProvider;
  /**
   * Reached through the ncw-to-qzq chain for every inbox branch and for registerInboxListener.
   */
  private final ncr inboxAccountProvider;
  /**
   * Supplies the Session whose updateLocale runs after setAppLocale has stored the new value.
   */
  public final qzq localeProvider;
  /**
   * Runs every reply callback and the registerAccounts work, so results reach Dart from this
   * executor and not from the task's own thread.
   */
  private final nym listeningExecutor;

  /**
   * Null until onAttachedToEngine and again after onDetachedFromEngine; init passes it to the
   * listener.
   */
  private MethodChannel methodChannel;
  /**
   * Checked for null by notifyInboxListener, so inbox updates are dropped while the engine is
   * detached.
   */
  public BasicMessageChannel inboxChannel;

  // Holds the most recently registered inbox sink so that it stays reachable.
  private EventSink inboxSink;

  // We hold the activity binding to be able to attach and detach the
  // onNewIntent listener. The binding is only updated when the binding
  // is attached to a new activity or the activity resets.
  private ActivityPluginBinding activityBinding;

  /**
   * Only stores its dependencies; no channel exists and no callback is registered until
   * onAttachedToEngine runs.
   */
  public PushMessagingPlugin(
      Context context,
      qzq channelStoreProvider,
      PushMessagingHandler messagingListener,
      Application.ActivityLifecycleCallbacks activityLifecycleCallbacks,
      SessionProvider sessionProvider,
      ncr preferencesAccountProvider,
      ncr localNotificationAccountProvider,
      qzq threadStateProvider,
      qzq threadProvider,
      ncr inboxAccountProvider,
      nym executor,
      qzq localeProvider) {
    this.context = context;
    this.channelStoreProvider = channelStoreProvider;
    listener = messagingListener;
    this.activityLifecycleCallbacks = activityLifecycleCallbacks;
    this.sessionProvider = sessionProvider;
    this.preferencesAccountProvider = preferencesAccountProvider;
    this.localNotificationAccountProvider = localNotificationAccountProvider;
    this.threadStateProvider = threadStateProvider;
    this.threadProvider = threadProvider;
    this.inboxAccountProvider = inboxAccountProvider;
    this.localeProvider = localeProvider;
    listeningExecutor = executor;
  }

  /**
   * Wraps the future and a ResultCallback for result in nxv and passes it to the future's b method
   * with listeningExecutor. The channel-store branches use this, while Session branches build
   * their own MethodResultCallback with a variant number.
   */
  private void replyWithFuture(nyj notificationChannelFuture, Result result) {
    notificationChannelFuture.b(
        new nxv(notificationChannelFuture, new ResultCallback(result)),
        listeningExecutor);
  }

  /** Hands a request to the notifications session; the future completes with its outcome. */
  private static nyj qp(Session session, Object request) {
    return session.submit(request);
  }

  /**
   * Keeps the binding so detachFromActivity can remove the same listener. The first attach and the
   * reattach after a configuration change both come through here.
   */
  public final void attachToActivity(ActivityPluginBinding binding) {
    activityBinding = binding;
    activityBinding.addOnNewIntentListener(listener);
  }

  /**
   * Uses the binding stored by attachToActivity, so it expects an attach before it. Clearing the
   * field afterwards drops the reference to the old activity.
   */
  public final void detachFromActivity() {
    activityBinding.removeOnNewIntentListener(listener);
    activityBinding = null;
  }

  /**
   * Hands the account, registration info, list and type to a NotifyInboxRunnable with variant 2,
   * which runs later on the main thread, and not on the caller's thread.
   */
  public final void notifyInboxListener(String accountName, RegistrationInfo registrationInfo, List list, int type) {
    if (inboxChannel == null) {
      return;
    }
    // Flutter channels must be used from the platform main thread, so the work is posted to the
    // main looper rather than run here.
    new Handler(Looper.getMainLooper()).post(new NotifyInboxRunnable(this, accountName, registrationInfo, list, type, 2));
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    attachToActivity(binding);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    detachFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    attachToActivity(binding);
  }

  @Override
  public void onDetachedFromActivity() {
    detachFromActivity();
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    // Both channel names must match the names used on the Dart side, or calls and inbox messages
    // never meet.
    methodChannel =
        new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/push_messaging");

    // The codec is built from qkq.E(ProcessMetricMessage.class), so inbox messages travel as
    // serialized protos rather than standard codec values.
    inboxChannel =
        new BasicMessageChannel<>(
            binding.getBinaryMessenger(),
            "plugins.flutter.io/push_messaging_inbox",
            new ProtoMessageCodec(qkq.E(ProcessMetricMessage.class)));

    methodChannel.setMethodCallHandler(this);
    ((Application) context).registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

    // Must run before the "init" call, which reads sessionProvider back from the listener to
    // submit its startup task.
    listener.sessionProvider = sessionProvider;
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Both null checks let detach run even if attach never set the channels.
    if (methodChannel != null) {
      methodChannel.setMethodCallHandler(null);
      methodChannel = null;
    }
    if (inboxChannel != null) {
      inboxChannel = null;
    }
    ((Application) context).unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);

    // Clears the channel that "init" gave the listener and removes the listener's own lifecycle
    // callbacks along with the plugin's.
    listener.methodChannelHandler.channel = null;
    listener.application.unregisterActivityLifecycleCallbacks(listener.lifecycleCallbacks);
  }

  @Override
  public void onMethodCall(MethodCall method, Result result) {
    // Two switches split the methods. Each case in this first one returns, and any other name
    // falls through to the second, which ends in notImplemented. For example, "init" matches
    // nothing here and is handled below.
    switch (method.method) {
      case "getNotificationChannelAsProto":
        {
          // Each channel branch follows the same steps: get the store, build a task, wrap it in
          // nzc, run it on the store's executor, then attach the reply with replyWithFuture.
          NotificationChannelManager store = (NotificationChannelManager) channelStoreProvider.a();
          // The call's whole argument is the channel id string, and 0 selects the task's variant.
          ChannelProtoCallable task = new ChannelProtoCallable(store, (String) method.arguments, 0);
          Executor executor = store.executor;
          nzc notificationChannelFuture = new nzc(task);
          executor.execute(notificationChannelFuture);
          replyWithFuture(notificationChannelFuture, result);
          return;
        }
      case "removeNotificationChannel":
        {
          NotificationChannelManager store = (NotificationChannelManager) channelStoreProvider.a();
          ChannelRunnable task = new ChannelRunnable(store, (String) method.arguments, 8);
          Executor executor = store.executor;
          // Executors.callable with a null result adapts the Runnable, so the future completes
          // with null and Dart receives null on success.
          nzc notificationChannelFuture = new nzc(Executors.callable(task, null));
          executor.execute(notificationChannelFuture);
          replyWithFuture(notificationChannelFuture, result);
          return;
        }
      case "createNotificationChannels":
        {
          try {
            NotificationChannelManager store = (NotificationChannelManager) channelStoreProvider.a();
            // The argument is a serialized DeviceInfoMessage. A parse failure is rethrown as
            // IllegalArgumentException so that one catch below reports it through result.error.
            byte[] arguments = (byte[]) method.arguments;
            DeviceInfoMessage deviceInfo;
            try {
              deviceInfo = ProtoMessage.parseMessage(DeviceInfoMessage.DEFAULT_INSTANCE, arguments, qke.a());
            } catch (qlf e) {
              throw new IllegalArgumentException(e);
            }
            EventRunnable task = new EventRunnable(store, deviceInfo, 8);
            Executor executor = store.executor;
            nzc createChannelsFuture = new nzc(Executors.callable(task, null));
            executor.execute(createChannelsFuture);
            replyWithFuture(createChannelsFuture, result);
          } catch (IllegalArgumentException e) {
            result.error("exception", e.getMessage(), e);
          }
          return;
        }
      case "createNotificationChannelGroup":
        {
          // A key that is missing from the map gives a null id or display name, and that null is
          // passed to the task unchanged.
          Map<String, String> arguments = method.arguments();
          String channelGroupId = arguments.get("channelGroupId");
          String channelGroupDisplayName = arguments.get("channelGroupDisplayName");
          NotificationChannelManager store = (NotificationChannelManager) channelStoreProvider.a();
          ChannelGroupRunnable task =
              new ChannelGroupRunnable(
                  (Object) store, (Object) channelGroupId, (Object) channelGroupDisplayName, 7, (char[]) null);
          Executor executor = store.executor;
          nzc notificationChannelFuture = new nzc(Executors.callable(task, null));
          executor.execute(notificationChannelFuture);
          replyWithFuture(notificationChannelFuture, result);
          return;
        }
      case "getNotificationChannels":
        {
          NotificationChannelManager store = (NotificationChannelManager) channelStoreProvider.a();
          ChannelsCallable task = new ChannelsCallable(store, 6);
          Executor executor = store.executor;
          nzc notificationChannelsFuture = new nzc(task);
          executor.execute(notificationChannelsFuture);
          replyWithFuture(notificationChannelsFuture, result);
          return;
        }
      case "showAppChannelSettings":
        {
          String channelId = method.arguments();
          // Opens the system settings page for one channel. FLAG_ACTIVITY_NEW_TASK is needed
          // because the start comes from a non-activity context.
          final Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
          intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
          context.startActivity(intent);
          result.success(null);
          return;
        }
      case "removeAllNotifications":
        {
          // Submits SessionTask variant 18 through qp and replies through MethodResultCallback
          // variant 14 once the session finishes.
          Session session = (Session) threadProvider.a();
          SessionTask task = new SessionTask(session, null, 18);
          nyj removeAllNotificationsFuture = nyc.v(qp(session, task));
          removeAllNotificationsFuture.b(
              new nxv(removeAllNotificationsFuture, new MethodResultCallback(result, 14)),
              listeningExecutor);
          return;
        }
      case "getSystemNotificationState":
        {
          // Reads the app-wide switch from NotificationManager and replies 2 when enabled and 3
          // when disabled, the integer encoding the caller expects.
          boolean appNotificationsEnabled =
              ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                  .areNotificationsEnabled();
          result.success(appNotificationsEnabled ? 2 : 3);
          return;
        }
      case "showAppNotificationSettings":
        {
          final Intent intent = new Intent();
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
          // Sets both the older app_package/app_uid extras and the provider package extra, so the
          // settings screen finds the app across platform releases.
          intent.putExtra("app_package", context.getPackageName());
          intent.putExtra("app_uid", context.getApplicationInfo().uid);
          intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
          context.startActivity(intent);
          result.success(null);
          return;
        }
      case "areNotificationChannelsSupported":
        {
          // Always replies true without checking anything.
          result.success(true);
          return;
        }
      case "setAppLocale":
        {
          try {
            // A null appLocale removes the stored code; otherwise the code is stored. A false
            // commit is only logged and the branch still goes on to the locale update.
            DevicePayloadStore store = listener.config;
            String appLocale = method.argument("appLocale");
            if (appLocale == null) {
              ((SharedPreferences) store.sharedPrefsProvider.get()).edit()
                  .remove("PushMessagingPlugin_LanguageCode").commit();
            } else if (!((SharedPreferences) store.sharedPrefsProvider.get()).edit()
                .putString("PushMessagingPlugin_LanguageCode", appLocale).commit()) {
              LOGGER.c().g(now.a, "flutter")
                  .i(
                      "com/google/android/flutter/plugins/gnp/pushmessaging/DevicePayloadStore",
                      "setAppLanguageCode",
                      146,
                      "DevicePayloadStore.java")
                  .r("Could not persist app language code.");
            }
          } catch (RuntimeException e) {
            // A RuntimeException from the preferences is logged and reported, and the branch
            // returns before the locale update runs.
            LOGGER.c().g(now.a, "flutter")
                .i(
                    "com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingListener",
                    "setAppLocale",
                    314,
                    "PushMessagingListener.java")
                .r("Failed to set app locale.");
            result.error("exception", e.getMessage(), e);
            return;
          }
          // commit writes synchronously, so the stored code is already in place when updateLocale
          // runs.
          nyj localeFuture = nyc.v(((Session) localeProvider.a()).updateLocale());
          localeFuture.b(new nxv(localeFuture, new MethodResultCallback(result, 8)), listeningExecutor);
          return;
        }
    }

    switch (method.method) {
      case "updateThreadState":
        {
          final String accountName = method.argument("accountName");
          // The versioned identifiers are converted through Preconditions2.transformList with a
          // CallbackFunction bound to result, before the update bytes are parsed.
          List versionedIdentifiers = Preconditions2.transformList(
              (List) method.argument("versionedIdentifiers"), new CallbackFunction(result, 0));
          final ThreadStateUpdate update;
          try {
            byte[] bytes = method.argument("threadStateUpdate");
            // Parses the whole byte array as a ThreadStateUpdate, checks it with qkq.N and casts
            // it. A qlf parse failure replies with an error and the session is never used.
            qkq parsed = qkq.y(ThreadStateUpdate.DEFAULT_INSTANCE, bytes, 0, bytes.length, qke.a());
            qkq.N(parsed);
            update = (ThreadStateUpdate) parsed;
          } catch (qlf e) {
            result.error("exception", e.getMessage(), e);
            return;
          }
          Session session = (Session) threadStateProvider.a();
          ThreadStateCallable task =
              new ThreadStateCallable(session, new AccountName(accountName), update, versionedIdentifiers, null, 10);
          // ThreadStateCallable variant 10 runs through qp, and MethodResultCallback variant 7
          // replies once it completes.
          nyj future = nyc.v(qp(session, task));
          future.b(new nxv(future, new MethodResultCallback(result, 7)), listeningExecutor);
          return;
        }
      case "getThreadsByGroupId":
        {
          String accountName = method.argument("accountName");
          String groupId = method.argument("groupId");
          Session session = (Session) threadProvider.a();
          ThreadsCallable task = new ThreadsCallable(session, new AccountName(accountName), groupId, null, 6);
          // ThreadsCallable variant 6 fetches by group id, and its result is returned through
          // MethodResultCallback variant 15.
          nyj future = nyc.v(qp(session, task));
          future.b(new nxv(future, new MethodResultCallback(result, 15)), listeningExecutor);
          return;
        }
      case "registerDevicePayload":
        {
          final String accountName = method.argument("accountName");
          // A present payload is parsed as qjf and stored for the account; an absent one calls
          // updateDevicePayload with null. Any failure replies with an error, and success replies
          // null at once.
          if (method.argument("devicePayload") != null) {
            try {
              DevicePayloadStore store = listener.config;
              byte[] bytes = method.argument("devicePayload");
              qkq parsed = qkq.y(qjf.a, bytes, 0, bytes.length, qke.a());
              qkq.N(parsed);
              store.updateDevicePayload(accountName, (qjf) parsed);
            } catch (qlf | RuntimeException e) {
              LOGGER.c().g(now.a, "flutter")
                  .i(
                      "com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingListener",
                      "registerDevicePayload",
                      530,
                      "PushMessagingListener.java")
                  .r("Failed to parse device payload Any.");
              result.error("exception", e.getMessage(), e);
              return;
            }
          } else {
            try {
              listener.config.updateDevicePayload(accountName, null);
            } catch (RuntimeException e) {
              LOGGER.c().g(now.a, "flutter")
                  .i(
                      "com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingListener",
                      "registerDevicePayload",
                      538,
                      "PushMessagingListener.java")
                  .r("Failed to update device payload.");
              result.error("exception", e.getMessage(), e);
              return;
            }
          }
          result.success(null);
          return;
        }
      case "removeNotifications":
        {
          String accountName = method.argument("accountName");
          final List<String> threadIds = method.argument("threadIds");
          final Session session = (Session) threadProvider.a();
          final AccountKey accountKey = new AccountName(accountName);

          // The same ThreadsCallable type as getThreadsByGroupId, here with the thread id list and
          // variant 7, replying through variant 13.
          ThreadsCallable task = new ThreadsCallable(session, accountKey, threadIds, null, 7);
          nyj future = nyc.v(qp(session, task));
          future.b(new nxv(future, new MethodResultCallback(result, 13)), listeningExecutor);
          return;
        }
      case "createLocalNotification":
        {
          final Number expirationTimestampUsec = method.argument("expirationTimestampUsec");
          final Number timeoutNumber = method.argument("timeout");
          final String accountName = method.argument("accountName");
          // A null or empty accountName keeps NoAccountKey.INSTANCE, for example "" gives
          // NoAccountKey while "user1" gives AccountName("user1").
          AccountKey accountKey = NoAccountKey.INSTANCE;
          if (!TextUtils.isEmpty(accountName)) {
            accountKey = new AccountName(accountName);
          }
          String threadId = method.argument("threadId");
          String typeId = method.argument("typeId");
          final MessageMetadata metadata;
          try {
            byte[] bytes = method.argument("androidSdkMessage");
            qkq parsed = qkq.y(MessageMetadata.DEFAULT_INSTANCE, bytes, 0, bytes.length, qke.a());
            qkq.N(parsed);
            metadata = (MessageMetadata) parsed;
          } catch (qlf e) {
            result.error("exception", e.getMessage(), e);
            return;
          }
          // A missing expiration becomes 0. longValue accepts both the Integer and the Long that
          // the Flutter codec may send, depending on the size of the number.
          Long expirationTimestamp = 0L;
          if (expirationTimestampUsec != null) {
            expirationTimestamp = expirationTimestampUsec.longValue();
          }
          final qjf chimeData;
          // The payload is optional; when absent, chimeData stays null, and bad bytes reply with
          // an error before any session work.
          byte[] payload = method.argument("payload");
          if (payload != null) {
            try {
              qkq parsed = qkq.y(qjf.a, payload, 0, payload.length, qke.a());
              qkq.N(parsed);
              chimeData = (qjf) parsed;
            } catch (qlf e) {
              result.error("exception", e.getMessage(), e);
              return;
            }
          } else {
            chimeData = null;
          }
          // A missing timeout becomes SystemInfo.absent() rather than a zero timeout.
          SystemInfo timeout =
              timeoutNumber == null
                  ? SystemInfo.absent()
                  : SystemInfo.of(timeoutNumber.longValue());
          Session session = (Session) ((qzq) ((ncw) localNotificationAccountProvider).a).a();
          LocalNotificationCallable task =
              new LocalNotificationCallable(
                  session,
                  accountKey,
                  threadId,
                  typeId,
                  metadata,
                  expirationTimestamp,
                  chimeData,
                  timeout, null);
          nyj future = nyc.v(qp(session, task));
          future.b(new nxv(future, new MethodResultCallback(result, 12)), listeningExecutor);
          return;
        }
      case "updatePreferences":
        {
          final Session session = (Session) ((qzq) ((ncw) preferencesAccountProvider).a).a();
          final String accountName = method.argument("accountName");
          // The Dart key is "preferenceUpdates" and maps each preference key to an integer type.
          Map<String, Integer> preferencesUpdates = method.argument("preferenceUpdates");
          List preferenceUpdateList = new ArrayList<>();
          for (String key : (Set<String>) preferencesUpdates.keySet()) {
            PreferenceKeyBuilder keyBuilder = new PreferenceKeyBuilder(0);
            keyBuilder.setKey(key);
            PreferenceKey preferenceKey = keyBuilder.build();
            // Format.toPreferenceType gives 0 for an unmapped value, and that throws below. Types
            // 1, 2 and 3 become update types 1, 3 and 2. For example, type 2 gives index 1 and
            // stores 3. Exceptions thrown here leave onMethodCall without a reply.
            int preferenceType = Format.toPreferenceType(preferencesUpdates.get(key));
            int index = preferenceType - 1;
            if (preferenceType == 0) {
              throw new NullPointerException();
            }
            // Maps the received preference type to the value stored in the update.
            int updateType;
            if (index == 0) {
              updateType = 1;
            } else if (index == 1) {
              updateType = 3;
            } else if (index == 2) {
              updateType = 2;
            } else {
              throw new RuntimeException(null, null);
            }
            preferenceUpdateList.add(new PreferenceUpdate(preferenceKey, updateType));
          }
          // The Boolean is unboxed, and true picks PreferencesCallable variant 12 while false
          // picks variant 13.
          boolean limitToCurrentDevice = method.argument("limitToCurrentDevice");
          nyj preferencesFuture;
          if (limitToCurrentDevice) {
            preferencesFuture =
                qp(session, new PreferencesCallable(session, new AccountName(accountName),
                    new PreferenceUpdates(preferenceUpdateList), null, 12));
          } else {
            preferencesFuture =
                qp(session, new PreferencesCallable(session, new AccountName(accountName),
                    new PreferenceUpdates(preferenceUpdateList), null, 13, null));
          }
          nyj future = nyc.v(preferencesFuture);
          future.b(new nxv(future, new MethodResultCallback(result, 9)), listeningExecutor);
          return;
        }
      case "getPreferences":
        {
          final Session session = (Session) ((qzq) ((ncw) preferencesAccountProvider).a).a();
          final String accountName = method.argument("accountName");
          boolean limitToCurrentDevice = method.argument("limitToCurrentDevice");
          nyj preferencesFuture;
          // Both variants get an empty type list, and only the variant differs: 10 when limited to
          // the current device and 11 otherwise.
          if (limitToCurrentDevice) {
            List preferencesTypes = new ArrayList<>();
            preferencesFuture = qp(session,
                new PreferencesCallable(session, new AccountName(accountName), preferencesTypes, null, 10));
          } else {
            List preferencesTypes = new ArrayList<>();
            preferencesFuture = qp(session,
                new PreferencesCallable(session, new AccountName(accountName), preferencesTypes, null, 11, null));
          }
          nyj future = nyc.v(preferencesFuture);
          future.b(new nxv(future, new MethodResultCallback(result, 10)), listeningExecutor);
          return;
        }
      case "registerSelectionTokens":
        {
          final String accountName = method.argument("accountName");
          List<String> selectionTokens = method.argument("selectionTokens");
          try {
            DevicePayloadStore store = listener.config;
            nhs tokenSet;
            // A null token list removes the account's key; otherwise the tokens are copied with
            // nhs.n and stored as a string set under selectionTokensKey(accountName).
            if (selectionTokens == null) {
              tokenSet = null;
            } else {
              tokenSet = nhs.n(selectionTokens);
            }
            String key = DevicePayloadStore.selectionTokensKey(accountName);
            if (tokenSet == null) {
              ((SharedPreferences) store.sharedPrefsProvider.get()).edit().remove(key).commit();
            } else if (!((SharedPreferences) store.sharedPrefsProvider.get()).edit().putStringSet(key, tokenSet).commit()) {
              LOGGER.c().g(now.a, "flutter")
                  .i(
                      "com/google/android/flutter/plugins/gnp/pushmessaging/DevicePayloadStore",
                      "updateSelectionTokens",
                      76,
                      "DevicePayloadStore.java")
                  .r("Could not persist selection tokens.");
            }
          } catch (RuntimeException e) {
            LOGGER.c().g(now.a, "flutter")
                .i(
                    "com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingListener",
                    "registerSelectionTokens",
                    555,
                    "PushMessagingListener.java")
                .r("Failed to update selection tokens.");
            result.error("exception", e.getMessage(), e);
            return;
          }
          result.success(null);
          return;
        }
      case "refreshInboxFromServer":
        {
          String accountName = method.argument("accountName");
          final Session session = (Session) ((qzq) ((ncw) inboxAccountProvider).a).a();
          final AccountName accountKey = new AccountName(accountName);
          // InboxCallable variant 19 runs the server refresh, and MethodResultCallback variant 5
          // replies.
          InboxCallable task = new InboxCallable(session, accountKey, null, 19, null);
          nyj future = nyc.v(qp(session, task));
          future.b(new nxv(future, new MethodResultCallback(result, 5)), listeningExecutor);
          return;
        }
      case "getInboxNotifications":
        {
          String accountName = method.argument("accountName");
          Session session = (Session) ((qzq) ((ncw) inboxAccountProvider).a).a();
          // InboxCallable variant 18 reads the stored inbox, and MethodResultCallback variant 3
          // replies.
          InboxCallable task = new InboxCallable(session, new AccountName(accountName), null, 18);
          nyj future = nyc.v(qp(session, task));
          future.b(new nxv(future, new MethodResultCallback(result, 3)), listeningExecutor);
          return;
        }
      case "getInboxNotificationsByIds":
        {
          String accountName = method.argument("accountName");
          List<String> inboxNotificationIds = method.argument("threadIds");
          final Session session = (Session) ((qzq) ((ncw) inboxAccountProvider).a).a();
          final AccountName accountKey = new AccountName(accountName);
          // Calls getNotificationsByIds directly instead of going through qp. The ids come from
          // the "threadIds" argument.
          nyj future = nyc.v(session.getNotificationsByIds(accountKey, inboxNotificationIds));
          future.b(new nxv(future, new MethodResultCallback(result, 4)), listeningExecutor);
          return;
        }
      case "onInboxNotificationsClicked":
        {
          Session session = (Session) ((qzq) ((ncw) inboxAccountProvider).a).a();
          String accountName = method.argument("accountName");
          // The single threadId is wrapped in a one-element list so the lookup by ids can be
          // reused. The notifications found are then passed to ClickedNotificationsFunction
          // through x on listeningExecutor, and the reply waits for both steps.
          String[] threadIds = {(String) method.argument("threadId")};
          AccountName accountKey = new AccountName(accountName);
          nyc notificationsFuture = nyc.v(session.getNotificationsByIds(accountKey, Arrays.asList(threadIds)));
          ClickedNotificationsFunction onClicked = new ClickedNotificationsFunction(session, accountKey, 1, null);
          nyj future = notificationsFuture.x(onClicked, listeningExecutor);
          future.b(new nxv(future, new MethodResultCallback(result, 6)), listeningExecutor);
          return;
        }
      case "registerInboxListener":
        {
          // Only a WeakReference to the sink is registered, so the plugin keeps the EventSink in
          // inboxSink to keep it reachable.
          EventSink sink = new EventSink(this);
          inboxSink = sink;
          Session session = (Session) ((qzq) ((ncw) inboxAccountProvider).a).a();
          final WeakReference<EventSink> sinkRef = new WeakReference<>(sink);
          ((ListenerRegistry) session.listenerRegistry).registerListener(sinkRef);
          // Replies at once. Each call replaces inboxSink, so an earlier sink loses this strong
          // reference.
          result.success(null);
          return;
        }
      case "registerActionConfig":
        {
          StringListMessage actionConfig;
          try {
            byte[] bytes = (byte[]) method.argument("actionConfig");
            // Parsing checks the bytes before they are stored. The message is then serialized
            // again and Base64-encoded with NO_WRAP. apply writes in the background, so the reply
            // can come before the write reaches disk.
            actionConfig = ProtoMessage.parseMessage(StringListMessage.DEFAULT_INSTANCE, bytes, qke.a);
            ((SharedPreferences) listener.config.sharedPrefsProvider.get()).edit()
                .putString("PushMessagingPlugin_ActionConfig",
                    Base64.encodeToString(actionConfig.toByteArray(), Base64.NO_WRAP))
                .apply();
            result.success(null);
          } catch (qlf | RuntimeException e) {
            result.error("exception", e.getMessage(), e);
          }
          return;
        }
      case "registerAccounts":
        {
          List<String> accountNames = method.argument("accountName");
          // The list of accounts comes under the "accountName" key. EventRunnable variant 10 runs
          // on listeningExecutor, then DispatchingAsyncFunction is chained on its result, and
          // MethodResultCallback variant 11 replies.
          nyj future = nyc.v(listeningExecutor.submit(new EventRunnable(this, accountNames, 10))).x(
              new DispatchingAsyncFunction(this, 1), listeningExecutor);
          future.b(new nxv(future, new MethodResultCallback(result, 11)), listeningExecutor);
          return;
        }
      case "init":
        {
          PushMessagingHandler handler = listener;
          // Gives the listener the live method channel so it can call into Dart. methodChannel is
          // null unless onAttachedToEngine has run.
          handler.methodChannelHandler.setChannel(methodChannel);
          Session session = (Session) handler.sessionProvider.a();
          SessionTask task = new SessionTask(session, null, 16, null);
          nyj future = nyc.v(qp(session, task));
          // The startup SessionTask variant 16 reports to the listener through its own executor,
          // while Dart gets success at once without waiting for it.
          future.b(new nxv(future, new MethodResultCallback(handler, 2)), handler.executor);
          result.success(null);
          return;
        }
      default:
        {
          // Reached only when neither switch knows the method name.
          result.notImplemented();
          return;
        }
    }
  }
}
