package unnamed;

/** Where a lookup error came from. */
public enum LookupErrorSource {
    /** A custom result provider (or the lack of one). */
    CUSTOM_RESULT_PROVIDER
}
