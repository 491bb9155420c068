/*
 * A graph provider that keeps seven dependency providers, in argument order, and a binding id. Its
 * a always throws an AssertionError naming the id, so it never builds an object itself.
 */
package unnamed;

/** A provider of the service graph that builds its object from seven other providers, picked by binding id. */
public class SevenProviderFactory implements qzz {
    /** The providers of the objects this binding is built from. */
    public final qzz[] dependencies;
    /** Which binding of the component this provider stands for. */
    public final int id;

    /** The last argument only selects the binding's constructor. */
    public SevenProviderFactory(qzz dependency0, qzz dependency1, qzz dependency2, qzz dependency3,
            qzz dependency4, qzz dependency5, qzz dependency6, int id, Object unused) {
        // Array index 0 to 6 follows the argument order dependency0 to dependency6.
        this.dependencies = new qzz[] {dependency0, dependency1, dependency2, dependency3, dependency4, dependency5, dependency6};
        this.id = id;
    }

    /** As {@link SixProviderFactory#a}: the component that made this provider gives no factory here. */
    @Override
    public Object a() {
        // Example: with id 12 this throws "No factory for binding 12".
        throw new AssertionError("No factory for binding " + id);
    }
}
