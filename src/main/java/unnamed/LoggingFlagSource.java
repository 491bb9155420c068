/*
 * Flag reads that decide which device and job state goes into metric records.
 */
package unnamed;

/** Flags deciding which device state is logged with metrics. */
public interface LoggingFlagSource {
    boolean isBatteryCharging();

    boolean isBatteryLevelLogged();

    /**
     * The precision used when the battery level is logged.
     */
    double getBatteryLevelPrecision();

    boolean isNetworkMetered();

    boolean isNetworkRoaming();

    boolean isNetworkTransportLogged();

    boolean isNotificationsInTrayLogged();

    boolean isPowerSavingLogged();

    boolean isScheduledJobLogged();

    /** The double flag value of this source: the battery level precision. */
    default double getDoubleValue() {
        // These defaults let code that only wants the one double or the one boolean read a source
        // without knowing which flag backs it.
        return getBatteryLevelPrecision();
    }

    /** The boolean flag value of this source: whether the battery level is logged. */
    default boolean getBooleanValue() {
        return isBatteryLevelLogged();
    }
}
