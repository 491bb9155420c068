package unnamed;

/** Evaluates promotion targeting, caching the results. */
public interface TargetingCache {
    /** Whether the promotion items match the targeting context. */
    boolean evaluate(Object items, TargetingContext context);
}
