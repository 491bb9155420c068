/*
 * Enumerates the four suggester kinds a suggestion can be tagged with.
 */
package unnamed;

/** The kind of suggester a suggestion comes from. */
public enum SuggestionKind {
    DEVICE_CONTACTS,
    PEOPLE_API_AUTOCOMPLETE,
    PEOPLE_API_TOP_N,
    TOPN_DEVICE_MIXED
}
