package unnamed;

/** The lookup a person record came from. */
public enum PersonSource {
    /** Listing people by known ids through the people API. */
    PAPI_LIST_PEOPLE_BY_KNOWN_ID
}
