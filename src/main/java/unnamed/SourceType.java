/*
 * Plain enum of five autocomplete source kinds, ranging from device contacts to the People API and
 * custom result providers.
 */
package unnamed;

/** The kind of source an autocomplete result comes from. */
public enum SourceType {
    DEVICE,
    DEVICE_CONTACTS,
    PEOPLE_API_AUTOCOMPLETE,
    PEOPLE_API_TOP_N,
    CUSTOM_RESULT_PROVIDER
}
