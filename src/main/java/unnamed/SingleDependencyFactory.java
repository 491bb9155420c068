/*
 * Immutable pair of one dependency provider and an int binding number; it only stores them, and
 * other code reads both public fields.
 */
package unnamed;

/**
 * A binding of the component made from one provider (the context manager, or the app context),
 * picked by binding number. Until a binding has a product of its own, the graph hands out the
 * bound factory itself.
 */
public class SingleDependencyFactory {
    public final DependencyProvider contextManagerProvider;
    public final int value;

    public SingleDependencyFactory(DependencyProvider contextManagerProvider, int value) {
        this.contextManagerProvider = contextManagerProvider;
        this.value = value;
    }
}
