package unnamed;

/**
 * Signals that the device is not supported.
 */
public final class DeviceNotSupportedException extends IllegalStateException {}
