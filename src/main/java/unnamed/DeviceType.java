/*
 * Form-factor constants whose declaration order must stay matched with PlatformType's.
 */
package unnamed;

/** The form factor of a device; {@link PlatformType} has the same constants in the same order. */
public enum DeviceType {
    DEFAULT,
    TV,
    WEARABLE,
    AUTOMOTIVE,
    BATTLESTAR,
    CHROME_OS,
    DESKTOP_ANDROID,
    XR,
    XR_PERIPHERAL
}
