/*
 * Holds an immutable summary. The constructor is package-private, so code outside the package
 * builds a summary through builder(), which returns a fresh builder on each call.
 */
package unnamed;

/** Summary of a lookup: whether it lists ids, the ids, and the errors met. */
public final class LookupSummary {
    public final boolean includesIds;
    public final Object ids;
    public final ImmutableList errors;

    LookupSummary(boolean includesIds, Object ids, ImmutableList errors) {
        this.includesIds = includesIds;
        this.ids = ids;
        this.errors = errors;
    }

    public static LookupSummaryBuilder builder() {
        return new LookupSummaryBuilder();
    }
}
