/*
 * Persists per-account push messaging data in SharedPreferences: the device payload as Base64 of
 * its protobuf bytes, selection tokens as a string set, plus one language code shared by every
 * account. The preferences are fetched from the provider on every call, and each per-account value
 * lives under a fixed prefix joined to the account string. Loads return already-completed futures
 * that hold an absent value when nothing is stored or the payload cannot be parsed. Writes commit
 * synchronously, and a failed payload write is logged rather than thrown.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Set;

public final class DevicePayloadStore {
    public static final Logger2 logger = Logger2.forClassName("com/google/android/flutter/plugins/gnp/pushmessaging/DevicePayloadStore");
    /**
     * Asked for the SharedPreferences on each load and store; the result is never cached in this
     * class.
     */
    public final InstanceHandle sharedPrefsProvider;

    public DevicePayloadStore(InstanceHandle sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static String devicePayloadKey(String str) {
        // Builds the key by concatenation, e.g. "acct1" gives
        // "PushMessagingPlugin_DevicePayload_acct1", and a null account gives the suffix "null".
        return "PushMessagingPlugin_DevicePayload_".concat(String.valueOf(str));
    }

    /** The language the account was last registered with (Session.updateLocale). */
    public static String registeredLanguageKey(String str) {
        return "PushMessagingPlugin_RegisteredLanguage_".concat(String.valueOf(str));
    }

    /**
     * The preferences the push messaging plugin keeps its device payloads, selection tokens,
     * language code and action config in, named after the application class as ModuleFactory's
     * binding 2 names them.
     */
    public static SharedPreferences preferences(android.content.Context context) {
        // ApplicationInfo.name is null when the manifest names no Application class; the package
        // name is then used as the file name.
        String name = context.getApplicationInfo().name;
        return context.getSharedPreferences(name != null ? name : context.getPackageName(),
                android.content.Context.MODE_PRIVATE);
    }

    public static String selectionTokensKey(String str) {
        return "PushMessagingPlugin_SelectionTokens_".concat(String.valueOf(str));
    }

    public final Future2 loadDevicePayload(String str) {
        String string = ((SharedPreferences) sharedPrefsProvider.get()).getString(devicePayloadKey(str), null);
        if (string == null) {
            return ArrayUtils.immediateFuture(AbsentValue.INSTANCE);
        }
        try {
            // Base64 flag 2 is NO_WRAP, matching the encoding in the store methods; a Base64 or
            // parse failure is logged and yields absent instead of a failed future.
            return ArrayUtils.immediateFuture(ClientRegistry.of((ChimeData) ProtoMessage.parseFrom(ChimeData.DEFAULT_INSTANCE, Base64.decode(string, 2))));
        } catch (Exception e) {
            ((LogRecord) ((LogRecord) logger.atSevere().with(LogTags.COMPONENT, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/DevicePayloadStore", "getDevicePayloadAsyncFuture", 112, "DevicePayloadStore.java"))
                    .log("Failed to read device payload.");
            return ArrayUtils.immediateFuture(AbsentValue.INSTANCE);
        }
    }

    public final Future2 loadLanguageCode() {
        // The language code has one key for all accounts; fromNullable turns a missing entry into
        // absent.
        return ArrayUtils.immediateFuture(ClientRegistry.fromNullable(((SharedPreferences) sharedPrefsProvider.get()).getString("PushMessagingPlugin_LanguageCode", null)));
    }

    public final Future2 loadSelectionTokens(String str) {
        Set<String> stringSet = ((SharedPreferences) sharedPrefsProvider.get()).getStringSet(selectionTokensKey(str), null);
        if (stringSet == null) {
            return ArrayUtils.immediateFuture(AbsentValue.INSTANCE);
        }
        // The returned set is a copy, so later changes to the stored set do not show through it.
        return ArrayUtils.immediateFuture(ClientRegistry.of(AidSetFactory.copyOf(stringSet)));
    }

    final void storeDevicePayload(String str, ChimeData chimeData) {
        String devicePayloadKey = devicePayloadKey(str);
        // A null payload removes the key. commit() writes synchronously and reports success, but
        // only a failed put is logged.
        if (chimeData == null) {
            ((SharedPreferences) sharedPrefsProvider.get()).edit().remove(devicePayloadKey).commit();
        } else if (!((SharedPreferences) sharedPrefsProvider.get()).edit().putString(devicePayloadKey, Base64.encodeToString(chimeData.toByteArray(), 2)).commit()) {
            ((LogRecord) ((LogRecord) logger.atSevere().with(LogTags.COMPONENT, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/DevicePayloadStore", "updateDevicePayload", 95, "DevicePayloadStore.java"))
                    .log("Could not persist device payload.");
        }
    }

    /**
     * Stores the device payload of the account as the Base64 of its wire bytes (what
     * {@link #loadDevicePayload} reads back); a null payload removes it.
     */
    public final void updateDevicePayload(String str, qjf payload) {
        String devicePayloadKey = devicePayloadKey(str);
        // Identical to storeDevicePayload except for the payload type, so both write the same key
        // format that loadDevicePayload parses.
        if (payload == null) {
            ((SharedPreferences) sharedPrefsProvider.get()).edit().remove(devicePayloadKey).commit();
        } else if (!((SharedPreferences) sharedPrefsProvider.get()).edit().putString(devicePayloadKey, Base64.encodeToString(payload.toByteArray(), 2)).commit()) {
            ((LogRecord) ((LogRecord) logger.atSevere().with(LogTags.COMPONENT, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/DevicePayloadStore", "updateDevicePayload", 95, "DevicePayloadStore.java"))
                    .log("Could not persist device payload.");
        }
    }
}
