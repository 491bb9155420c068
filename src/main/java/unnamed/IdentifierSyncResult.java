/*
 * Immutable value holding a status code and two identifier sets typed as Object, so readers must
 * cast them. The constructor stores its arguments as given, nulls included.
 */
package unnamed;

/**
 * Result of looking up identifiers for an {@link IdentifierSync}: the status code (2 and 18 mean
 * some identifiers still need syncing), the identifiers that are required and those that may be
 * stored eagerly.
 */
public final class IdentifierSyncResult {
    public final int code;
    /** The required identifiers (an nhs set). */
    public final Object primary;
    /** The identifiers stored eagerly (an nhs set). */
    public final Object secondary;

    public IdentifierSyncResult(int code, Object primary, Object secondary) {
        this.code = code;
        this.primary = primary;
        this.secondary = secondary;
    }
}
