/*
 * Reads nine device-state and system-event logging switches, each held in a static hgr field that
 * the static block builds once at class initialization. Every getter calls a() on its field and
 * unboxes the result, as a Boolean for eight of them and as a Double for the precision. All nine
 * definitions share one package name, one log-source list headed by LOG_SOURCE, and the same two
 * trailing booleans.
 */
package unnamed;

public final class LoggingFlags implements LoggingFlagSource {
    /** The instance the notification graph reads the log source from. */
    public static final LoggingFlags INSTANCE = new LoggingFlags();
    /** The Clearcut log source that all these flags are shared with first. */
    private static final String LOG_SOURCE = "CHIME";

    /** The Clearcut log source name. */
    public final String value() {
        return LOG_SOURCE;
    }

    /**
     * The static block at the end assigns these fields after INSTANCE above has been created; the
     * implicit constructor reads none of them, but a getter called before that block finishes
     * would dereference null.
     */
    public static final hgr batteryChargingFlag;
    public static final hgr batteryLevelFlag;
    public static final hgr batteryLevelPrecisionFlag;
    public static final hgr networkMeteredFlag;
    public static final hgr networkRoamingFlag;
    public static final hgr networkTransportFlag;
    public static final hgr notificationsInTrayFlag;
    public static final hgr powerSavingFlag;
    public static final hgr scheduledJobFlag;

    @Override
    public final boolean isBatteryCharging() {
        return ((Boolean) batteryChargingFlag.a()).booleanValue();
    }

    @Override
    public final boolean isBatteryLevelLogged() {
        return ((Boolean) batteryLevelFlag.a()).booleanValue();
    }

    @Override
    public final double getBatteryLevelPrecision() {
        // Throws ClassCastException unless the field's a() yields a Double; the definition below
        // passes the double literal 0.1.
        return ((Double) batteryLevelPrecisionFlag.a()).doubleValue();
    }

    @Override
    public final boolean isNetworkMetered() {
        return ((Boolean) networkMeteredFlag.a()).booleanValue();
    }

    @Override
    public final boolean isNetworkRoaming() {
        return ((Boolean) networkRoamingFlag.a()).booleanValue();
    }

    @Override
    public final boolean isNetworkTransportLogged() {
        return ((Boolean) networkTransportFlag.a()).booleanValue();
    }

    @Override
    public final boolean isNotificationsInTrayLogged() {
        return ((Boolean) notificationsInTrayFlag.a()).booleanValue();
    }

    @Override
    public final boolean isPowerSavingLogged() {
        return ((Boolean) powerSavingFlag.a()).booleanValue();
    }

    @Override
    public final boolean isScheduledJobLogged() {
        return ((Boolean) scheduledJobFlag.a()).booleanValue();
    }

    static {
        final ixi emptyList = ixi.a;
        // LOG_SOURCE is a compile-time constant, so it is already set here; the same five names,
        // in the same order, appear in RegistrationFeatureFlags.
        final ive logSources = ive.r(LOG_SOURCE, "PHOTOS_ANDROID_PRIMES",
                "YT_MAIN_APP_ANDROID_PRIMES", "ANDROID_GSA_ANDROID_PRIMES", "GMM_PRIMES");
        // All nine keys share the LoggingFeature__ prefix; eight definitions pass false and the
        // precision definition passes 0.1.
        batteryChargingFlag = hgv.e("LoggingFeature__log_device_state_battery_charging", false,
                "com.google.android.libraries.notifications", logSources, true, false);
        batteryLevelFlag = hgv.e("LoggingFeature__log_device_state_battery_level", false,
                "com.google.android.libraries.notifications", logSources, true, false);
        batteryLevelPrecisionFlag = hgv.b("LoggingFeature__log_device_state_battery_level_precision", 0.1,
                "com.google.android.libraries.notifications", logSources, true, false);
        networkMeteredFlag = hgv.e("LoggingFeature__log_device_state_network_metered", false,
                "com.google.android.libraries.notifications", logSources, true, false);
        networkRoamingFlag = hgv.e("LoggingFeature__log_device_state_network_roaming", false,
                "com.google.android.libraries.notifications", logSources, true, false);
        networkTransportFlag = hgv.e("LoggingFeature__log_device_state_network_transport", false,
                "com.google.android.libraries.notifications", logSources, true, false);
        notificationsInTrayFlag = hgv.e("LoggingFeature__log_device_state_notifications_in_tray", false,
                "com.google.android.libraries.notifications", logSources, true, false);
        powerSavingFlag = hgv.e("LoggingFeature__log_device_state_power_saving", false,
                "com.google.android.libraries.notifications", logSources, true, false);
        scheduledJobFlag = hgv.e("LoggingFeature__log_system_event_scheduled_job", false,
                "com.google.android.libraries.notifications", logSources, true, false);
    }
}
