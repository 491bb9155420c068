/*
 * Lists the lookup sources in a fixed order. LookupTypes turns each constant into its ordinal, so
 * inserting or reordering constants changes every logged number after that point.
 */
package unnamed;

/**
 * Where autocomplete results were looked up. The callback logs counters by ordinal: 8 the
 * people-stack database lookup, 9 the people-stack RPC lookup, so the order of the constants
 * matters.
 */
public enum LookupType {
    LOOKUP_TYPE_UNSPECIFIED,
    CACHE_LOOKUP,
    DEVICE_CONTACTS_LOOKUP,
    DEVICE_CONTACTS_FALLBACK_LOOKUP,
    TOP_N_CACHE_LOOKUP,
    TOP_N_RPC_LOOKUP,
    AUTOCOMPLETE_RPC_LOOKUP,
    AUTOCOMPLETE_CACHE_LOOKUP,
    PEOPLE_STACK_LOOKUP_DATABASE,
    PEOPLE_STACK_LOOKUP_RPC,
    CUSTOM_RESULT_PROVIDER
}
