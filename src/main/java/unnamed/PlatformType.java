/*
 * Nine constants with ordinals 0 to 8, from DEFAULT at 0 to XR_PERIPHERAL at 8.
 */
package unnamed;

/** The form factor of a device; {@link DeviceType} has the same constants in the same order. */
public enum PlatformType {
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
