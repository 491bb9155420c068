/*
 * Immutable holder of three dependency providers and a case number, all fixed at construction.
 */
package unnamed;

/**
 * The primary binding of {@link DefaultPopulousComponent}: its first binding, the clock and a
 * default provider, with its binding number. Like the other bindings without a product of their
 * own, the graph hands out the factory itself.
 */
public final class PrimaryFactory {
    final DependencyProvider first;
    final DependencyProvider clock;
    final DependencyProvider defaults;
    final int caseId;

    /**
     * The byte array argument only selects this constructor and is not stored.
     */
    public PrimaryFactory(DependencyProvider first, DependencyProvider clock, DependencyProvider defaults,
            int caseId, byte[] unused) {
        this.first = first;
        this.clock = clock;
        this.defaults = defaults;
        this.caseId = caseId;
    }
}
