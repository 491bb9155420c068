/*
 * Serves several roles through two shared fields, and the constructor used decides which role is
 * valid. With an AppInfoProvider it reads and writes the installation record as JSON in the app's
 * files directory. The singleton from getInstance carries a random session id and builds
 * survey-metric records from device, locale and app details. It sends them through the logger
 * adapter held in cache. With a byte-array marker it keeps a lock object and chains enqueued
 * listeners. Calling a method on an instance built for a different role fails its cast.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import j$.util.DesugarTimeZone;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class PersistedInstallationStore {
    /**
     * Created lazily on the first getInstance call and then reused.
     */
    private static PersistedInstallationStore instance;

    // Holds the installation file, the logger provider or the newest listener, depending on the use.
    public Object cache;
    // Holds the app info provider, the component, a lock object or a generated session id, depending on the constructor.
    public final Object component;

    public PersistedInstallationStore(AppInfoProvider appInfoProvider) {
        this.component = appInfoProvider;
    }

    /**
     * The check and the assignment are not under a lock, so calls from two threads at once could
     * each create an instance.
     */
    public static PersistedInstallationStore getInstance() {
        if (instance == null) {
            instance = new PersistedInstallationStore();
        }
        return instance;
    }

    private PersistedInstallationStore() {
        SecureRandom random = new SecureRandom();
        long randomValue = random.nextLong();
        // Example: the time 1700000000000 and the random value -42 give "1700000000000_42".
        // Long.MIN_VALUE maps to 0, because Math.abs would leave it negative.
        this.component = System.currentTimeMillis() + "_" + (randomValue == Long.MIN_VALUE ? 0L : Math.abs(randomValue));
    }

    public PersistedInstallationStore(GnpComponent2 gnpComponent) {
        this.component = gnpComponent;
    }

    /**
     * Gives the instance its own lock object for listener chaining and starts with an empty chain.
     */
    public PersistedInstallationStore(byte[] marker) {
        this.component = new Object();
        this.cache = null;
    }

    /**
     * Double-checked, so concurrent callers build the File once; the name comes from the app id,
     * one file per app.
     */
    private File getInstallationFile() {
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    this.cache =
                            new File(
                                    ((AppInfoProvider) this.component).getContext().getFilesDir(),
                                    "PersistedInstallation." + ((AppInfoProvider) this.component).getAppId() + ".json");
                }
            }
        }
        return (File) this.cache;
    }

    /**
     * Reads the whole file into a JSONObject. A missing, unreadable or malformed file gives an
     * empty object, so every field falls back to its default.
     */
    public final InstallationData readInstallation() {
        JSONObject json;
        try {
            FileInputStream fileInputStream = new FileInputStream(getInstallationFile());
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                while (true) {
                    // Reads up to 16384 bytes at a time until read returns -1, then parses the
                    // collected text.
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read >= 0) {
                        outputStream.write(buffer, 0, read);
                    } else {
                        json = new JSONObject(outputStream.toString());
                        break;
                    }
                }
            } finally {
                fileInputStream.close();
            }
        } catch (IOException | JSONException e) {
            // With the empty fallback, Fid, the tokens and FisError become null, and the numbers
            // become 0.
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long creationEpoch = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        InstallationBuilder builder = InstallationData.builder();
        builder.fid = fid;
        // Stored statuses are zero-based. Example: a stored 0 becomes status 1, and 4 becomes 5. A
        // stored value outside 0..4 throws ArrayIndexOutOfBoundsException.
        int[] statuses = new int[]{1, 2, 3, 4, 5};
        builder.setStatus(statuses[status]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.setCreationEpoch(creationEpoch);
        builder.setExpiresIn(expiresIn);
        builder.fisError = fisError;
        return builder.build();
    }

    /**
     * Writes to a temporary file in the same directory and then renames it over the target, so a
     * reader sees either the old file or the complete new one.
     */
    public final void writeInstallation(InstallationData installation) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", installation.fid);
            int status = installation.status;
            // The status is stored zero-based.
            int storedStatus = status - 1;
            // Status 0 has no stored form. It throws a NullPointerException, which is not caught
            // below and reaches the caller.
            if (status == 0) {
                throw null;
            }
            json.put("Status", storedStatus);
            json.put("AuthToken", installation.authToken);
            json.put("RefreshToken", installation.refreshToken);
            json.put("TokenCreationEpochInSecs", installation.creationEpoch);
            json.put("ExpiresInSecs", installation.expiresIn);
            json.put("FisError", installation.fisError);
            // Creating the temp file in the files directory keeps the rename within one directory.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", ((AppInfoProvider) this.component).getContext().getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            fileOutputStream.write(json.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            // A failed rename is turned into an IOException, so it is handled like any other write
            // failure.
            if (!tempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            // A failed write leaves the stored installation as it was.
        }
    }

    /**
     * Each of the three event loggers sets one field of a new record holder and marks it in
     * bitField0, then shares the common logMetrics step. Here bit 2 marks the event type.
     */
    public final void logSurveyEvent(EventType eventType, ClientContext clientContext, DurationProto duration, Context context, String accountName) {
        ProtoBuilder holderBuilder = SurveyRecordHolder.DEFAULT_INSTANCE.newBuilder();
        if (!holderBuilder.instance.isMutable()) {
            holderBuilder.copyOnWrite();
        }
        SurveyRecordHolder surveyRecord = (SurveyRecordHolder) holderBuilder.instance;
        eventType.getClass();
        surveyRecord.eventType = eventType;
        surveyRecord.bitField0 |= 2;
        logMetrics(holderBuilder, clientContext, duration, context, accountName);
    }

    /**
     * Bit 8 marks the group event.
     */
    public final void logGroupEvent(GroupEvent groupEvent, ClientContext clientContext, DurationProto duration, Context context, String accountName) {
        ProtoBuilder holderBuilder = SurveyRecordHolder.DEFAULT_INSTANCE.newBuilder();
        if (!holderBuilder.instance.isMutable()) {
            holderBuilder.copyOnWrite();
        }
        SurveyRecordHolder surveyRecord = (SurveyRecordHolder) holderBuilder.instance;
        groupEvent.getClass();
        surveyRecord.groupEvent = groupEvent;
        surveyRecord.bitField0 |= 8;
        logMetrics(holderBuilder, clientContext, duration, context, accountName);
    }

    /**
     * Bit 4 marks the record event.
     */
    public final void logRecordEvent(RecordEvent recordEvent, ClientContext clientContext, DurationProto duration, Context context, String accountName) {
        ProtoBuilder holderBuilder = SurveyRecordHolder.DEFAULT_INSTANCE.newBuilder();
        if (!holderBuilder.instance.isMutable()) {
            holderBuilder.copyOnWrite();
        }
        SurveyRecordHolder surveyRecord = (SurveyRecordHolder) holderBuilder.instance;
        recordEvent.getClass();
        surveyRecord.recordEvent = recordEvent;
        surveyRecord.bitField0 |= 4;
        logMetrics(holderBuilder, clientContext, duration, context, accountName);
    }

    /**
     * Completes the holder with the session id and a record made of the client context, duration,
     * locale and device/OS details. It then sends the record through the cached adapter's event
     * sender. Each nested message is built on its own builder and then attached, and every write
     * first makes the builder's instance mutable.
     */
    private final void logMetrics(ProtoBuilder protoBuilder, ClientContext clientContext, DurationProto duration, Context context, String accountName) {
        // When the survey gate is disabled, a call that names an account is dropped; only calls
        // without an account go on.
        if (SurveyFlags.isDisabled(FlagConfig.instance.flags().surveyGate(SurveyFlags.appContext))) {
            if (accountName != null) {
                return;
            }
            accountName = null;
        }
        // Only the getInstance instance holds a String id here; with any other constructor the
        // cast below throws ClassCastException.
        Object sessionId = this.component;
        if (!protoBuilder.instance.isMutable()) {
            protoBuilder.copyOnWrite();
        }
        SurveyRecordHolder surveyRecordHolder = (SurveyRecordHolder) protoBuilder.instance;
        surveyRecordHolder.sessionId = (String) sessionId;
        ProtoBuilder recordBuilder = SurveyRecord.DEFAULT_INSTANCE.newBuilder();
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWrite();
        }
        SurveyRecord surveyRecord = (SurveyRecord) recordBuilder.instance;
        clientContext.getClass();
        surveyRecord.clientContext = clientContext;
        surveyRecord.bitField0 |= 1;
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWrite();
        }
        SurveyRecord surveyRecord2 = (SurveyRecord) recordBuilder.instance;
        duration.getClass();
        surveyRecord2.duration = duration;
        surveyRecord2.bitField0 |= 2;
        // Defaults to the bare language code, such as "en", and switches to the full tag, such as
        // "en-US", when the flag allows it.
        String language = Locale.getDefault().getLanguage();
        if (SurveyFlags.usesLanguageTag(ContextUtils.languageTagFlag(SurveyFlags.appContext))) {
            language = Locale.getDefault().toLanguageTag();
        }
        ProtoBuilder localeBuilder = LocaleInfo.DEFAULT_INSTANCE.newBuilder();
        if (!localeBuilder.instance.isMutable()) {
            localeBuilder.copyOnWrite();
        }
        LocaleInfo localeInfo = (LocaleInfo) localeBuilder.instance;
        language.getClass();
        localeInfo.language = language;
        LocaleInfo localeInfo2 = (LocaleInfo) localeBuilder.build();
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWrite();
        }
        SurveyRecord surveyRecord3 = (SurveyRecord) recordBuilder.instance;
        localeInfo2.getClass();
        surveyRecord3.localeInfo = localeInfo2;
        surveyRecord3.bitField0 |= 4;
        String appLabel = "Unknown";
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        if (packageManager != null) {
            try {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("SurveyMetricsLogger", "Exception while retrieving application information.", e);
            }
        }
        if (packageInfo != null) {
            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
            if (!TextUtils.isEmpty(applicationLabel)) {
                appLabel = applicationLabel.toString();
            }
        }
        // Falls back to the version code when the name is empty. Example: an empty name with code
        // 42 gives "42", and no package info gives "Unknown".
        String versionName = packageInfo != null ? !TextUtils.isEmpty(packageInfo.versionName) ? packageInfo.versionName : Integer.toString(packageInfo.versionCode) : "Unknown";
        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = "Unknown";
        }
        ProtoBuilder deviceBuilder = DeviceInfo.DEFAULT_INSTANCE.newBuilder();
        if (!deviceBuilder.instance.isMutable()) {
            deviceBuilder.copyOnWrite();
        }
        DeviceInfo deviceInfo = (DeviceInfo) deviceBuilder.instance;
        Build.MODEL.getClass();
        deviceInfo.model = Build.MODEL;
        if (!deviceBuilder.instance.isMutable()) {
            deviceBuilder.copyOnWrite();
        }
        ((DeviceInfo) deviceBuilder.instance).platform = ObjectUtils.enumNumber(3);
        if (!deviceBuilder.instance.isMutable()) {
            deviceBuilder.copyOnWrite();
        }
        DeviceInfo deviceInfo2 = (DeviceInfo) deviceBuilder.instance;
        Build.VERSION.RELEASE.getClass();
        deviceInfo2.osVersion = Build.VERSION.RELEASE;
        if (!deviceBuilder.instance.isMutable()) {
            deviceBuilder.copyOnWrite();
        }
        DeviceInfo deviceInfo3 = (DeviceInfo) deviceBuilder.instance;
        appLabel.getClass();
        deviceInfo3.appName = appLabel;
        if (!deviceBuilder.instance.isMutable()) {
            deviceBuilder.copyOnWrite();
        }
        DeviceInfo deviceInfo4 = (DeviceInfo) deviceBuilder.instance;
        packageName.getClass();
        deviceInfo4.packageName = packageName;
        if (!deviceBuilder.instance.isMutable()) {
            deviceBuilder.copyOnWrite();
        }
        DeviceInfo deviceInfo5 = (DeviceInfo) deviceBuilder.instance;
        versionName.getClass();
        deviceInfo5.appVersion = versionName;
        DeviceInfo deviceInfo6 = (DeviceInfo) deviceBuilder.build();
        // The raw offset ignores daylight saving. Example: a zone at +05:30 gives 19800000 ms,
        // which is 19800 seconds.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(DesugarTimeZone.getTimeZone(TimeZone.getDefault().getID()).getRawOffset());
        ProtoBuilder durationBuilder = DurationProto.DEFAULT_INSTANCE.newBuilder();
        if (!durationBuilder.instance.isMutable()) {
            durationBuilder.copyOnWrite();
        }
        ((DurationProto) durationBuilder.instance).seconds = seconds;
        DurationProto timezoneOffset = (DurationProto) durationBuilder.build();
        ProtoBuilder platformBuilder = PlatformInfo.DEFAULT_INSTANCE.newBuilder();
        if (!platformBuilder.instance.isMutable()) {
            platformBuilder.copyOnWrite();
        }
        PlatformInfo platformInfo = (PlatformInfo) platformBuilder.instance;
        deviceInfo6.getClass();
        platformInfo.deviceInfo = deviceInfo6;
        platformInfo.bitField0 |= 1;
        if (!platformBuilder.instance.isMutable()) {
            platformBuilder.copyOnWrite();
        }
        PlatformInfo platformInfo2 = (PlatformInfo) platformBuilder.instance;
        timezoneOffset.getClass();
        platformInfo2.timezoneOffset = timezoneOffset;
        platformInfo2.bitField0 |= 2;
        PlatformInfo platformInfo3 = (PlatformInfo) platformBuilder.build();
        ProtoBuilder osBuilder = OsInfo.DEFAULT_INSTANCE.newBuilder();
        if (!osBuilder.instance.isMutable()) {
            osBuilder.copyOnWrite();
        }
        ((OsInfo) osBuilder.instance).type = ObjectUtils.enumOrdinal(4);
        String version = String.valueOf(SurveyUtils.versionLabel());
        if (!osBuilder.instance.isMutable()) {
            osBuilder.copyOnWrite();
        }
        String versionText = version.concat("");
        OsInfo osInfo = (OsInfo) osBuilder.instance;
        osInfo.version = versionText;
        if (!((OsInfo) osBuilder.instance).isMutable()) {
            osBuilder.copyOnWrite();
        }
        // The repeated field may be shared with an immutable message, so it is copied before the
        // add.
        ProtoList platforms = ((OsInfo) osBuilder.instance).platforms;
        if (!platforms.isModifiable()) {
            ((OsInfo) osBuilder.instance).platforms = ProtoMessage2.mutableCopy(platforms);
        }
        ((OsInfo) osBuilder.instance).platforms.addInt(ObjectUtils.enumNumber(3));
        int versionCode = SurveyUtils.versionNumber();
        if (!osBuilder.instance.isMutable()) {
            osBuilder.copyOnWrite();
        }
        ((OsInfo) osBuilder.instance).versionCode = versionCode;
        OsInfo osInfo2 = (OsInfo) osBuilder.build();
        ProtoBuilder clientBuilder = ClientRecord.DEFAULT_INSTANCE.newBuilder();
        if (!clientBuilder.instance.isMutable()) {
            clientBuilder.copyOnWrite();
        }
        ClientRecord clientRecord = (ClientRecord) clientBuilder.instance;
        platformInfo3.getClass();
        clientRecord.platformInfo = platformInfo3;
        clientRecord.bitField0 |= 1;
        if (!clientBuilder.instance.isMutable()) {
            clientBuilder.copyOnWrite();
        }
        ClientRecord clientRecord2 = (ClientRecord) clientBuilder.instance;
        osInfo2.getClass();
        clientRecord2.osInfo = osInfo2;
        clientRecord2.bitField0 |= 2;
        ClientRecord clientRecord3 = (ClientRecord) clientBuilder.build();
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWrite();
        }
        SurveyRecord surveyRecord4 = (SurveyRecord) recordBuilder.instance;
        clientRecord3.getClass();
        surveyRecord4.clientRecord = clientRecord3;
        // Bit 32 marks the client record as set on the survey record.
        surveyRecord4.bitField0 |= 32;
        SurveyRecord surveyRecord5 = (SurveyRecord) recordBuilder.build();
        if (!protoBuilder.instance.isMutable()) {
            protoBuilder.copyOnWrite();
        }
        SurveyRecordHolder surveyRecordHolder2 = (SurveyRecordHolder) protoBuilder.instance;
        surveyRecord5.getClass();
        surveyRecordHolder2.surveyRecord = surveyRecord5;
        surveyRecordHolder2.bitField0 |= 1;
        // Without an adapter in cache, the fully built record is discarded with a warning.
        if (this.cache == null) {
            Log.w("SurveyMetricsLogger", "No logger provider exists, skipped");
            return;
        }
        CameraUpdateAdapter cameraUpdateAdapter = (CameraUpdateAdapter) this.cache;
        // The sender is created lazily, on the first logged event, with the application context,
        // the endpoint flag and the account name of that first call.
        if (cameraUpdateAdapter.eventSender == null) {
            Context applicationContext = context.getApplicationContext();
            String flag = FlagConfig.instance.flags().endpoint(SurveyFlags.appContext);
            if (cameraUpdateAdapter.eventSender == null) {
                cameraUpdateAdapter.eventSender = new EventSender(applicationContext, flag, accountName);
            }
        }
        // Builds the final holder only after the record is attached, so the sent entry includes
        // it.
        Object currentCache = this.cache;
        ProtoMessage2 entry = protoBuilder.build();
        Object sender = ((CameraUpdateAdapter) currentCache).eventSender;
        if (sender != null) {
            EventRequest request = ((EventSender) sender).newRequest(entry);
            request.mode = 1;
            request.send();
        }
    }

    /**
     * Appends a listener to a chain under the shared lock. Only the first listener of an empty
     * chain is started; later ones are linked as next of the current tail, which then becomes the
     * new tail.
     */
    public final EnqueueListener enqueueListener(EnqueueListener enqueueListener) {
        ListenerChain listenerChain = new ListenerChain(this, enqueueListener);
        // Relies on the lock object from the byte-array constructor; with any other constructor,
        // component is a different object.
        synchronized (this.component) {
            Object previous = this.cache;
            if (previous == null) {
                this.cache = listenerChain;
                listenerChain.start();
            } else {
                ((ListenerChain) previous).next = listenerChain;
                this.cache = listenerChain;
            }
        }
        // The handle refers to the new chain link, whichever case ran.
        return new ListenerHandle(listenerChain, 0);
    }
}
