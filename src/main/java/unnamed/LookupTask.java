/*
 * Pairs the pending ids of a follow-up lookup with whether the summary should list them.
 */
package unnamed;

/** A follow-up lookup of the ids still pending, optionally listing them in the summary. */
public final class LookupTask {
    public final ImmutableList ids;
    public final boolean includeIds;

    public LookupTask(ImmutableList ids, boolean includeIds) {
        this.ids = ids;
        this.includeIds = includeIds;
    }
}
