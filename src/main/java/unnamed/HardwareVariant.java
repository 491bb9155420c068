/*
 * Declaration order fixes the ordinals, with UNKNOWN_HARDWARE_VARIANT first at 0.
 */
package unnamed;

/** Kind of device hardware. */
public enum HardwareVariant {
    UNKNOWN_HARDWARE_VARIANT,
    PHONE_OR_TABLET,
    WATCH,
    LEANBACK,
    AUTOMOTIVE,
    DESKTOP,
    XR
}
