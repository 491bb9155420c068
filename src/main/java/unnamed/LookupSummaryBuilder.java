/*
 * Collects a summary's fields through chaining setters, and fields left unset stay false or null.
 * build can be called more than once, each time making a new summary from the current values.
 */
package unnamed;

/** Builds a {@link LookupSummary}. */
public final class LookupSummaryBuilder {
    private boolean includesIds;
    private Object ids;
    private ImmutableList errors;

    public LookupSummaryBuilder setIncludesIds(boolean includesIds) {
        this.includesIds = includesIds;
        return this;
    }

    public LookupSummaryBuilder setIds(Object ids) {
        this.ids = ids;
        return this;
    }

    public LookupSummaryBuilder setErrors(ImmutableList errors) {
        this.errors = errors;
        return this;
    }

    public LookupSummary build() {
        return new LookupSummary(includesIds, ids, errors);
    }
}
