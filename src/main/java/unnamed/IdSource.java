package unnamed;

/** Where a device id was read from. */
public enum IdSource {
    /** The cached services-framework id. */
    SOURCE_GSFAID_CACHE,
    /** The cached secure-settings Android id. */
    SOURCE_SSAID_CACHE
}
