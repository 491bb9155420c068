/*
 * Bridges a Flutter method channel to Populous clients and sessions. Attaching to the engine opens
 * the channel on a background task queue, and onMethodCall routes each named call to a private
 * handler. Each handler turns the Dart-side ordinal into a client config, gets a client through
 * createClient and answers the Result. Sessions live in a map keyed by a long id: createSession
 * fills it, setQuery and getAzDeviceContacts read it, and close or detachment empty it.
 * Asynchronous calls reply through replyWith when their future completes, and buildPersonPayload
 * separately turns a person into a payload builder.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.BinaryMessenger.TaskQueue;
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
import java.util.concurrent.ExecutorService;

/**
 * Base Flutter plugin for Populous.
 */
public abstract class BasePopulousListener implements FlutterPlugin, MethodCallHandler {

  /**
   * Shared logger for the warning in close and the parse error in toPersonId.
   */
  private static final Logger2 LOGGER = Logger2.forClassName("com/google/android/flutter/plugins/populous/BasePopulousListener");
  /**
   * Shared BackgroundExecutor instance; close runs each session's post-close task on it.
   */
  public static final Executor DIRECT_EXECUTOR =
      new BackgroundExecutor();

  /**
   * Application context of the current engine binding; null before attach and after detach, and
   * read by createClient and createSession.
   */
  protected Context context;
  /**
   * Runs the future transforms in lookupByIds and getAzDeviceContacts, and becomes the executor of
   * every container built by createClient.
   */
  private final ExecutorService executor;

  /**
   * Open sessions keyed by a boxed Long; every key comes from longValue(), so an Integer or a Long
   * id sent from Dart finds the same entry.
   */
  private final Map sessions = new HashMap<>();

  private BinaryMessenger messenger;
  /**
   * Set in onAttachedToEngine and cleared in onDetachedFromEngine; the messenger is also handed to
   * each new session.
   */
  private MethodChannel channel;

  public BasePopulousListener(ExecutorService executor) {
    this.executor = executor;
  }

  /**
   * Called by createClient for every client it builds; the result becomes the container's storage,
   * which must not be null.
   */
  public abstract PopulousComponent createComponent(Context context);

  /**
   * Starts from an empty PersonPayload builder. For a non-null person it appends names, emails,
   * phones, photo URLs and in-app targets in list order, and sets profileId and metadata when they
   * are present. A null person yields the empty builder, and the caller builds the message. Each
   * phone is added twice. For example, a person with two phones adds two strings to phoneNumbers
   * and two entries to labeledPhones.
   */
  public static MessageBuilder buildPersonPayload(PopulousPerson person) {
    MessageBuilder builder = PersonPayload.DEFAULT_INSTANCE.createBuilder();
    if (person != null) {
      List names = person.names;
      int nameCount = names.size();
      for (int i = 0; i < nameCount; i++) {
        String name = ((ContactName) names.get(i)).displayName.toString();
        // Every field write follows the same steps: copyOnWrite, read builder.instance again,
        // replace the repeated field with a mutable copy if it is not modifiable, then add.
        builder.copyOnWrite();
        PersonPayload payload = (PersonPayload) builder.instance;
        ProtoList payloadNames = payload.names;
        if (!payloadNames.isModifiable()) {
          payload.names = ProtoMessage.mutableCopy(payloadNames);
        }
        payload.names.add(name);
      }
      List emails = person.emails;
      int emailCount = emails.size();
      for (int i = 0; i < emailCount; i++) {
        String email = ((EmailValue) emails.get(i)).address.toString();
        builder.copyOnWrite();
        PersonPayload payload = (PersonPayload) builder.instance;
        ProtoList payloadEmails = payload.emails;
        if (!payloadEmails.isModifiable()) {
          payload.emails = ProtoMessage.mutableCopy(payloadEmails);
        }
        payload.emails.add(email);
      }
      List phones = person.phones;
      int phoneCount = phones.size();
      for (int i = 0; i < phoneCount; i++) {
        PhoneValue phone = (PhoneValue) phones.get(i);
        CharSequence number = phone.number;
        String numberText = number.toString();
        builder.copyOnWrite();
        PersonPayload payload = (PersonPayload) builder.instance;
        ProtoList phoneNumbers = payload.phoneNumbers;
        if (!phoneNumbers.isModifiable()) {
          payload.phoneNumbers = ProtoMessage.mutableCopy(phoneNumbers);
        }
        payload.phoneNumbers.add(numberText);
        // The labeled entry always sets presence bit 1 for value. It sets bit 2 for label only
        // when the label is non-null, and value holds the same text as the plain phoneNumbers
        // entry.
        CharSequence label = phone.label;
        MessageBuilder entryBuilder = LabeledValue.DEFAULT_INSTANCE.createBuilder();
        String value = number.toString();
        entryBuilder.copyOnWrite();
        LabeledValue entry = (LabeledValue) entryBuilder.instance;
        entry.presenceBits |= 1;
        entry.value = value;
        if (label != null) {
          String labelText = label.toString();
          entryBuilder.copyOnWrite();
          LabeledValue labeledEntry = (LabeledValue) entryBuilder.instance;
          labeledEntry.presenceBits |= 2;
          labeledEntry.label = labelText;
        }
        // The entry is built before it is added, so labeledPhones holds finished LabeledValue
        // messages.
        LabeledValue builtEntry = (LabeledValue) entryBuilder.build();
        builder.copyOnWrite();
        PersonPayload target = (PersonPayload) builder.instance;
        ProtoList labeledPhones = target.labeledPhones;
        if (!labeledPhones.isModifiable()) {
          target.labeledPhones = ProtoMessage.mutableCopy(labeledPhones);
        }
        target.labeledPhones.add(builtEntry);
      }
      List photos = person.photos;
      int photoCount = photos.size();
      for (int i = 0; i < photoCount; i++) {
        String url = ((PhotoValue) photos.get(i)).url;
        builder.copyOnWrite();
        PersonPayload payload = (PersonPayload) builder.instance;
        ProtoList photoUrls = payload.photoUrls;
        if (!photoUrls.isModifiable()) {
          payload.photoUrls = ProtoMessage.mutableCopy(photoUrls);
        }
        payload.photoUrls.add(url);
      }
      // In the payload, presence bit 1 tracks profileId and bit 2 tracks metadata. Each bit is set
      // only when the person's value is non-null.
      String profileId = person.profileId;
      if (profileId != null) {
        builder.copyOnWrite();
        PersonPayload payload = (PersonPayload) builder.instance;
        payload.presenceBits |= 1;
        payload.profileId = profileId;
      }
      PersonMetadata metadata = person.metadata;
      if (metadata != null) {
        builder.copyOnWrite();
        PersonPayload payload = (PersonPayload) builder.instance;
        payload.metadata = metadata;
        payload.presenceBits |= 2;
      }
      // The array form of the in-app targets is built lazily and cached on the person.
      if (person.inAppTargetArray == null) {
        // This writes to the caller's person, and later calls reuse the array without reading
        // inAppTargets again.
        person.inAppTargetArray = (InAppTarget[]) person.inAppTargets.toArray(new InAppTarget[0]);
      }
      InAppTarget[] targets = person.inAppTargetArray;
      for (InAppTarget target : targets) {
        MessageBuilder entryBuilder = InAppTargetEntry.DEFAULT_INSTANCE.createBuilder();
        String value = target.value.toString();
        entryBuilder.copyOnWrite();
        InAppTargetEntry entry = (InAppTargetEntry) entryBuilder.instance;
        // Every entry gets bit 1 set in type, and its id is the target value as a string.
        entry.type |= 1;
        entry.id = value;
        builder.copyOnWrite();
        PersonPayload payload = (PersonPayload) builder.instance;
        InAppTargetEntry builtEntry = (InAppTargetEntry) entryBuilder.build();
        ProtoList entries = payload.inAppTargets;
        if (!entries.isModifiable()) {
          payload.inAppTargets = ProtoMessage.mutableCopy(entries);
        }
        payload.inAppTargets.add(builtEntry);
      }
    }
    return builder;
  }

  /**
   * Must run before any method call, because it stores the context and messenger that createClient
   * and createSession read. The channel uses a background task queue, so onMethodCall and every
   * handler below run off the platform main thread.
   */
  @Override
  public final void onAttachedToEngine(
      FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    Context context = flutterPluginBinding.getApplicationContext();
    BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
    this.context = context;
    this.messenger = messenger;
    TaskQueue taskQueue = messenger.makeBackgroundTaskQueue();
    channel = new MethodChannel(messenger,
        "plugins.flutter.io/populous", StandardMethodCodec.INSTANCE, taskQueue);
    channel.setMethodCallHandler(this);
  }

  /**
   * Removes the handler before nulling the channel, then forgets every session. Until the next
   * attach, context is null for anything that builds a client.
   */
  @Override
  public final void onDetachedFromEngine(
      FlutterPlugin.FlutterPluginBinding binding) {
    context = null;
    messenger = null;
    channel.setMethodCallHandler(null);
    channel = null;
    sessions.clear();
  }

  /**
   * Dispatches on the method name and casts each argument to the type its handler takes, so a
   * value of another type fails here with ClassCastException. Unknown names answer notImplemented.
   */
  @Override
  public final void onMethodCall(MethodCall call, Result result) {
    switch (call.method) {
      case "warmUp":
        warmUp(
            (String) call.argument("accountId"),
            (Number) call.argument("clientIdOrdinal"),
            (Boolean) call.argument("leanMode"),
            result);
        break;
      case "startService":
        startService(
            (String) call.argument("environment"),
            (String) call.argument("accountId"),
            (Number) call.argument("clientIdOrdinal"),
            (Boolean) call.argument("leanMode"),
            result);
        break;
      case "createSession":
        createSession(
            (String) call.argument("accountId"),
            (Number) call.argument("clientIdOrdinal"),
            (Number) call.argument("sessionId"),
            (Boolean) call.argument("leanMode"),
            result);
        break;
      case "lookupByIds":
        lookupByIds(
            call.argument("personIds"),
            (String) call.argument("accountId"),
            (Number) call.argument("clientIdOrdinal"),
            (Boolean) call.argument("leanMode"),
            result);
        break;
      case "setQuery":
        setQuery((Number) call.argument("sessionId"),
            (String) call.argument("query"),
            result);
        break;
      case "getAzDeviceContacts":
        getAzDeviceContacts((Number) call.argument("sessionId"), result);
        break;
      case "close":
        close((Number) call.argument("sessionId"), result);
        break;
      default:
        result.notImplemented();
        break;
    }
  }

  /**
   * Builds a client for the account and config, wraps it with the context, messenger and id in a
   * PlaybackResourceManager, stores it under the id and replies null at once. A repeated id
   * replaces the earlier map entry.
   */
  private void createSession(
      String accountId,
      Number clientIdNumber,
      Number sessionId,
      Boolean leanMode,
      Result flutterResult) {
    ClientConfigImpl backend = toClientConfig(clientIdNumber);
    // sessionId and leanMode are unboxed, so a missing argument throws NullPointerException before
    // any client is made.
    long id = sessionId.longValue();
    // The lean mode flag is unboxed but has no effect here.
    leanMode.booleanValue();
    ServiceContainerResult container =
        createClient(accountId, backend);
    sessions.put(id, new PlaybackResourceManager(
        container, context, messenger, id));
    flutterResult.success(null);
  }

  /**
   * Turns each serialized person id into a lookup request and looks them all up in one call on a
   * new client. The lookup future is transformed on executor, and replyWith applies a second
   * transform before answering. A byte array that fails to parse still yields a request, built
   * from the default id.
   */
  @SuppressWarnings("unchecked")
  private void lookupByIds(
      List<byte[]> personIds,
      String accountId,
      Number clientId,
      Boolean leanMode,
      Result result) {
    List peopleRequests = new ArrayList<>();
    for (byte[] rawPerson : personIds) {
      PersonIdProto personId = toPersonId(rawPerson);
      PersonLookupId.Builder request = new PersonLookupId.Builder();
      request.setId(personId.id);
      // The type number becomes a name and then an InAppChannel; for example, type 3 gives
      // "PHONE_NUMBER".
      request.setType(InAppChannel.fromName(toIdTypeName(personId)));
      peopleRequests.add(request.build());
    }
    ClientConfigImpl config = toClientConfig(clientId);
    leanMode.booleanValue();
    replyWith(result,
        FutureCombiner.transform(
            createClient(accountId, config)
                .lookup(peopleRequests, LookupOptions.DEFAULT), new PersonPayloadFunction(8), executor),
        new PersonPayloadFunction(9));
  }

  /**
   * Forwards the query to the stored session. An unknown id is ignored and still answers
   * success(null).
   */
  private void setQuery(Number sessionId, String query, Result result) {
    PlaybackResourceManager resources =
        (PlaybackResourceManager) sessions.get(sessionId.longValue());
    if (resources != null) {
      ((PopulousSession) resources.resources).setQuery(query);
    }
    result.success(null);
  }

  /**
   * Replies with the session's device contacts after two transforms. An unknown id answers null at
   * once, not an error.
   */
  private void getAzDeviceContacts(Number sessionId, Result result) {
    PlaybackResourceManager resources =
        (PlaybackResourceManager) sessions.get(sessionId.longValue());
    if (resources != null) {
      replyWith(result,
          FutureCombiner.transform(((PopulousSession) resources.resources).deviceContacts(),
              new PersonPayloadFunction(10), executor),
          new PersonPayloadFunction(11));
    } else {
      result.success(null);
    }
  }

  /**
   * Closes the session, then runs IndexedRunnable(resources, 18) on DIRECT_EXECUTOR. If close
   * throws PopulousException, the exception is logged as a warning and that task is skipped. The
   * finally block removes the entry even when another exception escapes. Unknown ids also answer
   * success(null).
   */
  private void close(Number sessionId, Result result) {
    long id = sessionId.longValue();
    PlaybackResourceManager resources =
        (PlaybackResourceManager) sessions.get(id);
    if (resources != null) {
      try {
        try {
          ((PopulousSession) resources.resources).close();
          DIRECT_EXECUTOR.execute(new IndexedRunnable(resources, 18));
        } catch (PopulousException e) {
          LOGGER.atWarning()
              .with(LogKeys.TAG_KEY, "PopulousListener")
              .withCause(e)
              .withSourceLocation("com/google/android/flutter/plugins/populous/BasePopulousListener",
                  "closeSession", 172, "BasePopulousListener.java")
              .log("Upon close");
        }
      } finally {
        sessions.remove(id);
      }
    }
    result.success(null);
  }

  private void warmUp(
      String accountId,
      Number clientIdOrdinal,
      Boolean leanMode,
      Result result) {
    ClientConfigImpl config = toClientConfig(clientIdOrdinal);
    leanMode.booleanValue();
    // Replies when the client's warm-up future completes, with no success transform.
    replyWith(result, createClient(accountId, config).warmUp(), null);
  }

  /**
   * Accepts only the three listed environment names. Any other name throws
   * IllegalArgumentException out of onMethodCall without answering the Result, and a null name
   * fails the string switch with NullPointerException. success(null) is sent as soon as start()
   * returns.
   */
  private void startService(
      String environmentName,
      String accountId,
      Number clientIdOrdinal,
      Boolean leanMode,
      Result result) {
    switch (environmentName) {
      case "production":
      case "autopush":
      case "staging":
        ClientConfigImpl config = toClientConfig(clientIdOrdinal);
        leanMode.booleanValue();
        createClient(accountId, config).start();
        String tag = LogKeys.TAG_KEY;
        result.success(null);
        break;
      default:
        throw new IllegalArgumentException("Invalid Populous environment.");
    }
  }

  /**
   * Attaches to the future a ResultCallback3 that holds the success transform and the Result; a
   * new BackgroundExecutor is made for each call.
   */
  private static void replyWith(
      Result result,
      Future2 flapResult,
      Function2 successTransform) {
    ArrayUtils.addCallback(flapResult,
        new ResultCallback3(successTransform, result, 0),
        new BackgroundExecutor());
  }

  /**
   * Assembles a ServiceContainer from the context, account, config, the subclass component and
   * executor, then checks its required parts. On a restricted device it logs one event and returns
   * a disabled client. Otherwise it fetches a client from ClientCache by a key built from the
   * client id name, the logged-in account name and type, and the locale, so calls with equal keys
   * share one client.
   */
  protected final ServiceContainerResult createClient(
      String lotId,
      ClientConfigImpl backendConfig) {
    Context context = this.context;
    ServiceContainer container = new ServiceContainer(context, ClientDefaults.create());
    container.accountData = ProtoParcelUtils.createLot(lotId, "com.google");
    // A null config fails this check, since instanceof is false for null; toClientConfig returns
    // null when the client id table is absent.
    Preconditions2.checkArgument(backendConfig instanceof ClientConfigImpl);
    container.tracker = (ClientConfigImpl) backendConfig;
    container.storage = createComponent(this.context);
    container.enabled = true;
    container.executor = executor;
    Preconditions2.checkState(container.storage != null,
        "Missing required property: dependencyLocator");
    Preconditions2.checkState(container.tracker != null,
        "Missing required property: clientConfig");
    Preconditions2.checkState(container.accountData != null,
        "Missing required property: account");
    Context containerContext = container.context;
    Object client;
    if (DeviceStates.isRestricted(containerContext)) {
      // Logs the restricted state once and hands out a client that does nothing.
      ArrayList pendingEvents = new ArrayList<>();
      EventLogger eventLogger = EventLoggers.create(containerContext, container.getAppInfo(),
          SmallLists.of(container.getSettings(), container.getTracker(), container.getStorage()),
          new IndexedCallback(8), container.extraItems, pendingEvents);
      MessageBuilder eventBuilder = PopulousLogEvent.DEFAULT_INSTANCE.createBuilder();
      eventBuilder.copyOnWrite();
      PopulousLogEvent event = (PopulousLogEvent) eventBuilder.instance;
      event.eventCode = 127;
      event.presenceBits |= 2;
      eventBuilder.copyOnWrite();
      PopulousLogEvent countedEvent = (PopulousLogEvent) eventBuilder.instance;
      countedEvent.presenceBits |= 4;
      countedEvent.eventCount = 1L;
      eventLogger.log((PopulousLogEvent) eventBuilder.build(), LogOptions.DEFAULT);
      client = (DisabledClient) DisabledClient.SUPPLIER.resolve();
    } else if (container.enabled) {
      String cacheKey = container.joiner.keyFor(
          ClientIdNames.nameFor(container.getTracker().clientId),
          container.getSettings().loggedInAccountName, container.getSettings().loggedInAccountType,
          container.getLocale(), Boolean.FALSE, "EMPTY");
      client = (ServiceContainerResult) ClientCache.INSTANCE
          .getOrCreate(cacheKey, new ClientLoader(container, 1), container.getScheduler())
          .resolve();
    } else {
      client = ServiceContainerResult.FACTORY.apply(container);
    }
    return (ServiceContainerResult) client;
  }

  /**
   * Maps the Dart ordinal in two steps: the first switch gives a client number, and that number
   * minus 2 selects a config. For example, ordinal 3 gives 5, then 3, which is the config with
   * clientId 58 and phone-number fields only. Ordinal 0 gives 2, then 0, which hits the default
   * and throws IllegalArgumentException. Ordinal 1 and any unlisted ordinal throw
   * NullPointerException, and a null CLIENT_ID_TABLE returns null.
   */
  private static ClientConfigImpl toClientConfig(Number account) {
    int ordinal = account.intValue();
    ClientIdTable clientIds = PopulousListener.CLIENT_ID_TABLE;
    ClientConfigImpl config = null;
    if (clientIds != null) {
      // Maps the ordinal sent from Dart to an internal client number; 0 marks an unknown ordinal.
      int clientNumber;
      switch (ordinal) {
        case 0:
          clientNumber = 2;
          break;
        case 2:
          clientNumber = 4;
          break;
        case 3:
          clientNumber = 5;
          break;
        case 4:
          clientNumber = 6;
          break;
        case 5:
          clientNumber = 7;
          break;
        case 6:
          clientNumber = 8;
          break;
        default:
          clientNumber = 0;
          break;
      }
      if (clientNumber == 0) {
        throw new NullPointerException();
      }
      clientNumber -= 2;
      // Cases 2 and 3 break to the shared return, while cases 4 to 6 return directly; every path
      // yields a new ClientConfigImpl.
      switch (clientNumber) {
        case 2: {
          ClientConfigBuilder builder = ProtoParcelUtils.newClientConfigBuilder();
          builder.clientId = 57;
          builder.setFeatureEnabled(false);
          LogIds.of(2);
          LogIds.of(2);
          LogIds.of(2);
          LogIds.of(2);
          LogIds.of(2);
          LogIds.of(2);
          int defaultStartId = LogIds.of(2);
          int defaultResultId = LogIds.of(2);
          int defaultCacheId = LogIds.of(2);
          int defaultErrorId = LogIds.of(2);
          int startId = LogIds.of(205);
          int resultId = LogIds.of(203);
          int cacheId = LogIds.of(819);
          int errorId = LogIds.of(204);
          int queryId = LogIds.of(202);
          int cacheErrorId = LogIds.of(818);
          // LogIdSet takes the six specific ids first, then the four defaults made with
          // LogIds.of(2).
          builder.logIds = new LogIdSet(startId, resultId, cacheId, errorId, queryId, cacheErrorId,
              defaultStartId, defaultResultId, defaultCacheId, defaultErrorId);
          config = new ClientConfigImpl(builder.build());
          break;
        }
        case 3: {
          ClientConfigBuilder builder = ProtoParcelUtils.newClientConfigBuilder();
          builder.clientId = 58;
          FieldType fieldType = FieldType.PHONE_NUMBER;
          builder.setFieldTypes(new SingletonSet(fieldType));
          LogIds.of(2);
          LogIds.of(2);
          LogIds.of(2);
          LogIds.of(2);
          LogIds.of(2);
          LogIds.of(2);
          int defaultStartId = LogIds.of(2);
          int defaultResultId = LogIds.of(2);
          int defaultCacheId = LogIds.of(2);
          int defaultErrorId = LogIds.of(2);
          int startId = LogIds.of(395);
          int resultId = LogIds.of(393);
          int cacheId = LogIds.of(823);
          int errorId = LogIds.of(394);
          int queryId = LogIds.of(392);
          int cacheErrorId = LogIds.of(822);
          builder.logIds = new LogIdSet(startId, resultId, cacheId, errorId, queryId, cacheErrorId,
              defaultStartId, defaultResultId, defaultCacheId, defaultErrorId);
          config = new ClientConfigImpl(builder.build());
          break;
        }
        case 4: {
          ClientConfigBuilder builder = ProtoParcelUtils.newClientConfigBuilder();
          builder.clientId = 59;
          // Cases 4 and 5 share a 300000 ms cache duration and logging id 168; case 5 also enables
          // the option.
          builder.setCacheDurationMillis(300000L);
          builder.loggingId = 168;
          return new ClientConfigImpl(builder.build());
        }
        case 5: {
          ClientConfigBuilder builder = ProtoParcelUtils.newClientConfigBuilder();
          builder.clientId = 60;
          builder.setCacheDurationMillis(300000L);
          builder.loggingId = 168;
          builder.setOptionEnabled(true);
          return new ClientConfigImpl(builder.build());
        }
        case 6: {
          ClientConfigBuilder builder = ProtoParcelUtils.newClientConfigBuilder();
          builder.clientId = 61;
          FieldType fieldType = FieldType.PHONE_NUMBER;
          builder.setFieldTypes(new SingletonSet(fieldType));
          builder.setMaxResults(50);
          builder.loggingId = 201;
          LogIds.of(2);
          LogIds.of(2);
          LogIds.of(2);
          LogIds.of(2);
          LogIds.of(2);
          LogIds.of(2);
          int defaultStartId = LogIds.of(2);
          int defaultResultId = LogIds.of(2);
          int defaultCacheId = LogIds.of(2);
          int defaultErrorId = LogIds.of(2);
          int startId = LogIds.of(1049);
          int resultId = LogIds.of(1047);
          int cacheId = LogIds.of(1051);
          int errorId = LogIds.of(1048);
          int queryId = LogIds.of(1046);
          int cacheErrorId = LogIds.of(1050);
          builder.logIds = new LogIdSet(startId, resultId, cacheId, errorId, queryId, cacheErrorId,
              defaultStartId, defaultResultId, defaultCacheId, defaultErrorId);
          return new ClientConfigImpl(builder.build());
        }
        default:
          throw new IllegalArgumentException(
              "client id not supported by flutter populous plugin");
      }
    }
    return config;
  }

  private static PersonIdProto toPersonId(byte[] rawPerson) {
    PersonIdProto personId = PersonIdProto.DEFAULT_INSTANCE;
    try {
      // Parses with an empty extension registry.
      personId = (PersonIdProto) ProtoMessage.parseFrom(personId, rawPerson, ProtoExtensionRegistry.empty());
    } catch (ProtoParseException e) {
      // A payload that cannot be parsed falls back to the default instance.
      SharedUtils.logWithSite(LOGGER.atError().with(LogKeys.TAG_KEY, "PopulousListener"),
          "Error: Failed to deserialize device payload",
          "com/google/android/flutter/plugins/populous/BasePopulousListener", "toPersonIds",
          '\u0181', "BasePopulousListener.java", e);
    }
    return personId;
  }

  /**
   * Numbers 0 and 1 both give TYPE_UNKNOWN, and 2 to 7 give their own names. Every other value,
   * including negatives and 8 or more, gives IN_APP_PHONE; for example, 5 gives IN_APP_TARGET.
   */
  private static String toIdTypeName(PersonIdProto personId) {
    int typeNumber = SharedUtils.typeNumber(personId.type);
    if (typeNumber == 0) {
      return "TYPE_UNKNOWN";
    }
    switch (typeNumber) {
      case 1:
        return "TYPE_UNKNOWN";
      case 2:
        return "EMAIL";
      case 3:
        return "PHONE_NUMBER";
      case 4:
        return "PROFILE_ID";
      case 5:
        return "IN_APP_TARGET";
      case 6:
        return "IN_APP_EMAIL";
      case 7:
        return "IN_APP_GAIA";
      default:
        return "IN_APP_PHONE";
    }
  }
}
