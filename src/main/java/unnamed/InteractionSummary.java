/*
 * Holder of a time span and two frozen maps. All three are private, set only by the constructor
 * and exposed by no accessor.
 */
package unnamed;

/** A summary of interactions over a time span. */
public class InteractionSummary {
    private final TimeSpan timeSpan;
    private final FrozenMap frozenMap;
    private final FrozenMap frozenMap2;
    public InteractionSummary(TimeSpan timeSpan, FrozenMap frozenMap, FrozenMap frozenMap2) {
        this.timeSpan = timeSpan;
        this.frozenMap = frozenMap;
        this.frozenMap2 = frozenMap2;
    }
}
