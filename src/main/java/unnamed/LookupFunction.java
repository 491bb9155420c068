/*
 * One step of the people autocomplete chain over the ids still pending. Kind 7 runs an RPC lookup
 * through the owner. Any other kind uses the prefetched result given at construction. Both paths
 * end in owner.applyFilter with the pending ids, the options and the pending count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * A lookup step of a people autocomplete chain over the ids still pending. Kind 6 filters the
 * prefetched database result; kind 7 asks the People API over RPC.
 */
public final class LookupFunction implements jgi {
    private final PeopleAutocompleter owner;
    private final Set pendingIds;
    private final AutocompleteOptions options;
    private final jib prefetched;
    private final irj stopwatch;
    private final int kind;

    public LookupFunction(PeopleAutocompleter owner, Set pendingIds, jib prefetched, AutocompleteOptions options, int kind) {
        this.owner = owner;
        this.pendingIds = pendingIds;
        this.prefetched = prefetched;
        this.options = options;
        // The prefetched constructor leaves stopwatch null.
        this.stopwatch = null;
        this.kind = kind;
    }

    public LookupFunction(PeopleAutocompleter owner, AutocompleteOptions options, irj stopwatch, Set pendingIds, int kind) {
        this.owner = owner;
        this.options = options;
        this.stopwatch = stopwatch;
        this.pendingIds = pendingIds;
        // The RPC constructor leaves prefetched null.
        this.prefetched = null;
        this.kind = kind;
    }

    @Override
    public jib a(Object input) {
        // Only kind 7 takes the RPC path; every other kind, not just 6, filters prefetched.
        if (kind == 7) {
            // The pending set is copied into a new list before the RPC, so the call gets its own
            // list.
            jib response = owner.lookupRpc(new ArrayList(pendingIds), stopwatch);
            // The fifth argument is false for RPC results and true for prefetched results; the
            // sixth is always false.
            return owner.applyFilter(response, pendingIds, options, pendingIds.size(), false, false);
        }
        return owner.applyFilter(prefetched, pendingIds, options, pendingIds.size(), true, false);
    }
}
