package unnamed;

/** Flags deciding which device state is logged with metrics. */
public interface LoggingFlagSource {
    boolean isBatteryCharging();

    boolean isBatteryLevelLogged();

    double getBatteryLevelPrecision();

    boolean isNetworkMetered();

    boolean isNetworkRoaming();

    boolean isNetworkTransportLogged();

    boolean isNotificationsInTrayLogged();

    boolean isPowerSavingLogged();

    boolean isScheduledJobLogged();
}
