/*
 * Promotion predicate holding the preconditions helper and the logger it checks granted
 * permissions with; both are fixed at construction.
 */
package unnamed;

/** Promotion condition on granted permissions. */
public final class PermissionPredicate implements PromoPredicate {
    public final Preconditions4 preconditions;
    public final GrowthKitLogger logger;

    public PermissionPredicate(Preconditions4 preconditions, GrowthKitLogger logger) {
        this.preconditions = preconditions;
        this.logger = logger;
    }
}
