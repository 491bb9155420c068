/*
 * Provider holding two dependency providers in a fixed two-element array plus a binding id; its
 * a() throws an AssertionError whose message carries the id.
 */
package unnamed;

/** A provider of the service graph that builds its object from two other providers, picked by binding id. */
public class TwoProviderFactory implements qzz {
    /** The providers of the objects this binding is built from. */
    public final qzz[] dependencies;
    /** Which binding of the component this provider stands for. */
    public final int id;

    public TwoProviderFactory(qzz dependency0, qzz dependency1, int id) {
        // The array keeps constructor order: dependencies[0] is the first argument and
        // dependencies[1] the second.
        this.dependencies = new qzz[] {dependency0, dependency1};
        this.id = id;
    }

    /** The last argument only selects this constructor. */
    public TwoProviderFactory(qzz dependency0, qzz dependency1, int id, Object unused) {
        this(dependency0, dependency1, id);
    }

    /**
     * Builds this binding's object. The object each id stands for is fixed by the component that
     * made the provider, which does not pass it here; an id without a known factory fails.
     */
    @Override
    public Object a() {
        // Example: id 3 gives the message "No factory for binding 3".
        throw new AssertionError("No factory for binding " + id);
    }
}
