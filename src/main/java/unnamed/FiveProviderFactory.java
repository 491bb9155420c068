/*
 * A qzz holding five dependency providers and a binding id, which all three constructors set the
 * same way. As written, a always throws AssertionError carrying the id, and since the class is not
 * final, a subclass may override it.
 */
package unnamed;

/** A provider of the service graph that builds its object from five other providers, picked by binding id. */
public class FiveProviderFactory implements qzz {
    /** The providers of the objects this binding is built from. */
    public final qzz[] dependencies;
    /** Which binding of the component this provider stands for. */
    public final int id;

    public FiveProviderFactory(qzz dependency0, qzz dependency1, qzz dependency2, qzz dependency3, qzz dependency4, int id) {
        // Array order follows the parameters, so dependency0 is index 0 and dependency4 index 4;
        // code reading dependencies by index relies on this.
        this.dependencies = new qzz[] {dependency0, dependency1, dependency2, dependency3, dependency4};
        this.id = id;
    }

    /** The last argument only selects this constructor. */
    public FiveProviderFactory(qzz dependency0, qzz dependency1, qzz dependency2, qzz dependency3, qzz dependency4, int id, short[][] unused) {
        this(dependency0, dependency1, dependency2, dependency3, dependency4, id);
    }

    /** The last argument only selects this constructor. */
    public FiveProviderFactory(qzz dependency0, qzz dependency1, qzz dependency2, qzz dependency3, qzz dependency4, int id, char[][] unused) {
        this(dependency0, dependency1, dependency2, dependency3, dependency4, id);
    }

    /**
     * Builds this binding's object. The object each id stands for is fixed by the component that
     * made the provider, which does not pass it here; an id without a known factory fails.
     */
    @Override
    public Object a() {
        throw new AssertionError("No factory for binding " + id);
    }
}
