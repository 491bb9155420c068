/*
 * Lists the login modes in a fixed order: MODE_UNSPECIFIED has ordinal 0, and PASSWORD to
 * DEVICE_CREDENTIAL have 1 to 5.
 */
package unnamed;

/** Login mode of a flow; modes 1 to 5 are supported, an unspecified mode is an error. */
public enum Mode {
    MODE_UNSPECIFIED,
    PASSWORD,
    PIN,
    PATTERN,
    BIOMETRIC,
    DEVICE_CREDENTIAL
}
