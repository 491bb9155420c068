/*
 * Implements a Supplier whose load method switches on an integer kind fixed at construction, and
 * treats the stored source object as whatever type that kind expects. Kinds 0 and 1 delegate to
 * another loader. Kinds 2 to 11 each read one piece of device state: charging, battery level,
 * power saving, interruption filter, network transport, metered, roaming, interactive, app in
 * foreground, or in call. Each returns the value wrapped by CallingApp.of, or Absent.INSTANCE when
 * a feature flag turns the read off or the platform cannot supply it. Kinds 12 to 19 and every
 * other value build, register and return a named counter or event metric through a factory held by
 * the source. Each state read logs its outcome at debug level before returning.
 */
package unnamed;

import android.app.ActivityManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;

import java.util.Iterator;

/**
 * Both fields are final, so a loader's kind and source never change after construction; a
 * different read needs a new instance.
 */
public final class StateLoader implements Supplier {
    /**
     * Selects the branch in load: values 0 to 19 have dedicated cases, and anything else,
     * including negatives, falls to the default metric case.
     */
    private final int kind;
    /**
     * Typed as Object and cast per kind inside load, so pairing a kind with a source of the wrong
     * class throws ClassCastException only when load runs, not here.
     */
    public final Object source;

    /**
     * Neither argument is checked; a null source is accepted and fails only once load dereferences
     * it, which the flag-disabled state reads never do.
     */
    public StateLoader(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Keeps no cache of its own; every call runs the chosen branch again and queries the platform
     * or factory anew.
     */
    @Override
    public final Object load() {
        // The kind is read once into a local, and the switch below works from that copy.
        int kind = this.kind;
        // Starts true and is only written in the in-call case, where any audio mode other than
        // in-call clears it; every other case ignores it.
        boolean inCall = true;
        switch (kind) {
            // Kind 0 hands the whole load to a SignalSource and returns its result unchanged.
            case 0:
                return ((SignalSource) this.source).load();
            // Kind 1 does the same with a ProfileLoader.
            case 1:
                return ((ProfileLoader) this.source).load();
            // Kind 2 reports whether the device is charging, as a present Boolean, or absent when
            // unknown.
            case 2:
                {
                    CallingApp result;
                    // Each state case checks its own feature flag first; when the flag is off, no
                    // system service is fetched and the source is never cast or used.
                    if (!QualityStateFlags.INSTANCE.get().chargingEnabled()) {
                        ((LogApi) ((LogApi) BatteryStateImpl.logger.atDebug())
                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/BatteryStateImpl",
                                "loadCharging", 56, "BatteryStateImpl.java"))
                                .log("Charging unknown (Phenotype disabled).");
                        // Absent means unknown here, which differs from a present false meaning
                        // not charging; callers must keep the two apart.
                        result = Absent.INSTANCE;
                    } else {
                        // The source must be a BatteryStateImpl; its context supplies the system
                        // service looked up by name.
                        BatteryManager batteryManager = (BatteryManager) ((BatteryStateImpl) this.source).context
                                .getSystemService("batterymanager");
                        // A null service is treated as unknown rather than raised as an error.
                        if (batteryManager == null) {
                            ((LogApi) ((LogApi) BatteryStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/BatteryStateImpl",
                                    "loadCharging", 64, "BatteryStateImpl.java"))
                                    .log("Charging unknown (SDK >= M, BatteryManager missing).");
                            result = Absent.INSTANCE;
                        } else {
                            ((LogApi) ((LogApi) BatteryStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/BatteryStateImpl",
                                    "loadCharging", 68, "BatteryStateImpl.java"))
                                    .logWithArg("Charging is %s (SDK >= M).", batteryManager.isCharging());
                            // The present result wraps the boolean from BatteryManager.isCharging.
                            result = CallingApp.of(batteryManager.isCharging());
                        }
                    }
                    return result;
                }
            // Kind 3 reports the remaining charge as a fraction rather than a percent.
            case 3:
                {
                    CallingApp result;
                    // This read has its own flag, separate from the charging flag, so either can
                    // be off while the other stays on.
                    if (!QualityStateFlags.INSTANCE.get().batteryLevelEnabled()) {
                        ((LogApi) ((LogApi) BatteryStateImpl.logger.atDebug())
                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/BatteryStateImpl",
                                "loadLevel", 93, "BatteryStateImpl.java")).log("Level unknown (Phenotype disabled).");
                        result = Absent.INSTANCE;
                    } else {
                        // Uses the same BatteryStateImpl source and service lookup as kind 2.
                        BatteryManager batteryManager = (BatteryManager) ((BatteryStateImpl) this.source).context
                                .getSystemService("batterymanager");
                        // A missing BatteryManager again gives unknown.
                        if (batteryManager == null) {
                            ((LogApi) ((LogApi) BatteryStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/BatteryStateImpl",
                                    "loadLevel", 100, "BatteryStateImpl.java"))
                                    .log("Level unknown (BatteryManager missing).");
                            result = Absent.INSTANCE;
                        } else {
                            // 4 is BATTERY_PROPERTY_CAPACITY, the remaining charge in percent.
                            int capacity = batteryManager.getIntProperty(4);
                            LogApi logApi = (LogApi) ((LogApi) BatteryStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/BatteryStateImpl",
                                    "loadLevel", 109, "BatteryStateImpl.java");
                            // Divides in float arithmetic, so a capacity of 57 becomes 0.57F and
                            // 100 becomes 1.0F; nothing clamps the value, so whatever the property
                            // returns passes through scaled.
                            float level = capacity / 100.0F;
                            // Logs both the scaled level and the raw percent.
                            logApi.logValues(level, capacity);
                            result = CallingApp.of(level);
                        }
                    }
                    return result;
                }
            // Kind 4 reports whether battery saver is on, through PowerManager.isPowerSaveMode.
            case 4:
                {
                    CallingApp result;
                    if (!QualityStateFlags.INSTANCE.get().powerSavingEnabled()) {
                        ((LogApi) ((LogApi) BatteryStateImpl.logger.atDebug())
                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/BatteryStateImpl",
                                "loadPowerSaving", 115, "BatteryStateImpl.java"))
                                .log("Power saving unknown (Phenotype disabled).");
                        result = Absent.INSTANCE;
                    } else {
                        // The source must again be a BatteryStateImpl, here used to fetch the
                        // power service.
                        PowerManager powerManager = (PowerManager) ((BatteryStateImpl) this.source).context.getSystemService("power");
                        // No PowerManager gives unknown.
                        if (powerManager == null) {
                            ((LogApi) ((LogApi) BatteryStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/BatteryStateImpl",
                                    "loadPowerSaving", 120, "BatteryStateImpl.java"))
                                    .log("Power saving unknown (PowerManager missing).");
                            result = Absent.INSTANCE;
                        } else {
                            boolean powerSaveMode = powerManager.isPowerSaveMode();
                            LogApi logApi = (LogApi) ((LogApi) BatteryStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/BatteryStateImpl",
                                    "loadPowerSaving", 124, "BatteryStateImpl.java");
                            // Boxes the value once so that the same Boolean object is logged and
                            // returned.
                            Boolean powerSaving = powerSaveMode;
                            logApi.logWithArg("Power saving is %s.", powerSaving);
                            result = CallingApp.of(powerSaving);
                        }
                    }
                    return result;
                }
            // Kind 5 adds only the flag gate; the real read, with any absent cases of its own,
            // lives in the source's filterSource.loadCurrent.
            case 5:
                {
                    CallingApp result;
                    if (!QualityStateFlags.INSTANCE.get().interruptionFilterEnabled()) {
                        ((LogApi) ((LogApi) InterruptionFilterStateImpl.logger.atDebug())
                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/InterruptionFilterStateImpl",
                                "loadCurrent", 38, "InterruptionFilterStateImpl.java"))
                                .log("Current unknown (Phenotype disabled).");
                        result = Absent.INSTANCE;
                    } else {
                        // The source must be an InterruptionFilterStateImpl, and its result is
                        // returned as is.
                        result = ((InterruptionFilterStateImpl) this.source).filterSource.loadCurrent();
                    }
                    return result;
                }
            // Kind 6 classifies the active network's transport as CELLULAR or WIFI.
            case 6:
                {
                    CallingApp result;
                    if (!QualityStateFlags.INSTANCE.get().networkTransportEnabled()) {
                        ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                "loadTransport", 69, "NetworkStateImpl.java"))
                                .log("Transport unknown (Phenotype disabled).");
                        result = Absent.INSTANCE;
                    } else {
                        // Kinds 6 to 8 all expect a NetworkStateImpl source and use its context
                        // for the permission check and service lookup.
                        NetworkStateImpl state = (NetworkStateImpl) this.source;
                        // A result of 0 from the permission check means granted; without
                        // ACCESS_NETWORK_STATE, the connectivity calls are skipped and the
                        // transport is unknown.
                        if (PermissionUtils.checkSelfPermission(state.context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                            ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                    "loadTransport", 73, "NetworkStateImpl.java"))
                                    .log("Transport unknown (no permission).");
                            result = Absent.INSTANCE;
                        } else {
                            ConnectivityManager connectivityManager = (ConnectivityManager) state.context.getSystemService("connectivity");
                            // No ConnectivityManager gives unknown.
                            if (connectivityManager == null) {
                                ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                        .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                        "loadTransport", 80, "NetworkStateImpl.java"))
                                        .log("Transport unknown (ConnectivityManager missing).");
                                result = Absent.INSTANCE;
                            } else {
                                // With no active network the result is unknown; no other network
                                // is tried in its place.
                                Network activeNetwork = connectivityManager.getActiveNetwork();
                                if (activeNetwork == null) {
                                    ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                            .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                            "loadTransport", 87, "NetworkStateImpl.java"))
                                            .log("Transport unknown (SDK >= M, active network missing).");
                                    result = Absent.INSTANCE;
                                } else {
                                    // A null capabilities object is treated the same way as a
                                    // missing network.
                                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                                    if (networkCapabilities == null) {
                                        ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                                "loadTransport", 92, "NetworkStateImpl.java"))
                                                .log("Transport unknown (SDK >= M, network capabilities missing).");
                                        result = Absent.INSTANCE;
                                    } else if (networkCapabilities.hasTransport(0)) {
                                        // 0 is TRANSPORT_CELLULAR.
                                        ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                                "loadTransport", 97, "NetworkStateImpl.java"))
                                                .log("Transport is CELLULAR (SDK >= M).");
                                        // Cellular is tested before Wi-Fi, so a network that
                                        // reports both transports is classified as CELLULAR.
                                        result = CallingApp.of(NetworkTransport.CELLULAR);
                                    } else if (networkCapabilities.hasTransport(1)) {
                                        // 1 is TRANSPORT_WIFI.
                                        ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                                "loadTransport", 100, "NetworkStateImpl.java"))
                                                .log("Transport is WIFI (SDK >= M).");
                                        result = CallingApp.of(NetworkTransport.WIFI);
                                    } else {
                                        ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                                "loadTransport", 103, "NetworkStateImpl.java"))
                                                .log("Transport unknown (SDK >= M, not CELLULAR/WIFI).");
                                        // Any other transport, such as Ethernet, yields unknown
                                        // rather than a third value.
                                        result = Absent.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                    return result;
                }
            // Kind 7 reports whether the active network is metered.
            case 7:
                {
                    CallingApp result;
                    if (!QualityStateFlags.INSTANCE.get().meteredEnabled()) {
                        ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                "loadMetered", 138, "NetworkStateImpl.java")).log("Metered unknown (Phenotype disabled).");
                        result = Absent.INSTANCE;
                    } else {
                        NetworkStateImpl state = (NetworkStateImpl) this.source;
                        // Uses the same permission gate as kind 6, with the same unknown result
                        // when the permission is not granted.
                        if (PermissionUtils.checkSelfPermission(state.context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                            ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                    "loadMetered", 142, "NetworkStateImpl.java")).log("Metered unknown (no permission).");
                            result = Absent.INSTANCE;
                        } else {
                            ConnectivityManager connectivityManager = (ConnectivityManager) state.context.getSystemService("connectivity");
                            // No ConnectivityManager gives unknown.
                            if (connectivityManager == null) {
                                ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                        .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                        "loadMetered", 148, "NetworkStateImpl.java"))
                                        .log("Metered unknown (ConnectivityManager missing).");
                                result = Absent.INSTANCE;
                            } else {
                                // There is no active-network null check here, unlike the transport
                                // and roaming reads; the answer comes straight from
                                // ConnectivityManager.isActiveNetworkMetered.
                                boolean activeNetworkMetered = connectivityManager.isActiveNetworkMetered();
                                LogApi logApi = (LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                        .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                        "loadMetered", 153, "NetworkStateImpl.java");
                                Boolean metered = activeNetworkMetered;
                                logApi.logWithArg("Metered is %s.", metered);
                                // The present result wraps the metered flag.
                                result = CallingApp.of(metered);
                            }
                        }
                    }
                    return result;
                }
            // Kind 8 reports roaming and picks the API by platform version.
            case 8:
                {
                    CallingApp result;
                    if (!QualityStateFlags.INSTANCE.get().roamingEnabled()) {
                        ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                "loadRoaming", 162, "NetworkStateImpl.java")).log("Roaming unknown (Phenotype disabled).");
                        result = Absent.INSTANCE;
                    } else {
                        NetworkStateImpl state = (NetworkStateImpl) this.source;
                        // Uses the same permission gate as kinds 6 and 7.
                        if (PermissionUtils.checkSelfPermission(state.context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                            ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                    "loadRoaming", 166, "NetworkStateImpl.java")).log("Roaming unknown (no permission).");
                            result = Absent.INSTANCE;
                        } else {
                            ConnectivityManager connectivityManager = (ConnectivityManager) state.context.getSystemService("connectivity");
                            // No ConnectivityManager gives unknown on every platform version.
                            if (connectivityManager == null) {
                                ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                        .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                        "loadRoaming", 172, "NetworkStateImpl.java"))
                                        .log("Roaming unknown (ConnectivityManager missing).");
                                result = Absent.INSTANCE;
                            } else if (Build.VERSION.SDK_INT >= 28) {
                                // From SDK 28 on, roaming is read from network capabilities;
                                // earlier versions take the NetworkInfo branch below.
                                Network activeNetwork = connectivityManager.getActiveNetwork();
                                // No active network gives unknown.
                                if (activeNetwork == null) {
                                    ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                            .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                            "loadRoaming", 179, "NetworkStateImpl.java"))
                                            .log("Roaming unknown (SDK >= P, active network missing).");
                                    result = Absent.INSTANCE;
                                } else {
                                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                                    // Null capabilities give unknown.
                                    if (networkCapabilities == null) {
                                        ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                                "loadRoaming", 184, "NetworkStateImpl.java"))
                                                .log("Roaming unknown (SDK >= P, network capabilities missing).");
                                        result = Absent.INSTANCE;
                                    } else {
                                        // 18 is NET_CAPABILITY_NOT_ROAMING.
                                        boolean roaming = !networkCapabilities.hasCapability(18);
                                        LogApi logApi = (LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                                "loadRoaming", 188, "NetworkStateImpl.java");
                                        // Roaming is the negation of the not-roaming capability:
                                        // with the capability present the result is false, and
                                        // without it the result is true.
                                        Boolean roamingValue = roaming;
                                        logApi.logWithArg("Roaming is %s (SDK >= P).", roamingValue);
                                        result = CallingApp.of(roamingValue);
                                    }
                                }
                            } else {
                                // On versions before 28, the older NetworkInfo API for the active
                                // network is used.
                                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                // A null NetworkInfo gives unknown.
                                if (activeNetworkInfo == null) {
                                    ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                            .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                            "loadRoaming", 195, "NetworkStateImpl.java"))
                                            .log("Roaming unknown (SDK < P, active network info missing).");
                                    result = Absent.INSTANCE;
                                } else {
                                    ((LogApi) ((LogApi) NetworkStateImpl.logger.atDebug())
                                            .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/NetworkStateImpl",
                                            "loadRoaming", 198, "NetworkStateImpl.java"))
                                            .logWithArg("Roaming is %s (SDK < P).", activeNetworkInfo.isRoaming());
                                    // The present result wraps NetworkInfo.isRoaming.
                                    result = CallingApp.of(activeNetworkInfo.isRoaming());
                                }
                            }
                        }
                    }
                    return result;
                }
            // Kind 9 reports whether the device is interactive, through
            // PowerManager.isInteractive.
            case 9:
                {
                    CallingApp result;
                    if (!QualityStateFlags.INSTANCE.get().interactiveEnabled()) {
                        ((LogApi) ((LogApi) UserActivityStateImpl.logger.atDebug())
                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/UserActivityStateImpl",
                                "loadInteractive", 56, "UserActivityStateImpl.java"))
                                .log("Interactive unknown (Phenotype disabled).");
                        result = Absent.INSTANCE;
                    } else {
                        // This case casts the source to UserActivityStateImpl, not
                        // BatteryStateImpl, even though it fetches the same power service as kind
                        // 4.
                        PowerManager powerManager = (PowerManager) ((UserActivityStateImpl) this.source).context.getSystemService("power");
                        // No PowerManager gives unknown.
                        if (powerManager == null) {
                            ((LogApi) ((LogApi) UserActivityStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/UserActivityStateImpl",
                                    "loadInteractive", 61, "UserActivityStateImpl.java"))
                                    .log("Interactive unknown (PowerManager missing).");
                            result = Absent.INSTANCE;
                        } else {
                            boolean interactive = powerManager.isInteractive();
                            LogApi logApi = (LogApi) ((LogApi) UserActivityStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/UserActivityStateImpl",
                                    "loadInteractive", 66, "UserActivityStateImpl.java");
                            Boolean interactiveValue = interactive;
                            logApi.logWithArg("Interactive is %s.", interactiveValue);
                            result = CallingApp.of(interactiveValue);
                        }
                    }
                    return result;
                }
            // Kind 10 reports whether this app's own process is running at foreground importance.
            case 10:
                {
                    CallingApp result;
                    // When the flag is off, the process list is never fetched.
                    if (!QualityStateFlags.INSTANCE.get().appInForegroundEnabled()) {
                        ((LogApi) ((LogApi) UserActivityStateImpl.logger.atDebug())
                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/UserActivityStateImpl",
                                "loadAppInForeground", 72, "UserActivityStateImpl.java"))
                                .log("App in foreground unknown (Phenotype disabled).");
                        result = Absent.INSTANCE;
                    } else {
                        UserActivityStateImpl state = (UserActivityStateImpl) this.source;
                        // The source must be a UserActivityStateImpl, whose context supplies both
                        // the ActivityManager and the package name to match.
                        ActivityManager activityManager = (ActivityManager) state.context.getSystemService("activity");
                        // The null test is inverted compared with the other cases: both found
                        // outcomes return from inside this block, and the missing-manager branch
                        // sits after it.
                        if (activityManager != null) {
                            // Walks the list returned by ActivityManager.getRunningAppProcesses
                            // from the start.
                            Iterator<ActivityManager.RunningAppProcessInfo> iterator = activityManager.getRunningAppProcesses()
                                    .iterator();
                            // Holds the current entry for the loop's exit test.
                            ActivityManager.RunningAppProcessInfo info;
                            // Looks for this app's process with IMPORTANCE_FOREGROUND (100).
                            do {
                                // Running out of entries without a match gives a present false,
                                // not absent, because the app is then known not to be in the
                                // foreground.
                                if (!iterator.hasNext()) {
                                    ((LogApi) ((LogApi) UserActivityStateImpl.logger.atDebug())
                                            .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/UserActivityStateImpl",
                                            "loadAppInForeground", 89, "UserActivityStateImpl.java"))
                                            .log("App in foreground is false.");
                                    return CallingApp.of(false);
                                }
                                // The loop continues while the importance differs from 100 or the
                                // process name differs from the package name, so both must match;
                                // this package at any other importance is skipped.
                                info = iterator.next();
                            } while (info.importance != 100 || !info.processName.equals(state.context.getPackageName()));
                            ((LogApi) ((LogApi) UserActivityStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/UserActivityStateImpl",
                                    "loadAppInForeground", 85, "UserActivityStateImpl.java"))
                                    .log("App in foreground is true.");
                            // This is reached only once an entry has passed both tests.
                            return CallingApp.of(true);
                        }
                        ((LogApi) ((LogApi) UserActivityStateImpl.logger.atDebug())
                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/UserActivityStateImpl",
                                "loadAppInForeground", 78, "UserActivityStateImpl.java"))
                                .log("App in foreground unknown (ActivityManager missing).");
                        // A missing ActivityManager gives unknown.
                        result = Absent.INSTANCE;
                    }
                    return result;
                }
            // Kind 11 reports whether the audio mode is in-call.
            case 11:
                {
                    CallingApp result;
                    if (!QualityStateFlags.INSTANCE.get().inCallEnabled()) {
                        ((LogApi) ((LogApi) UserActivityStateImpl.logger.atDebug())
                                .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/UserActivityStateImpl",
                                "loadInCall", 95, "UserActivityStateImpl.java"))
                                .log("In call unknown (Phenotype disabled).");
                        result = Absent.INSTANCE;
                    } else {
                        AudioManager audioManager = (AudioManager) ((UserActivityStateImpl) this.source).context.getSystemService("audio");
                        // No AudioManager gives unknown.
                        if (audioManager == null) {
                            ((LogApi) ((LogApi) UserActivityStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/UserActivityStateImpl",
                                    "loadInCall", 100, "UserActivityStateImpl.java"))
                                    .log("In call unknown (AudioManager missing).");
                            result = Absent.INSTANCE;
                        } else {
                            // The mode is kept only for the log; the in-call test below calls
                            // getMode again.
                            int mode = audioManager.getMode();
                            // 2 is MODE_IN_CALL.
                            if (audioManager.getMode() != 2) {
                                // This is the only write to the method-wide inCall flag: mode 2
                                // keeps it true, and any other mode, for example 0, sets it false.
                                inCall = false;
                            }
                            ((LogApi) ((LogApi) UserActivityStateImpl.logger.atDebug())
                                    .withInjectedLogSite("com/google/android/libraries/notifications/plugins/quality/state/impl/UserActivityStateImpl",
                                    "loadInCall", 106, "UserActivityStateImpl.java"))
                                    .logWithArgs("In call is %s (mode == %s).", inCall, mode);
                            // The present result wraps the final inCall value.
                            result = CallingApp.of(inCall);
                        }
                    }
                    return result;
                }
            // Kinds 12 to 19 and the default build a metric instead of reading state; their source
            // must be a BoundedQueue whose producerIndex field holds a MetricFactory.
            case 12:
                {
                    // Declares one String label, app_package.
                    MetricField[] fields = {new MetricField("app_package", String.class)};
                    // Each load call runs createCounter again, and nothing in this class caches
                    // the returned counter.
                    CounterMetric counter = ((MetricFactory) ((BoundedQueue) this.source).producerIndex)
                            .createCounter("/client_streamz/og_android/invalid_user_profile_switch", fields);
                    // The metric is registered before it is returned, so the caller always
                    // receives it after register has run.
                    counter.register();
                    return counter;
                }
            // Kind 13 builds the avatar-load counter with five labels.
            case 13:
                {
                    // Declares four String labels and a Boolean load_cached label.
                    MetricField[] fields = {new MetricField("implementation", String.class), new MetricField("avatar_size", String.class),
                            new MetricField("result", String.class), new MetricField("app_package", String.class),
                            new MetricField("load_cached", Boolean.class)};
                    CounterMetric counter = ((MetricFactory) ((BoundedQueue) this.source).producerIndex)
                            .createCounter("/client_streamz/og_android/load_owner_avatar_count", fields);
                    counter.register();
                    return counter;
                }
            // Kind 14 returns an event metric for owner-load latency rather than a counter.
            case 14:
                {
                    // The number_of_owners label is typed Integer, unlike the String labels around
                    // it.
                    MetricField[] fields = {new MetricField("implementation", String.class), new MetricField("result", String.class),
                            new MetricField("number_of_owners", Integer.class), new MetricField("app_package", String.class),
                            new MetricField("load_cached", Boolean.class)};
                    EventMetric latency = ((MetricFactory) ((BoundedQueue) this.source).producerIndex)
                            .createEventMetric("/client_streamz/og_android/load_owners_latency", fields);
                    // Registered before return, as in the counter cases.
                    latency.register();
                    return latency;
                }
            // Kind 15 builds a latency event metric with the same five labels as the kind 13
            // counter.
            case 15:
                {
                    MetricField[] fields = {new MetricField("implementation", String.class), new MetricField("avatar_size", String.class),
                            new MetricField("result", String.class), new MetricField("app_package", String.class),
                            new MetricField("load_cached", Boolean.class)};
                    EventMetric latency = ((MetricFactory) ((BoundedQueue) this.source).producerIndex)
                            .createEventMetric("/client_streamz/og_android/load_owner_avatar_latency", fields);
                    latency.register();
                    return latency;
                }
            // Kind 16 builds a counter labelled by result and app_package.
            case 16:
                {
                    MetricField[] fields = {new MetricField("result", String.class), new MetricField("app_package", String.class)};
                    CounterMetric counter = ((MetricFactory) ((BoundedQueue) this.source).producerIndex)
                            .createCounter("/client_streamz/og_android/profile_cache/get_people_me", fields);
                    counter.register();
                    return counter;
                }
            // Kind 17 builds a counter with only the app_package label.
            case 17:
                {
                    MetricField[] fields = {new MetricField("app_package", String.class)};
                    CounterMetric counter = ((MetricFactory) ((BoundedQueue) this.source).producerIndex)
                            .createCounter("/client_streamz/og_android/lazy_provider_count", fields);
                    counter.register();
                    return counter;
                }
            // Kind 18 builds a counter with app_package plus two Boolean labels.
            case 18:
                {
                    MetricField[] fields = {new MetricField("app_package", String.class), new MetricField("ve_enabled", Boolean.class),
                            new MetricField("ve_provided", Boolean.class)};
                    CounterMetric counter = ((MetricFactory) ((BoundedQueue) this.source).producerIndex)
                            .createCounter("/client_streamz/og_android/visual_elements_usage", fields);
                    counter.register();
                    return counter;
                }
            // Kind 19 builds a counter with an empty label array, so it has no dimensions.
            case 19:
                {
                    Object source = this.source;
                    // A zero-length array is passed rather than null.
                    MetricField[] fields = new MetricField[0];
                    CounterMetric counter = ((MetricFactory) ((BoundedQueue) source).producerIndex)
                            .createCounter("/client_streamz/og_android/safety_exp_account_menu_refresh", fields);
                    counter.register();
                    return counter;
                }
            // Any kind not matched above, including negative values and values above 19, lands
            // here and gets the default entry point counter.
            default:
                {
                    Object source = this.source;
                    MetricField[] fields = new MetricField[0];
                    // Uses the same label-free construction as kind 19 and differs only in the
                    // metric name.
                    CounterMetric counter = ((MetricFactory) ((BoundedQueue) source).producerIndex)
                            .createCounter("/client_streamz/og_android/safety_exp_default_entry_point", fields);
                    counter.register();
                    return counter;
                }
        }
    }
}
