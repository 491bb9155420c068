/*
 * Bundles several separate jobs behind six untyped fields whose contents depend on which
 * constructor filled them: building contact rows from a contacts cursor, caching the result of one
 * background Callable under a version counter, filling registration request parameters, chaining
 * output stream wrappers, and building and sending client log events. Each method casts the fields
 * to the types that one particular constructor stored. An instance made by a different constructor
 * can therefore fail those casts with ClassCastException. Log events flow from logMessage,
 * logRequest or setTargetInfo through buildEventBase into sendEvent. The task methods share the
 * version counter, the stored-result reference and the pending-future reference, and they
 * synchronize on this instance.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ContactDataBuilder {

    /**
     * The declared type of each field is Object and its real type changes per constructor, so
     * every read casts it. Go by the constructor that was used, not by the field name.
     */
    public final Object clientInfo;
    public final Object appConfig;
    public final Object versionCounter;
    public final Object resultHolder;
    public final Object taskHolder;
    public final Object taskSource;

    /**
     * Event-logging setup. buildEventBase reads limit as a BoundedQueue and requestId as a
     * CounterSupplier, sendEvent pairs selectorProvider with versionInfo, and getClock starts
     * timers on timer.
     */
    public ContactDataBuilder(
        Context context,
        EventSink selectorProvider,
        BoundedQueue limit,
        TickSource timer,
        CounterSupplier requestId,
        EventConfig versionInfo) {
        this.resultHolder = timer;
        this.taskHolder = requestId;
        this.taskSource = versionInfo;
        this.appConfig = limit;
        this.versionCounter = selectorProvider;

        context.getClass(); // fails fast on null
        // The shared ServiceLocator is stored as clientInfo and initialised with this context on
        // every construction. logMessage and logRequest later ask it for network state.
        ServiceLocator serviceLocator = (ServiceLocator) ServiceLocator.INSTANCE.get();
        this.clientInfo = serviceLocator;

        serviceLocator.init(context);
    }

    /**
     * Registration setup used by sendRegistrationRequest and hashAppKey. The two ValueSuppliers
     * end up in resultHolder and clientInfo, and they later supply the id provider and the
     * log-type provider.
     */
    public ContactDataBuilder(
        AppConfig appConfig,
        VersionInfo versionInfo,
        RegistrationClient registrationClient,
        ValueSupplier  timeProvider,
        ValueSupplier  appInstanceId,
        TokenSource tokenSource) {
        this.appConfig = appConfig;
        this.taskSource = versionInfo;
        this.taskHolder = registrationClient;
        this.resultHolder = timeProvider;
        this.clientInfo = appInstanceId;
        this.versionCounter = tokenSource;
    }

    /**
     * Stores the six arguments without null checks.
     */
    public ContactDataBuilder(EventSink logSink,
                                     ParamsProvider commonParams, InstanceIdProvider requestSequenceNumber,
                                     ListProvider clock, EventClock streamCreators,
                                     ParamsProvider versionInfo) {
        this.appConfig = logSink;
        this.versionCounter = commonParams;
        this.resultHolder = requestSequenceNumber;
        this.taskHolder = clock;
        this.clientInfo = streamCreators;
        this.taskSource = versionInfo;
    }

    /**
     * Stream setup. createOutputStreams reads taskHolder as a List of StreamFactory and
     * resultHolder as a List of StreamWrapper, so both must be non-null lists.
     */
    public ContactDataBuilder(StreamOptions options) {
        clientInfo = options.clientInfo;
        taskSource = options.taskSource;
        resultHolder = options.streamWrappers;
        taskHolder = options.streamFactories;
        versionCounter = options.versionCounter;
        appConfig = options.appConfig;
    }

    /**
     * Builds a small provider graph rooted at the ValueFactory in versionCounter. Each wrapped
     * provider is built from providers assigned above it: appConfig depends on taskSource and
     * taskHolder, and resultHolder depends on appConfig. The assignment order therefore follows
     * those dependencies.
     */
    public ContactDataBuilder(NameMapper nameMapper) {
        versionCounter = new ValueFactory(nameMapper, 1);
        ScopedProvider firstProvider = CachedProvider.wrap(new IndexedFactory((DependencyProvider) versionCounter, 0));
        clientInfo = firstProvider;
        taskSource = CachedProvider.wrap(new PairedFactory((DependencyProvider) versionCounter, firstProvider, 8));
        taskHolder = CachedProvider.wrap(new IndexedFactory((DependencyProvider) versionCounter, 20));
        appConfig = CachedProvider.wrap(new CombinedFactory((DependencyProvider) taskSource, (DependencyProvider) taskHolder,
                (DependencyProvider) versionCounter, 10, (char[][]) null));
        resultHolder = CachedProvider.wrap(new IndexedFactory((DependencyProvider) appConfig, 1));
    }

    /**
     * Rejects null componentHandle, serviceClient and dependencyProvider through getClass(), while
     * appHost, taskExecutor and callingApp may be null. collectInScope runs on the taskExecutor
     * stored in resultHolder.
     */
    public ContactDataBuilder(ComponentHandle componentHandle, ServiceClient serviceClient, AppHost appHost,
            TaskExecutor taskExecutor, CallingApp callingApp, DependencyProvider dependencyProvider) {
        componentHandle.getClass();
        serviceClient.getClass();
        dependencyProvider.getClass();
        this.clientInfo = componentHandle;
        this.appConfig = serviceClient;
        this.versionCounter = appHost;
        this.resultHolder = taskExecutor;
        this.taskSource = callingApp;
        this.taskHolder = dependencyProvider;
    }

    /**
     * Single-result cache. taskSource is the Callable run on executor, resultHolder keeps the
     * finished value, taskHolder keeps the pending future, and versionCounter starts at 1. Each
     * accepted result moves the counter up by one.
     */
    public ContactDataBuilder(Callable taskSource, Object options, Executor executor) {
        this.clientInfo = options;
        versionCounter = new AtomicInteger(1);
        resultHolder = new AtomicReference<>();
        taskHolder = new AtomicReference<>();
        this.taskSource = taskSource;
        this.appConfig = executor;
    }

    /**
     * Starts one contact from the cursor's current row. Contact-level columns fill the key and the
     * shared stats, and then the same row goes to addContactRow so that its data item is recorded
     * too.
     */
    public ContactDataBuilder(Cursor cursor, ServiceConfig2 contactsProviderKeepSet,
            NameMapper phoneNumberNameMapper, Context context) {
        // Holds the distinct raw contact ids, the email and phone ContactRows, and the name
        // ContactEntries, all filled by addContactRow.
        resultHolder = new HashSet<>();
        appConfig = new ArrayList<>();
        taskHolder = new ArrayList<>();
        long contactId = CursorUtils.getLong(cursor, "contact_id");
        // The contact id in hex becomes the id inside every SourceId built by
        // buildSourceIdWithFlag, e.g. contact id 255 becomes "ff".
        versionCounter = Long.toHexString(contactId);
        DeviceContactKey contactKey = new DeviceContactKey();
        contactKey.contactId = contactId;
        contactKey.kind = 1;
        String lookupKey = CursorUtils.getString(cursor, "lookup");
        // A null lookup key stops construction here, before any stats are read.
        if (lookupKey == null) {
            throw new NullPointerException("Null deviceLookupKey");
        }
        contactKey.lookupKey = lookupKey;
        clientInfo = contactKey;
        // readContactStats supplies defaults that the contact-level flags below override.
        // addContactRow later sets the postal address, nickname and birthday flags on this same
        // object.
        this.taskSource = readContactStats(cursor);
        ContactStats stats = (ContactStats) this.taskSource;
        stats.starred = CursorUtils.getBoolean(cursor, "starred");
        stats.sendToVoicemail = CursorUtils.getBoolean(cursor, "send_to_voicemail");
        stats.hasCustomRingtone = !CursorUtils.isEmpty(cursor, "custom_ringtone");
        // Both the raw position and whether it is non-zero are kept: 3 gives pinPosition 3 and
        // pinned true, while 0 gives pinned false.
        int pinned = CursorUtils.readInt(cursor, "pinned");
        stats.pinPosition = pinned;
        stats.pinned = pinned != 0;
        // Only a non-empty thumbnail URI produces a photo. Its SourceId is the only one built with
        // localPromotion true.
        if (!CursorUtils.isEmpty(cursor, "photo_thumb_uri")) {
            stats.hasPhoto = true;
            PhotoBuilder photoBuilder = Photo.builder();
            photoBuilder.setKind(0);
            photoBuilder.setUrl(CursorUtils.getString(cursor, "photo_thumb_uri"));
            photoBuilder.source = buildSourceIdWithFlag(cursor, true);
            contactKey.photo = photoBuilder.build();
        } else {
            stats.hasPhoto = false;
        }
        addContactRow(cursor, contactsProviderKeepSet, phoneNumberNameMapper, context);
    }

    /**
     * Chains ResultFunction(2) onto the task on DefaultExecutor and returns that continuation
     * task.
     */
    public static final PendingTask withDefaultExecutor(PendingTask task) {
        return task.continueWith(DefaultExecutor.INSTANCE, new ResultFunction(2));
    }

    /**
     * SHA-1 digest of the app name, Base64-encoded as URL-safe text without padding or line breaks.
     */
    private String hashAppKey() {
        String appName = ((AppConfig) this.appConfig).getName();
        try {
            // The app name is hashed as bytes in the default charset.
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] digest = md.digest(appName.getBytes());
            return Base64.encodeToString(digest, 11);
        } catch (NoSuchAlgorithmException ex) {
            // Without SHA-1 this fixed marker is sent in place of the hash, so the request still
            // goes out.
            return "[HASH-ERROR]";
        }
    }

    /**
     * Starts with every flag false and every counter zero, then fills usage and account fields
     * from the cursor. This runs once per contact and again for each email or phone row, whose
     * rows get their own copy.
     */
    private static final ContactStats readContactStats(Cursor cursor) {
        ContactStats stats = new ContactStats();
        stats.starred = false;
        stats.hasPostalAddress = false;
        stats.hasNickname = false;
        stats.hasBirthday = false;
        stats.hasCustomRingtone = false;
        stats.hasPhoto = false;
        stats.sendToVoicemail = false;
        stats.isPrimary = false;
        stats.isSuperPrimary = false;
        stats.pinned = false;
        stats.pinPosition = 0;
        stats.firstCount = 0;
        stats.secondCount = 0;
        stats.secondScore = stats.firstScore = 0.0d;
        stats.setTimesContacted(CursorUtils.getInt(cursor, "times_contacted"));
        stats.setLastTimeContacted(CursorUtils.getLong(cursor, "last_time_contacted"));
        stats.accountType = CursorUtils.getString(cursor, "account_type");
        stats.accountName = CursorUtils.getString(cursor, "account_name");
        stats.setTimesUsed(CursorUtils.readInt(cursor, "times_used"));
        // last_time_used is looked up directly so that an absent column gives 0 instead of a
        // failed read.
        int columnIndex = cursor.getColumnIndex("last_time_used");
        stats.setLastTimeUsed(columnIndex == -1 ? 0L : cursor.getLong(columnIndex));
        stats.isPrimary = CursorUtils.getBoolean(cursor, "is_primary");
        stats.isSuperPrimary = CursorUtils.getBoolean(cursor, "is_super_primary");
        return stats;
    }

    /**
     * Row-level SourceId, which always has localPromotion false.
     */
    private final SourceId buildSourceId(Cursor cursor) {
      return buildSourceIdWithFlag(cursor, false);
    }
 
    /**
     * Submits the Callable on the executor and records the future as pending. VersionCheckCallback
     * is given the version read before submission. setValueIfVersion accepts a result only for a
     * version that is still current, so a task started at version 1 no longer counts once setValue
     * has moved the counter to 2.
     */
    private final synchronized ResultFuture startNewTask() {
        int currentVer = ((AtomicInteger) this.versionCounter).get();
        ResultFuture future = ResultUtils.submit((Callable) this.taskSource, (Executor) this.appConfig);
        ResultUtils.addCallback(future, new VersionCheckCallback(this, currentVer), InlineExecutor.INSTANCE);
        ((AtomicReference) this.taskHolder).set(future);
        return future;
    }

    /**
     * Writes the registration fields into the caller's Bundle, which must be non-null, and then
     * sends it by one of two routes depending on the service version. Note that subtype is given
     * the same value as sender.
     */
    public final PendingTask sendRegistrationRequest(String appId, String sender, String scope, Bundle params) {
        params.putString("scope", scope);
        params.putString("sender", sender);
        params.putString("subtype", sender);
        params.putString("appid", appId);
        params.putString("gmp_app_id", ((AppConfig) this.appConfig).getOptions().applicationId);
        params.putString("gmsv", Integer.toString(((VersionInfo) this.taskSource).getGmsVersion()));
        params.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        params.putString("app_ver", ((VersionInfo) this.taskSource).getAppVersionCode());
        params.putString("app_ver_name", ((VersionInfo) this.taskSource).getAppVersionName());
        params.putString("firebase-app-name-hash", hashAppKey());
        try {
            // Waits for the token task. An ExecutionException or InterruptedException is logged
            // and the request continues without the auth header, and an empty token leads to the
            // same result.
            String authToken = ((TokenResult) TaskUtil.await(((TokenSource) this.versionCounter).getToken())).token;
            if (!TextUtils.isEmpty(authToken)) {
                params.putString("Goog-Firebase-Installations-Auth", authToken);
            } else Log.w("FirebaseInstanceId", "FIS auth token is empty");
        } catch (ExecutionException | InterruptedException e) {
            Log.e("FirebaseInstanceId", "Failed to get FIS auth token", e);
        }
        params.putString("cliv", "fiid-21.1.1");
        // The client log headers are added only when both suppliers return a provider and the log
        // type is not 1. The sent type is one less, e.g. log type 3 is sent as "2".
        LogTypeProvider logTypeProvider = (LogTypeProvider) ((ValueSupplier) this.clientInfo).get();
        IdProvider idProvider = (IdProvider) ((ValueSupplier) this.resultHolder).get();
        if (logTypeProvider != null && idProvider != null) {
            int logType = logTypeProvider.getLogType();
            if (logType != 1) {
                params.putString("Firebase-Client-Log-Type", Integer.toString(logType - 1));
                params.putString("Firebase-Client", String.valueOf(idProvider.getId()));
            }
        }
        Object client = this.taskHolder;
        RegistrationClient instanceIdService = (RegistrationClient) client;
        // At or above this service version the request goes through the messenger with a fresh
        // request id. Below it, a status of 0 fails the task with MISSING_INSTANCEID_SERVICE
        // without sending anything. Otherwise the request goes through sendRequest and continues
        // with RegistrationCallback.
        if (instanceIdService.serviceInfo.getVersion() >= 12000000) {
            MessengerHelper messenger = MessengerHelper.getInstance(instanceIdService.context);
            return messenger.send(new RegistrationRequest(messenger.nextRequestId(), params))
                    .continueWith(RegistrationClient.executor, new ResultFunction(1));
        }
        if (instanceIdService.serviceInfo.getStatus() == 0) {
            return TaskUtil.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
        }
        return instanceIdService.sendRequest(params)
                .continueWithTask(RegistrationClient.executor, new RegistrationCallback(client, params, 0));
    }

    /**
     * Builds the stream list innermost first, starting with the raw stream and then a listening
     * stream if any factory yields a provider. Each wrapper is then given the stream that
     * ListTransformer.getLast picks from the list so far. Reversing the list puts the outermost
     * stream first, so with one provider and wrappers A and B the list is built as raw, listening,
     * A, B and returned as B, A, listening, raw.
     */
    public final List/*<OutputStream>*/ createOutputStreams(OutputStream rawStream) {
        List /*<OutputStream>*/ resultList = new ArrayList();
        resultList.add(rawStream);
        if (!((List)this.taskHolder).isEmpty()) {
            List streamFactories = (List) this.taskHolder;

            List streamProviders = new ArrayList();

            Iterator iterator1 = streamFactories.iterator();
            while (iterator1.hasNext()) {
                StreamProvider streamProvider = ((StreamFactory) iterator1.next()).getStream();
                // Factories that return null are skipped, and if none yields a provider no
                // listening stream is added.
                if (streamProvider != null) {
                    streamProviders.add(streamProvider);
                }
            }

            ListeningOutputStream outputStream = null;
            if (!streamProviders.isEmpty()) {
                outputStream = new ListeningOutputStream(rawStream, streamProviders);
            }

            if (outputStream != null) {
                resultList.add(outputStream);
            }
        }
        Iterator iterator2 = ((List)this.resultHolder).iterator();
        while (iterator2.hasNext()) {
            StreamWrapper wrapFunction = (StreamWrapper) iterator2.next();
            OutputStream previousStream = (OutputStream) ListTransformer.getLast(resultList);
            resultList.add(wrapFunction.createStream(previousStream));
        }
        Collections.reverse(resultList);
        return resultList;
    }

    /**
     * Returns a timer started on the configured time source.
     */
    public final ElapsedTimer getClock() {
        return ElapsedTimer.start((TickSource) this.resultHolder);
    }

    /**
     * Builds an event with code 2, attaches targetInfo and sets bit 32, then sends it. A null
     * targetInfo throws from getClass() before anything is sent.
     */
    public final void setTargetInfo(TargetInfo targetInfo, LogParams redirectDurationParams) {
        ProtoBuilder builder = buildEventBase(2, redirectDurationParams);
        // Every field write is preceded by this check so that the builder makes its message
        // mutable before the first change. Each written field also sets its presence bit in bits.
        if (!builder.message.isMutable()) builder.makeMutable();
        ClientEvent event = (ClientEvent) builder.message;
        targetInfo.getClass();
        event.targetInfo = targetInfo;
        event.bits |= 32;
        sendEvent((ClientEvent) builder.build());
    }
 
    /**
     * Hands the built event and the stored EventConfig to the EventSink; both come from the
     * event-logging constructor.
     */
    public final void sendEvent(ClientEvent  event) {
        EventConfig eventConfig = (EventConfig) this.taskSource;
        ((EventSink) this.versionCounter).log(event, eventConfig);
    }

    /**
     * Builds a LogMessage that stores networkMethod minus one as type (e.g. 3 becomes 2) and
     * responseSize in the time field. It then wraps the message in an event with code 5 and sends
     * it.
     */
    public final void logMessage(int networkMethod, long responseSize, LogParams params) {
        ProtoBuilder builder;
        LogMessage message;
        ClientEvent event;

        builder = LogMessage.defaultInstance.newBuilder();
        if (!builder.message.isMutable()) builder.makeMutable();
        message = (LogMessage) builder.message;
        message.type = networkMethod - 1;
        message.bits |= 1;
        if (!builder.message.isMutable()) builder.makeMutable();
        message = (LogMessage) builder.message;
        message.bits |= 4;
        message.time = responseSize;
        // Without network state, the code field and bit 8 stay unset.
        if (((ServiceLocator) this.clientInfo).hasNetworkState()) {
            NetworkState2 networkState = ((ServiceLocator) this.clientInfo).getState();
            if (!builder.message.isMutable()) builder.makeMutable();
            message = (LogMessage) builder.message;
            message.code = networkState.code;
            message.bits |= 8;
        }
        LogMessage logMessage = (LogMessage) builder.build();

        builder = buildEventBase(5, params);
        if (!builder.message.isMutable()) builder.makeMutable();
        event = (ClientEvent) builder.message;
        logMessage.getClass();
        event.logMessage = logMessage;
        event.bits |= 256;
        sendEvent((ClientEvent) builder.build());
    }

    /**
     * Follows the same pattern as logMessage: priority and point are each stored one less than
     * given, and totalSize goes in with bit 32. The result is sent as an event with code 6.
     */
    public final void logRequest(int priority, int point,
            long totalSize, ElapsedTimer timer, LogParams params) {
        ProtoBuilder builder =
            RequestLog.defaultInstance.newBuilder();
        RequestLog requestLog;
        
        if (!builder.message.isMutable()) builder.makeMutable();
        requestLog = (RequestLog) builder.message;
        requestLog.priority = priority - 1;
        requestLog.bits |= 1;
        if (!builder.message.isMutable()) builder.makeMutable();
        requestLog = (RequestLog) builder.message;
        requestLog.point = point - 1;
        requestLog.bits |= 2;
        if (!builder.message.isMutable()) builder.makeMutable();
        requestLog = (RequestLog) builder.message;
        requestLog.bits |= 32;
        requestLog.totalSize = totalSize;
        if (timer != null) {
            // Elapsed time is taken at logging time and only when a timer is passed; a timer
            // reporting 2.5 ms stores 2500.
            long actualTime = timer.elapsed(TimeUnit.MICROSECONDS);
            if (!builder.message.isMutable()) builder.makeMutable();
            requestLog = (RequestLog) builder.message;
            requestLog.bits |= 4;
            requestLog.elapsedMicros = actualTime;
        }
        // The network code is set only when the locator reports network state.
        if (((ServiceLocator) this.clientInfo).hasNetworkState()) {
            NetworkState2 networkState = ((ServiceLocator) this.clientInfo).getState();
            if (!builder.message.isMutable()) builder.makeMutable();
            requestLog = (RequestLog) builder.message;
            requestLog.networkCode = networkState.code;
            requestLog.bits |= 512;
        }
        RequestLog logRequestMsg = (RequestLog) builder.build();
        builder = buildEventBase(6, params);
        if (!builder.message.isMutable()) builder.makeMutable();
        ClientEvent event = (ClientEvent) builder.message;
        logRequestMsg.getClass();
        event.requestMessage = logRequestMsg;
        event.bits |= 512;
        sendEvent((ClientEvent) builder.build());
    }

    /**
     * Returns an unbuilt event builder that already holds timing, client info, the event code
     * minus one and a counter value. Callers attach their payload, build it and pass it to
     * sendEvent.
     */
    public final ProtoBuilder buildEventBase(int eventCode, LogParams logData) {
        ProtoBuilder builder = ClientEvent.defaultInstance.newBuilder();
        ClientEvent event;
        
        ProtoBuilder timingBuilder = TimingLog.defaultInstance.newBuilder();
        TimingLog timingInfo;
        // Each timing field is copied only when it is non-null. An all-null LogParams still
        // produces an empty TimingLog that is attached with bit 2.
        Integer innerCnt = logData.innerCount;
        if (innerCnt != null) {
            int cntVal = innerCnt;
            if (!timingBuilder.message.isMutable()) timingBuilder.makeMutable();
            timingInfo = (TimingLog) timingBuilder.message;
            timingInfo.bits |= 16;
            timingInfo.innerCount = cntVal;
        }
        Long startTimeMillis = logData.startTimeMillis;
        if (startTimeMillis != null) {
            long timeVal = startTimeMillis;
            if (!timingBuilder.message.isMutable()) timingBuilder.makeMutable();
            timingInfo = (TimingLog) timingBuilder.message;
            timingInfo.bits |= 1;
            timingInfo.startTime = timeVal;
        }
        Long endTimeMillis = logData.endTimeMillis;
        if (endTimeMillis != null) {
            long timeVal = endTimeMillis;
            if (!timingBuilder.message.isMutable()) timingBuilder.makeMutable();
            timingInfo = (TimingLog) timingBuilder.message;
            timingInfo.bits |= 2;
            timingInfo.endTime = timeVal;
        }
        Long takenTimeMillis = logData.takenTimeMillis;
        if (takenTimeMillis != null) {
            long timeVal = takenTimeMillis;
            if (!timingBuilder.message.isMutable()) timingBuilder.makeMutable();
            timingInfo = (TimingLog) timingBuilder.message;
            timingInfo.bits |= 4;
            timingInfo.takenTime = timeVal;
        }

        ClientInfoLog.Builder clientInfoBuilder = ClientInfoLog.defaultInstance.newBuilder();
        ClientInfoLog dInfo;
        if (!clientInfoBuilder.message.isMutable()) clientInfoBuilder.makeMutable();
        dInfo = (ClientInfoLog) clientInfoBuilder.message;
        // The slot label must be non-null, because getClass() throws before the field is set.
        String label = ((SlotInfo) ((BoundedQueue) this.appConfig).slots).label;
        label.getClass();
        dInfo.bits |= 16;
        dInfo.label = label;
        // The same limit is logged twice: once mapped through EnumMapper and stored minus one as
        // limitType, and once unchanged as limit.
        int limitType = EnumMapper.toEnumValue(((BoundedQueue) this.appConfig).getLimit());
        if (!clientInfoBuilder.message.isMutable()) clientInfoBuilder.makeMutable();
        dInfo = (ClientInfoLog) clientInfoBuilder.message;
        dInfo.limitType = limitType - 1;
        dInfo.bits |= 1;
        int limit = ((BoundedQueue) this.appConfig).getLimit();
        if (!clientInfoBuilder.message.isMutable()) clientInfoBuilder.makeMutable();
        dInfo = (ClientInfoLog) clientInfoBuilder.message;
        dInfo.bits |= 2;
        dInfo.limit = limit;
        if (!clientInfoBuilder.message.isMutable()) clientInfoBuilder.makeMutable();
        dInfo = (ClientInfoLog) clientInfoBuilder.message;
        dInfo.bits |= 8;
        dInfo.name = ((SlotInfo) ((BoundedQueue) this.appConfig).slots).name;
        if (!clientInfoBuilder.message.isMutable()) clientInfoBuilder.makeMutable();
        ClientInfoLog.prepare((ClientInfoLog) clientInfoBuilder.message);

        ProtoBuilder sequenceBuilder = SequenceInfo.defaultInstance.newBuilder();
        SequenceInfo sequenceInfo;
        // The queue flags are stored one less than given, with bit 2.
        int protoFlags = ((BoundedQueue) this.appConfig).getFlags();
        if (!sequenceBuilder.message.isMutable()) sequenceBuilder.makeMutable();
        sequenceInfo = (SequenceInfo) sequenceBuilder.message;
        sequenceInfo.flags = protoFlags - 1;
        sequenceInfo.bits |= 2;

        if (!clientInfoBuilder.message.isMutable()) clientInfoBuilder.makeMutable();
        dInfo = (ClientInfoLog) clientInfoBuilder.message;
        sequenceInfo = (SequenceInfo) sequenceBuilder.build();
        sequenceInfo.getClass();
        dInfo.sequenceInfo = sequenceInfo;
        dInfo.bits |= 4;

        clientInfoBuilder.addAllTags(Arrays.asList(((BoundedQueue) this.appConfig).getOptions().toList()));

        // The request mode is written only when it differs from 1 and is stored one less, so 3 is
        // logged as 2.
        int requestMode =  ((RequestParams) ((BoundedQueue) this.appConfig).aux).mode;
        if (requestMode != 1) {
            if (!clientInfoBuilder.message.isMutable()) clientInfoBuilder.makeMutable();
            dInfo = (ClientInfoLog) clientInfoBuilder.message;
            int mode = requestMode - 1;
            if (requestMode == 0) {
                throw null;
            }
            dInfo.mode = mode;
            dInfo.bits |= 256;
        }

        if (!builder.message.isMutable()) builder.makeMutable();
        event = (ClientEvent) builder.message;
        TimingLog timingInfo1 = (TimingLog) timingBuilder.build();
        timingInfo1.getClass();
        event.timingInfo = timingInfo1;
        event.bits |= 2;

        if (!builder.message.isMutable()) builder.makeMutable();
        event = (ClientEvent) builder.message;
        dInfo = (ClientInfoLog) clientInfoBuilder.build();
        dInfo.getClass();
        event.deviceInfo = dInfo;
        event.bits |= 1;

        if (!builder.message.isMutable()) builder.makeMutable();
        event = (ClientEvent) builder.message;
        event.eventCode = eventCode - 1;
        event.bits |= 4;

        ProtoBuilder counterBuilder = CounterInfo.defaultInstance.newBuilder();
        CounterInfo counterInfo;

        // The supplier's value is unboxed, so it must be a non-null Integer or a
        // NullPointerException follows.
        int counter = ((Integer) ((CounterSupplier) this.taskHolder).get());
        if (!counterBuilder.message.isMutable()) counterBuilder.makeMutable();
        counterInfo = (CounterInfo) counterBuilder.message;
        counterInfo.bits |= 1;
        counterInfo.counter = counter;
        CounterInfo counterInfo1 = (CounterInfo) counterBuilder.build();
        if (!builder.message.isMutable()) builder.makeMutable();
        event = (ClientEvent) builder.message;
        counterInfo1.getClass();
        event.counterInfo = counterInfo1;
        event.bits |= 8;

        return builder;
    }

    /**
     * Records one data row of the cursor according to its mimetype.
     */
    public final void addContactRow(Cursor cursor,
            ServiceConfig2 contactsProviderKeepSet,
            NameMapper phoneNumberNameMapper,
            Context context) {
        // Every row adds its raw contact id to the set, including rows of unhandled mimetypes.
        // Duplicates collapse, so the set holds distinct raw contacts.
        Long rawContactId = CursorUtils.getLong(cursor, "raw_contact_id");
        Set /*<Long>*/ rawContactIds = (Set/*<Long>*/) resultHolder;
        rawContactIds.add(rawContactId);
        String mimetypeString = CursorUtils.getString(cursor, "mimetype");
        int switchNum = -1;
        // A null mimetype throws here. The hashCode switch only narrows the choice, equals
        // confirms the exact mimetype, and an unmatched value keeps -1 and records nothing more.
        switch (mimetypeString.hashCode()) {
            case -601229436:
                if (mimetypeString.equals("vnd.android.cursor.item/postal-address_v2")) {
                    switchNum = 3;
                }
                break;
            case 684173810:
                if (mimetypeString.equals("vnd.android.cursor.item/phone_v2")) {
                    switchNum = 1;
                }
                break;
            case -1569536764:
                if (mimetypeString.equals("vnd.android.cursor.item/email_v2")) {
                    switchNum = 0;
                }
                break;
            case -1079224304:
                if (mimetypeString.equals("vnd.android.cursor.item/name")) {
                    switchNum = 2;
                }
                break;
            case 2034973555:
                if (mimetypeString.equals("vnd.android.cursor.item/nickname")) {
                    switchNum = 4;
                }
                break;
            case -1328682538:
                if (mimetypeString.equals("vnd.android.cursor.item/contact_event")) {
                    switchNum = 5;
                }
                break;
        }
        boolean normalize;
        switch (switchNum) {
            // An email row keeps the address, a label derived from it, its own SourceId and stats,
            // and a type label. An empty address records nothing.
            case 0:
                String address = CursorUtils.getString(cursor, "data1");
                if (!StringChecks.isNullOrEmpty(address)) {
                    String emailLabel = LabelUtils.toLabel(address);
                    ContactRowBuilder rowB = ContactRow.builder();
                    rowB.kind = 1;
                    rowB.setData(address);
                    rowB.setLabel(emailLabel);
                    SourceId sourceId = buildSourceId(cursor);
                    rowB.source = sourceId;
                    rowB.setStats(readContactStats(cursor).build());
              
                    // The platform's getTypeLabel turns the type code in data2 into display text,
                    // using the custom label from data3 for the custom type.
                    int type = cursor.getInt(cursor.getColumnIndex("data2"));
                    if (type >= 0) {
                        String label = cursor.getString(cursor.getColumnIndex("data3"));
                        String typeLabel = ContactsContract.CommonDataKinds.Email.getTypeLabel(
                                context.getApplicationContext().getResources(), type, label).toString();
                        rowB.setTypeLabel(typeLabel);
                    }
                    ((List/*<ContactRow>*/) appConfig).add(rowB.build());
                    return;
                }
                break;
            case 1: {
                String rawNumber = CursorUtils.getString(cursor, "data1");
                // data4 may be absent, in which case the formatted label starts as null and is
                // filled from the mapper's default label below.
                int phoneColumn = cursor.getColumnIndex("data4");
                String formattedNumber =
                    phoneColumn == -1 ? null : cursor.getString(phoneColumn);

                // Normalisation follows the feature flag when the flag is enabled and the keep
                // set's fallback otherwise. An enabled but disallowed flag leaves the raw number
                // unchanged.
                if (FeatureFlags.instance.get().isEnabled()) {
                        normalize = FeatureFlags.instance.get().isAllowed();
                    } else {
                        normalize = contactsProviderKeepSet.fallbackNormalize;
                    }
                String number = rawNumber;
                if (normalize) {
                    number = phoneNumberNameMapper.normalize(rawNumber);
                }
                // The default label is computed from the possibly normalised number before the
                // emptiness check. An empty number therefore still calls defaultLabel, then
                // records no row.
                if (StringChecks.isNullOrEmpty(formattedNumber)) {
                    formattedNumber = phoneNumberNameMapper.defaultLabel(number);
                }
                if (StringChecks.isNullOrEmpty(number)) {
                    break;
                }
                ContactRowBuilder rowB = ContactRow.builder();
                rowB.kind = 2;
                rowB.setData(number);
                rowB.setLabel(formattedNumber);
                SourceId sourceId = buildSourceId(cursor);
                rowB.source = sourceId;
                rowB.setStats(readContactStats(cursor).build());
                
                int type = cursor.getInt(cursor.getColumnIndex("data2"));
                if (type >= 0) {
                    String label = cursor.getString(cursor.getColumnIndex("data3"));
                    String typeLabel = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                            context.getApplicationContext().getResources(), type, label).toString();
                    rowB.setTypeLabel(typeLabel);
                }
                ((List/*<ContactRow>*/) appConfig).add(rowB.build());
                return;
            }
            // A name row becomes a ContactEntry with display, given and family names, the
            // phonebook label with null turned into empty, and the SourceId. An empty display name
            // records nothing, even when given or family names exist.
            case 2:
                String displayName = CursorUtils.getString(cursor, "data1");
                String givenName = CursorUtils.getString(cursor, "data2");
                String familyName = CursorUtils.getString(cursor, "data3");
                if (!StringChecks.isNullOrEmpty(displayName)) {
                    String phonebookLabel = StringChecks.nullToEmpty(CursorUtils.getString(cursor, "phonebook_label"));
                    if (displayName == null) {
                        throw new NullPointerException("Null value");
                    }
                    SourceId sourceId = buildSourceId(cursor);
                    CallingApp.checkNotNull(sourceId);
                    ((List/*<ContactEntry>*/) taskHolder).add(new ContactEntry(displayName, givenName, familyName, phonebookLabel, sourceId));
                    break;
                }
                break;
            // Postal address, nickname and birthday rows only set flags on the contact's shared
            // stats and add no row.
            case 3:
                if (!CursorUtils.isEmpty(cursor, "data1")) {
                    ((ContactStats) taskSource).hasPostalAddress = true;
                }
                break;
            case 4:
                if (!CursorUtils.isEmpty(cursor, "data1")) {
                    ((ContactStats) taskSource).hasNickname = true;
                }
                break;
            case 5:
                // Event type 3 is a birthday.
                if (CursorUtils.getInt(cursor, "data2") == 3
                        && !CursorUtils.isEmpty(cursor, "data1")) {
                    ((ContactStats) taskSource).hasBirthday = true;
                }
                break;
        }
    }

    /**
     * Never starts a task. With no stored value and a finished future, it reads the future's
     * result without storing it, and a failed future yields NoValue.INSTANCE. Otherwise it wraps
     * the stored value, which is null while a task is still pending.
     */
    public final CallingApp getValueOrNull() {
        Object cached = ((AtomicReference) this.resultHolder).get();
        ResultFuture ft = (ResultFuture) ((AtomicReference) this.taskHolder).get();
        if (cached == null && ft != null && ft.isDone()) {
            try {
                return CallingApp.of(ExecutorHelper.getDone(ft));
            } catch (ExecutionException e) {
                return NoValue.INSTANCE;
            }
        }
        return CallingApp.of(cached);
    }

    /**
     * A stored value wins and is returned as an already completed future. Otherwise the pending
     * future is reused, and a new task is submitted only when neither exists.
     */
    public final synchronized ResultFuture getOrStartTask() {
        Object cached = ((AtomicReference) this.resultHolder).get();
        ResultFuture ft = (ResultFuture) ((AtomicReference) this.taskHolder).get();
        if (cached != null) {
            ft = ExecutorHelper.immediateFuture(cached);
        }
        if (ft == null) {
            return startNewTask();
        }
        return ft;
    }

    /**
     * Stores the value under the version just read, which moves the counter on. A task started
     * before then carries the old version, and its result is no longer accepted.
     */
    public final synchronized void setValue(Object value) {
        int currentVersion = ((AtomicInteger) this.versionCounter).get();
        setValueIfVersion(value, currentVersion);
    }

    /**
     * A stale version leaves the value, the future and the counter untouched. With the counter at
     * 3, version 3 stores its result and moves the counter to 4, while version 2 is ignored.
     */
    public final synchronized void setValueIfVersion(Object finishedTaskResult, int taskVersion) {
        AtomicInteger versionCounter = (AtomicInteger) this.versionCounter;
        int newVersion = taskVersion + 1;
        // Only a result for the current version is stored; it also clears the pending task.
        if (versionCounter.compareAndSet(taskVersion, newVersion)) {
            ((AtomicReference) this.resultHolder).set(finishedTaskResult);
            ((AtomicReference) this.taskHolder).set(null);
            return;
        }
    }

    /**
     * Starts a task only when there is neither a stored value nor a pending future. Unlike
     * getOrStartTask, it returns nothing.
     */
    public final synchronized void startIfEmpty() {
        Object cached = ((AtomicReference) this.resultHolder).get();
        ResultFuture ft = (ResultFuture) ((AtomicReference) this.taskHolder).get();
        if (cached == null && ft == null) {
            startNewTask();
        }
    }

    /**
     * Runs a CollectCoroutine for this scope on the stored TaskExecutor. If the run suspends, the
     * suspension marker is passed back so that the caller suspends too; otherwise its result is
     * dropped and the unit value is returned.
     */
    public final Object collectInScope(Scope scope, ResumeCallback contactCollector) {
        CollectCoroutine collectScope = new CollectCoroutine(
                this, scope, null, 9);
        Object collect = BlockingExecutor.runInContext((TaskExecutor) this.resultHolder,
            collectScope, contactCollector);
        if (collect == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return collect;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Each SourceId carries the contact's hex id from versionCounter, both as contactId and as its
     * single key, together with the row's is_primary flag.
     */
    private final SourceId buildSourceIdWithFlag(Cursor cursor, boolean localPromotion) {
        boolean primary = CursorUtils.getBoolean(cursor, "is_primary");
        SourceIdBuilder sourceIdBuilder = new SourceIdBuilder();
        sourceIdBuilder.sourceKind = 10;
        sourceIdBuilder.setSourceType(SourceType.DEVICE);
        sourceIdBuilder.primary = primary;
        String contactId = sourceIdBuilder.contactId = (String) this.versionCounter;
        sourceIdBuilder.setKeys(AidList.of(new ContactKeyId(10, contactId, false)));
        sourceIdBuilder.localPromotion = localPromotion;
        return sourceIdBuilder.build();
    }
}
