package unnamed;

/** Options of one autocomplete call: the source ids tried first and those used as fallback. */
public final class AutocompleteOptions {
    public final iup primaryIds;
    public final iup fallbackIds;

    public AutocompleteOptions(iup primaryIds, iup fallbackIds) {
        this.primaryIds = primaryIds;
        this.fallbackIds = fallbackIds;
    }
}
