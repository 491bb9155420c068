/*
 * Holds the predicates, promo store and logger that an evaluation of promotion conditions works
 * with. The constructor sets each of them once, in final fields.
 */
package unnamed;

/** Evaluates the promotion conditions against stored promotion state. */
public final class PredicateEvaluator {
    public final nhs predicates;
    public final PromoStore ownerPromoStore;
    public final GrowthKitLogger ownerLogger;

    public PredicateEvaluator(nhs predicates, PromoStore ownerPromoStore, GrowthKitLogger ownerLogger) {
        this.predicates = predicates;
        this.ownerPromoStore = ownerPromoStore;
        this.ownerLogger = ownerLogger;
    }
}
