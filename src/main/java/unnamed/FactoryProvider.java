/*
 * Stores three dependency providers in argument order, together with a binding id. The two extra
 * constructors differ only in the array type of their ignored last parameter, which lets a caller
 * pick an overload, and both end in the four-argument constructor. a() always throws, so asking
 * this provider for its object always fails.
 */
package unnamed;

/** A provider of the service graph that builds its object from three other providers, picked by binding id. */
public class FactoryProvider implements qzz {
    /** The providers of the objects this binding is built from. */
    public final qzz[] dependencies;
    /** Which binding of the component this provider stands for. */
    public final int id;

    public FactoryProvider(qzz dependency0, qzz dependency1, qzz dependency2, int id) {
        this.dependencies = new qzz[] {dependency0, dependency1, dependency2};
        this.id = id;
    }

    /** The last argument only selects this constructor. */
    public FactoryProvider(qzz dependency0, qzz dependency1, qzz dependency2, int id, boolean[] unused) {
        this(dependency0, dependency1, dependency2, id);
    }

    /** The last argument only selects this constructor. */
    public FactoryProvider(qzz dependency0, qzz dependency1, qzz dependency2, int id, int[] unused) {
        this(dependency0, dependency1, dependency2, id);
    }

    /**
     * Builds this binding's object. The object each id stands for is fixed by the component that
     * made the provider, which does not pass it here; an id without a known factory fails.
     */
    @Override
    public Object a() {
        // The message carries the id, so for example id 7 fails with "No factory for binding 7".
        throw new AssertionError("No factory for binding " + id);
    }
}
