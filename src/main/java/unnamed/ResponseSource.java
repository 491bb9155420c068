/*
 * The declaration order fixes each constant's ordinal, starting with SOURCE_UNKNOWN at 0.
 */
package unnamed;

/** Where an id response or a device id comes from. */
public enum ResponseSource {
    SOURCE_UNKNOWN,
    SOURCE_UDEVS,
    SOURCE_CACHE,
    /** The cached services-framework id. */
    SOURCE_GSFAID_CACHE,
    /** The cached secure-settings Android id. */
    SOURCE_SSAID_CACHE
}
