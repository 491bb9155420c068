package unnamed;

/** Provides the current device state (network, battery, locale) for promo targeting. */
public interface DeviceStateProvider {
}
