/*
 * Binds one custom source id in an autocomplete chain to its owner; run forwards the ids still
 * pending to the owner's applyFilter with the default options.
 */
package unnamed;

import java.util.Set;

/** The lookup of one custom source id in a people autocomplete chain. */
public final class SourceLookup {
    public final PeopleAutocompleter owner;
    public final String sourceId;
    public final boolean isLast;
    public final boolean isPrimary;

    public SourceLookup(PeopleAutocompleter owner, String sourceId, boolean isLast, boolean isPrimary) {
        this.owner = owner;
        this.sourceId = sourceId;
        this.isLast = isLast;
        this.isPrimary = isPrimary;
    }

    /** Looks up the ids still pending after the previous step. */
    public jib run(Object previous, Set pendingIds) {
        // Wraps previous with jbw.J first. The pending set is passed both as the ids and, through
        // size(), as a count, so an empty set passes zero; the false flag and isPrimary go along
        // unchanged.
        return owner.applyFilter(jbw.J(previous), pendingIds, AutocompleteDefaults.defaultOptions, pendingIds.size(), false, isPrimary);
    }
}
