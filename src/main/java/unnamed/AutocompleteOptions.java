/*
 * Pairs the primary and fallback source ids of one autocomplete call. As a TaskScheduler built
 * with three null arguments, it also serves as that call's scheduler.
 */
package unnamed;

/**
 * Options of one autocomplete call: the source ids tried first and those used as fallback. As a
 * {@link TaskScheduler} it runs the call's background work.
 */
public final class AutocompleteOptions extends TaskScheduler {
    public final iup primaryIds;
    public final iup fallbackIds;

    public AutocompleteOptions(iup primaryIds, iup fallbackIds) {
        super(null, null, null);
        this.primaryIds = primaryIds;
        this.fallbackIds = fallbackIds;
    }
}
