/*
 * Maps a lookup type to the number the log records.
 */
package unnamed;

/** Numbers of the {@link LookupType}s as the autocomplete log records them. */
public final class LookupTypes {
    private LookupTypes() {}

    /** The logged number of the lookup type: its position in {@link LookupType}; 0 (unspecified) for null. */
    public static int sourceCode(LookupType type) {
        // Example: PEOPLE_STACK_LOOKUP_RPC gives 9, while null and LOOKUP_TYPE_UNSPECIFIED both
        // give 0.
        return type == null ? 0 : type.ordinal();
    }
}
